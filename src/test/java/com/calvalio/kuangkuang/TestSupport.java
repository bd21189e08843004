package com.calvalio.kuangkuang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvalio.kuangkuang.common.rx.ApiSubscriber;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/** Test helpers: run a request to its end on the main looper, wait for a condition. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Subscribes as the screens do and returns "ok:<data>" or "fail:<code>:<msg>". */
    public static <T> String await(Observable<T> request) {
        final String[] result = new String[1];
        request.subscribe(new ApiSubscriber<T>() {
            @Override
            public void onSuccess(T t) {
                result[0] = "ok:" + t;
            }

            @Override
            public void onFailure(int code, String msg) {
                result[0] = "fail:" + code + ":" + msg;
            }
        });
        waitFor(() -> result[0] != null);
        return result[0];
    }

    /** Idles the main looper until the condition holds (30 s at most). */
    public static void waitFor(Condition condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            try {
                TimeUnit.MILLISECONDS.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not met in time");
    }

    public interface Condition {
        boolean holds();
    }
}
