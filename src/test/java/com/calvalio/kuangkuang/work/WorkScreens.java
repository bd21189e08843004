package com.calvalio.kuangkuang.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.TestSupport;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Helpers of the work tab's tests: a signed-in user, the texts a screen shows, the screen it opens. */
final class WorkScreens {

    private WorkScreens() {
    }

    /** Logs the seed's first user in through the app's own call and keeps the key as the login screen does. */
    static void signIn() {
        PrefserHelper.saveUserName("");
        String answer = TestSupport.await(ApiInvoker.login("13800138001", "123456"));
        PrefserHelper.saveUserName("13800138001");
        PrefserHelper.saveUserKey(answer.substring("ok:".length()));
        PrefserHelper.setLoggedIn(true);
    }

    static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under the view, in layout order, joined by "|". */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Waits until the screen's texts contain the given text and returns them. */
    static String waitForText(Activity a, String text) {
        final String[] shown = new String[1];
        try {
            TestSupport.waitFor(() -> {
                a.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                a.getWindow().getDecorView().layout(0, 0, 1080, 1920);
                return (shown[0] = texts(a.getWindow().getDecorView())).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in: " + shown[0]);
        }
        return shown[0];
    }

    /** As in the new process that the system starts to restore a screen: the classes' static fields hold nothing. */
    static void clearStatics(Class<?>... types) throws IllegalAccessException {
        for (Class<?> type : types) {
            for (Field f : type.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** The screen the activity opened next. */
    static Intent next(Activity from) {
        final Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The sum of a field of the seed's device_records (stubs/server/seed-work.json) for one device (0: all) on days [from, to] (offsets from today). */
    static double seedSum(String field, long device, int from, int to) {
        double sum = 0;
        try {
            JsonObject seed = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/seed-work.json")), StandardCharsets.UTF_8), JsonObject.class);
            for (JsonElement e : seed.getAsJsonArray("device_records")) {
                JsonObject row = e.getAsJsonObject();
                int day = row.get("day").getAsInt();
                if ((device == 0 || row.get("equipment_id").getAsLong() == device) && day >= from && day <= to) {
                    sum += row.get(field).getAsDouble();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return sum;
    }

    /** What the app's call returns (the test fails on a refusal). */
    static <T> T value(rx.Observable<T> call) {
        final Object[] got = new Object[1];
        call.subscribe(new com.calvalio.kuangkuang.common.rx.ApiSubscriber<T>() {
            @Override
            public void onSuccess(T t) {
                got[0] = t;
            }

            @Override
            public void onFailure(int code, String msg) {
                got[0] = new AssertionError("refused: " + code + " " + msg);
            }
        });
        TestSupport.waitFor(() -> got[0] != null);
        if (got[0] instanceof AssertionError) {
            throw (AssertionError) got[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) got[0];
        return t;
    }
}
