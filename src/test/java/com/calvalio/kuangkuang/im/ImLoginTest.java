/*
 * Robolectric tests of the IM login lifecycle against the TIMStandIn cloud and the stub server.
 * Before each test, ImSession.loginAs logs 13800138001 in. Tests raise force-offline and incoming
 * messages through TIMStandIn. They set Foreground's state by hand to choose the foreground or
 * background path, then wait for a started activity, a view change or a notification.
 */
package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.Foreground;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * IM login: the signature is fetched once and reused, logout and a new login work, force-offline is
 * shown, the tab's offline subtitle and re-login, notifications in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class ImLoginTest {

    @Before
    public void login() {
        ImSession.loginAs("13800138001");
    }

    @Test
    public void theSignatureIsFetchedOnceAndReusedAfterLogout() {
        // After login, the signature fetched for the account is stored in PrefserHelper.
        String sig = PrefserHelper.getUserSig();
        assertFalse(sig.isEmpty());
        assertEquals("13800138001", TIMManager.getInstance().getLoginUser());

        IMLoginHelper.getInstance().logout();
        waitFor(() -> !IMLoginHelper.isLoggedIn());
        // a new fetch would fail now: the login must reuse the stored signature
        PrefserHelper.saveUserKey("expired");
        // Login must take the stored signature, since a fresh fetch with the spoiled key would
        // fail. The check below shows the signature is unchanged.
        IMLoginHelper.getInstance().login();
        waitFor(IMLoginHelper::isLoggedIn);
        assertEquals(sig, PrefserHelper.getUserSig());
    }

    @Test
    public void beingLoggedInElsewhereInTheForegroundOpensTheOfflineNotice() {
        // Resumes once, with a null activity, only if Foreground does not already count the app as
        // in front, so force-offline takes the foreground path.
        if (!Foreground.getInstance().isForeground()) {
            Foreground.getInstance().onActivityResumed(null);
        }
        TIMStandIn.forceOffline();
        Application app = RuntimeEnvironment.getApplication();
        // The notice is started from the application context, so it is read from the application's
        // shadow: peeked while polling, then taken.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ForceOfflineActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!IMLoginHelper.isLoggedIn());
    }

    private static View conversationsTab(LauncherActivity launcher) {
        ViewPager pager = launcher.findViewById(R.id.view_pager);
        // The fragment at pager position 0, the conversations page, and its view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
    }

    @Test
    public void theTabShowsOfflineAndATapOnItsTitleLogsInAgain() {
        if (!Foreground.getInstance().isForeground()) {
            Foreground.getInstance().onActivityResumed(null);
        }
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TextView subtitle = conversationsTab(launcher).findViewById(R.id.subtitle);
        TIMStandIn.forceOffline();
        // Force-offline makes the subtitle visible with the offline text.
        waitFor(() -> subtitle.getVisibility() == View.VISIBLE);
        assertEquals(launcher.getString(R.string.tab_im_offline), subtitle.getText().toString());

        // Tapping the title logs in again, which hides the subtitle and sets the logged-in state.
        conversationsTab(launcher).findViewById(R.id.title).performClick();
        waitFor(() -> subtitle.getVisibility() == View.GONE);
        assertTrue(IMLoginHelper.isLoggedIn());
    }

    @Test
    public void aMessageIsNotifiedOnlyWhileTheAppIsInTheBackground() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Pauses until Foreground no longer reports the foreground, however many resumes it has
        // counted.
        while (Foreground.getInstance().isForeground()) {
            Foreground.getInstance().onActivityPaused(null);
        }
        TIMStandIn.receiveText("13800138002", "in the background");
        // The app posts message notifications under id 666.
        waitFor(() -> shadowOf(notifications).getNotification(666) != null);
        Notification shown = shadowOf(notifications).getNotification(666);
        assertEquals("in the background", shadowOf(shown).getContentText().toString());

        // Clears the first notification, so the check below sees only what the foreground message
        // might post.
        notifications.cancelAll();
        Foreground.getInstance().onActivityResumed(null);
        TIMStandIn.receiveText("13800138002", "in the foreground");
        // Runs the message handling before checking that nothing was posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
