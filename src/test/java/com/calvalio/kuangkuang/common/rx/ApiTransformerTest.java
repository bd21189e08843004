package com.calvalio.kuangkuang.common.rx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvalio.kuangkuang.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/** ApiTransformer passes data on success and raises ApiException(msg, code), seen by ApiSubscriber, on failure. */
@RunWith(RobolectricTestRunner.class)
public class ApiTransformerTest {

    private static List<String> run(BaseResponse<String> response) throws InterruptedException {
        final List<String> seen = new ArrayList<>();
        Observable.just(response).compose(new ApiTransformer<String>()).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                seen.add("ok:" + s);
            }

            @Override
            public void onFailure(int code, String msg) {
                seen.add("fail:" + code + ":" + msg);
            }
        });
        for (int i = 0; i < 100 && seen.isEmpty(); i++) {
            TimeUnit.MILLISECONDS.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seen;
    }

    @Test
    public void successPassesDataFailureRaisesApiException() throws Exception {
        assertEquals("[ok:key-1]", run(new BaseResponse<>("", true, 200, "key-1")).toString());
        assertEquals("[fail:300:用户名或密码错误]", run(new BaseResponse<String>("用户名或密码错误", false, 300, null)).toString());
    }
}
