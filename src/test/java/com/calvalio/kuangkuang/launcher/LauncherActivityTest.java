/*
 * Builds the launcher with a saved user name; the stub server is started once for the class. The
 * test visits each of the five pager positions and checks that its fragment is added with a view.
 * It then drives the unread badge through setUnreadMsgCount.
 */
package com.calvalio.kuangkuang.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.PrefserHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;
import stubserver.StubServer;

/** The launcher: five tabs that each open, and the unread badge on the first. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void fiveTabsOpenAndTheBadgeShowsTheCountAndHidesAtZero() {
        // Saved before the launcher is built, so the launcher starts with a user name.
        PrefserHelper.saveUserName("13800138001");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewPager pager = launcher.findViewById(R.id.view_pager);
        for (int tab = 0; tab < 5; tab++) {
            // Switches pages without animation, then idles so the fragment transaction commits
            // before the check.
            pager.setCurrentItem(tab, false);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
            assertTrue("tab " + tab + " shows", page.isAdded() && page.getView() != null);
        }

        BGABadgeLinearLayout badge = (BGABadgeLinearLayout) launcher.findViewById(R.id.badge_view);
        assertNotNull(badge);
        // A count of 3 shows the badge with the text "3". A count of 0 hides it.
        launcher.setUnreadMsgCount(3);
        assertTrue(badge.isShowBadge());
        assertEquals("3", badge.getBadgeViewHelper().getBadgeText());
        launcher.setUnreadMsgCount(0);
        assertFalse(badge.isShowBadge());
    }
}
