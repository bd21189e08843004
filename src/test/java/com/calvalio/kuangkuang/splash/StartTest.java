/*
 * Drives the app's start screens in Robolectric against the stub server, one activity at a time:
 * each step opens a screen with open, triggers whatever leaves it, reads the intent it started
 * with next and opens the activity that intent names, so the launch chain is rebuilt by hand
 * rather than by the system. The first-run test walks splash, guide, login and all five launcher
 * tabs, destroying each finished screen through the controllers map. The saved-login test checks
 * that splash goes straight to the launcher. Both tests set the preferences before opening the
 * splash, because those values outlive a single test.
 */
package com.calvalio.kuangkuang.splash;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.Screenshots;
import com.calvalio.kuangkuang.auth.LoginActivity;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.launcher.LauncherActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The program's start: splash → guide (first run) → login → launcher with its five tabs; with a saved
 * login, splash → launcher. Writes a screenshot of each screen reached to target/screenshots/.
 * This is also the start command of the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /**
     * Runs once per class, so every test here talks to the same stub server.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Keyed by the activity instance so that destroyIfFinished can find the controller that built
     * a screen; it is static, so entries from earlier tests stay in it.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /**
     * Polls with waitFor until the shadow reports a started activity, because a screen may start
     * the next one only after an asynchronous answer. getNextStartedActivity removes the intent it
     * returns, so each start is handed out once. The one-element array lets the lambda store its
     * result, since a lambda may only capture effectively final locals.
     */
    private static Intent next(Activity from) {
        final Activity a = from;
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper
     * afterwards runs the work those calls posted, so the screenshot shows the laid-out screen.
     * The controller is recorded so the screen can be torn down later.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent, String shot) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screenshots.take(controller.get(), shot);
        return controller.get();
    }

    /** What the system does with a finished screen: destroy it. */
    private static void destroyIfFinished(Activity activity) {
        // A screen that is still running is left alone. The lookup expects the activity to have
        // been built through open, since that is the only place the map is filled.
        if (activity.isFinishing()) {
            controllers.get(activity).pause().stop().destroy();
        }
    }

    @Test
    public void firstRunGoesThroughGuideAndLoginToTheFiveTabs() {
        // the app keeps its preferences in statics: state what a first run has
        com.blankj.utilcode.util.SPUtils.getInstance().put("new_user", false);
        PrefserHelper.setLoggedIn(false);
        // A null intent opens the splash as if from the launcher.
        SplashActivity splash = open(SplashActivity.class, null, "1-splash");
        Intent guideIntent = next(splash);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        // The splash must finish itself when it starts the guide; destroying it next mirrors what
        // the system would then do.
        assertTrue("the guide replaces the splash", splash.isFinishing());
        destroyIfFinished(splash);

        // The guide is shown with three pages and matching indicator dots.
        GuideActivity guide = open(GuideActivity.class, guideIntent, "2-guide");
        // one page dot for each of the three guide pages
        assertEquals(3, ((ViewGroup) guide.findViewById(R.id.ci_splash)).getChildCount());
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The button is pressed only after the pager is moved to the last page, index 2 of 3.
        guide.findViewById(R.id.button).performClick();
        Intent loginIntent = next(guide);
        destroyIfFinished(guide);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        LoginActivity login = open(LoginActivity.class, loginIntent, "3-login");
        ((TextView) login.findViewById(R.id.username)).setText("13800138001");
        ((TextView) login.findViewById(R.id.password)).setText("123456");
        // The login runs against the stub server, so next has to wait for the answer before the
        // launcher is started.
        login.findViewById(R.id.btn_login).performClick();
        Intent launcherIntent = next(login);
        assertEquals(LauncherActivity.class.getName(), launcherIntent.getComponent().getClassName());

        LauncherActivity launcher = open(LauncherActivity.class, launcherIntent, "4-launcher");
        ViewPager pager = launcher.findViewById(R.id.view_pager);
        // The launcher's pager holds exactly five pages, one per tab.
        assertEquals(5, pager.getAdapter().getCount());
        for (int tab = 0; tab < 5; tab++) {
            // Switching without animation makes the page current at once, and idling lets its
            // fragment load and lay out before the shot.
            pager.setCurrentItem(tab, false);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (tab == 2) {
                // the work tab is shot once its first banner's picture has come
                ViewPager banner = launcher.findViewById(R.id.ad_viewpager);
                waitFor(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null);
            }
            // The shots are named 5-tab-0 to 5-tab-4.
            Screenshots.take(launcher, "5-tab-" + tab);
        }
    }

    @Test
    public void savedLoginGoesStraightToTheLauncher() {
        // This flag holds the opposite value to the first test. With it, a saved user name and the
        // logged-in state, the splash skips the guide and the login.
        com.blankj.utilcode.util.SPUtils.getInstance().put("new_user", true);
        PrefserHelper.saveUserName("13800138001");
        PrefserHelper.setLoggedIn(true);
        SplashActivity splash = open(SplashActivity.class, null, "6-splash-logged-in");
        Intent intent = next(splash);
        assertEquals(LauncherActivity.class.getName(), intent.getComponent().getClassName());
    }
}
