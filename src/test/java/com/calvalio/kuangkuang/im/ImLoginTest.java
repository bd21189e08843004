package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calvalio.kuangkuang.common.util.Foreground;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** IM login: the signature is fetched once and reused, logout and a new login work, force-offline is shown. */
@RunWith(RobolectricTestRunner.class)
public class ImLoginTest {

    @Before
    public void login() {
        ImSession.loginAs("13800138001");
    }

    @Test
    public void theSignatureIsFetchedOnceAndReusedAfterLogout() {
        String sig = PrefserHelper.getUserSig();
        assertFalse(sig.isEmpty());
        assertEquals("13800138001", TIMManager.getInstance().getLoginUser());

        IMLoginHelper.getInstance().logout();
        waitFor(() -> !IMLoginHelper.isLoggedIn());
        // a new fetch would fail now: the login must reuse the stored signature
        PrefserHelper.saveUserKey("expired");
        IMLoginHelper.getInstance().login();
        waitFor(IMLoginHelper::isLoggedIn);
        assertEquals(sig, PrefserHelper.getUserSig());
    }

    @Test
    public void beingLoggedInElsewhereInTheForegroundOpensTheOfflineNotice() {
        if (!Foreground.getInstance().isForeground()) {
            Foreground.getInstance().onActivityResumed(null);
        }
        TIMStandIn.forceOffline();
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ForceOfflineActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!IMLoginHelper.isLoggedIn());
    }
}
