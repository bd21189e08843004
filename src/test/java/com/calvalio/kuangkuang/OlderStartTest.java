/*
 * Walks the older start-up path and the main screen's tabs under Robolectric, against a stub
 * server started once for the class. Each test builds an activity, performs its click or waits out
 * its delay, polls for the next started intent with next, and checks the target class with
 * assertOpens before building that target by hand. Login state saved through SPUtils persists
 * between steps within a test. That is how the second GuideActivity in the login test reaches
 * MainActivity directly. The tabs test ends by removing the site fragments so that their periodic
 * refresh does not outlive it.
 */
package com.calvalio.kuangkuang;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.kuangkuang.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The older version's start: GuideActivity → the intro on first run → LoginaActivity → MainActivity;
 * with a saved login, GuideActivity → MainActivity; MainActivity's five tabs each open, the home tab
 * with yesterday's brief report, the task tab with each status page's count and the 数读 tab with its articles.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderStartTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Polls until from has started an activity; the one-element array carries the intent out of
     * the lambda.
     */
    private static Intent next(final Activity from) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Reads the explicit component, so the intent must name its target class.
     */
    private static void assertOpens(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void firstRunGoesFromTheIntroToLogin() {
        // On a first run GuideActivity must start the intro; the intent is only captured here, not
        // launched.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent intro = next(guide);
        assertOpens(SplashActivity.class, intro);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intro).setup().get();
        ViewPager pager = (ViewPager) splash.findViewById(R.id.vp_splash);
        assertEquals(5, pager.getAdapter().getCount());
        // Jumps to the last of the five pages without animation; idling lets the pager lay out its
        // children.
        pager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        View start = null;
        // The pager may hold several pages as children, so the loop looks for the child that
        // contains iv_page5 and takes its bt_sure; if none matches, start stays null and the click
        // throws.
        for (int i = 0; i < pager.getChildCount() && start == null; i++) {
            start = pager.getChildAt(i).findViewById(R.id.iv_page5) == null ? null
                    : pager.getChildAt(i).findViewById(R.id.bt_sure);
        }
        start.performClick();
        assertOpens(LoginaActivity.class, next(splash));
    }

    @Test
    public void loginThenTheGuideGoesToMain() {
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_user)).setText("13800138001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        assertOpens(MainActivity.class, next(login));
        assertTrue(SPUtils.getBoolean(login, "login_success"));
        // The UserKey saved by the login must be 32 characters long.
        assertEquals(32, SPUtils.getString(login, "UserKey").length());

        // With first_open set and the login saved, GuideActivity must go straight to MainActivity.
        SPUtils.putBoolean(login, "first_open", true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // its picture, from the fixed URL
        waitFor(() -> ((ImageView) guide.findViewById(R.id.iv_publicity)).getDrawable() != null);
        // Once the picture has loaded, 1.5 seconds of looper time let any launch posted with a
        // delay up to that long run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertOpens(MainActivity.class, next(guide));
    }

    @Test
    public void mainOpensEachOfItsFiveTabsWithTheirServerData() {
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_user)).setText("13800138001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        // Only waits for the login to finish; the intent it started is not used.
        next(login);

        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons and tags pair by index: the button for tab i must show the fragment tagged
        // tags[i].
        int[] buttons = {R.id.iv_home, R.id.ll_task, R.id.ll_site, R.id.ll_data, R.id.ll_person};
        String[] tags = {"homeFragment", "productionTaskFragmet", "liveSiteFragment", "numReadFragment", "ucNewFragment"};
        for (int tab = 0; tab < 5; tab++) {
            main.findViewById(buttons[tab]).performClick();
            // 600 ms of looper time lets the fragment switch and any short delayed posts run
            // before visibility is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            for (int other = 0; other < 5; other++) {
                Fragment page = main.getSupportFragmentManager().findFragmentByTag(tags[other]);
                if (other == tab) {
                    assertTrue("tab " + tab + " shows", page != null && page.getView() != null && page.isVisible());
                } else {
                    // A tab that has not been opened yet has no fragment, which counts as hidden.
                    assertTrue("tab " + other + " hidden", page == null || !page.isVisible());
                }
            }
            if (tab == 0) {
                // the seed's six devices, in yesterday's report
                waitFor(() -> "6".equals(((TextView) main.findViewById(R.id.device_num)).getText().toString()));
            }
            if (tab == 3) {
                // the article list, as the activity lays it out and scrolled to its end: one row per title, each showing it
                RecyclerView news = (RecyclerView) main.findViewById(R.id.recycle_news);
                String[] titles = main.getResources().getStringArray(R.array.numReadTitles);
                java.util.Set<Integer> rows = new java.util.HashSet<>();
                // Reads the attached rows, scrolls down one viewport, and stops after the pass in
                // which the list could no longer scroll down, so the last screenful is read too.
                boolean more = true;
                while (more) {
                    for (int i = 0; i < news.getChildCount(); i++) {
                        int row = news.getChildAdapterPosition(news.getChildAt(i));
                        // Even positions are expected to use the text row's tv_title and odd
                        // positions the picture row's tv_image_title.
                        TextView title = (TextView) news.getChildAt(i).findViewById(row % 2 == 0 ? R.id.tv_title : R.id.tv_image_title);
                        assertEquals(titles[row], title.getText().toString());
                        // A set, because rows seen on two passes count only once; its size must
                        // equal the number of titles.
                        rows.add(row);
                    }
                    more = news.canScrollVertically(1);
                    news.scrollBy(0, news.getHeight());
                }
                assertEquals(titles.length, rows.size());
            }
        }

        // the task board's menu: each status page's count (seed-old.json: 2 not started ... 1 terminated, 2 completed)
        main.findViewById(R.id.ll_task).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The array lets the polling lambda keep the last counts it read.
        final String[] counts = new String[2];
        waitFor(() -> {
            main.findViewById(R.id.task_more).performClick();
            View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            counts[0] = ((TextView) menu.findViewById(R.id.tv_un_num)).getText().toString();
            counts[1] = ((TextView) menu.findViewById(R.id.tv_stop_num)).getText().toString();
            return "(2)".equals(counts[0]) && "(1)".equals(counts[1]);
        });
        // MainActivity.onDestroy ends the process (System.exit): close the site tab instead, which ends
        // its 5-second refresh, so that it does not run on into the next test
        android.support.v4.app.FragmentTransaction close = main.getSupportFragmentManager().beginTransaction();
        // Only LiveFragment and LiveSiteFragment pages are removed, in one transaction;
        // MainActivity itself stays up.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.calvalio.kuangkuang.fragment.LiveFragment
                    || page instanceof com.calvalio.kuangkuang.fragment.LiveSiteFragment) {
                close.remove(page);
            }
        }
        close.commitNow();
        // Drains what the removal posted before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
