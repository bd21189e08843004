/*
 * Checks the work tab inside the launcher end to end against the stub server: the banner's two
 * pages and how it advances on its own, that the eight tiles are visible, the company name in the
 * title, and which activity each of seven menu entries starts. The test signs in, builds the
 * launcher, switches its pager to the third page and takes the WorkFragment from the adapter. All
 * further lookups and clicks then run on that fragment's view.
 */
package com.calvalio.kuangkuang.work;

import static com.calvalio.kuangkuang.work.WorkScreens.idle;
import static com.calvalio.kuangkuang.work.WorkScreens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.TestSupport;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentAnalysis.EquipmentAnalysisActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist.EquipmentListActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionAnalysis.ProductAnalysisActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist.ProductionListActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.qualityAnalysis.QualityAnalysisActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.ranking.RankingActivity;
import com.calvalio.kuangkuang.work.cloudplus.forms.BriefingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

/** The work tab: the banner and tiles of the menu, the company in the title, each tile's screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {

    /**
     * Runs once for the class; this test never resets the server's state.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void theMenuShowsBannersAndTilesTheTitleTheCompanyAndEachTileOpensItsScreen() {
        // Signs in before the launcher is built, so the stored login is already in place when the
        // work tab is created.
        WorkScreens.signIn();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewPager tabs = launcher.findViewById(R.id.view_pager);
        // Index 2 is the third page; false jumps straight there without the scroll animation.
        tabs.setCurrentItem(2, false);
        idle();
        // Takes page 2's fragment through the adapter; the cast assumes that page holds a
        // WorkFragment, whose view all later lookups search.
        View work = ((WorkFragment) tabs.getAdapter().instantiateItem(tabs, 2)).getView();

        ViewPager banner = work.findViewById(R.id.ad_viewpager);
        // The banner's pages arrive asynchronously from the menu the stub server returns, so the
        // count of 2 is polled.
        TestSupport.waitFor(() -> banner.getAdapter().getCount() == 2);
        // the first banner's picture, from the URL the menu names
        TestSupport.waitFor(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        assertEquals(View.VISIBLE, work.findViewById(R.id.ci_splash).getVisibility());
        // Advancing the main looper's clock by three seconds lets the banner's scheduled step run,
        // moving it from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("the banner moves on by itself", 1, banner.getCurrentItem());
        // The tiles are checked by their frame ids, and each must be visible, not merely present
        // in the layout.
        for (int tile : new int[]{R.id.fl_equipment_list, R.id.fl_pro_list, R.id.fl_oee, R.id.fl_production_analysis,
                R.id.fl_quality, R.id.fl_other, R.id.fl_order, R.id.fl_camera}) {
            assertEquals(View.VISIBLE, work.findViewById(tile).getVisibility());
        }
        TextView title = work.findViewById(R.id.title_bar).findViewById(R.id.title);
        // The title is filled asynchronously, so it is polled until it shows the company name.
        TestSupport.waitFor(() -> "星河精密制造有限公司".equals(title.getText().toString()));

        // Each pair is a clickable entry id and the activity class it must start; these ids differ
        // from the tile frames checked above.
        Object[][] tiles = {{R.id.equipment_list, EquipmentListActivity.class}, {R.id.production_list, ProductionListActivity.class},
                {R.id.equipment_analysis, EquipmentAnalysisActivity.class}, {R.id.product_analysis, ProductAnalysisActivity.class},
                {R.id.quality_analysis, QualityAnalysisActivity.class}, {R.id.work_ranking, RankingActivity.class},
                {R.id.work_other, BriefingActivity.class}};
        for (Object[] tile : tiles) {
            work.findViewById((Integer) tile[0]).performClick();
            // next waits for the launcher's recorded start and takes it off the queue, so each
            // pass sees the intent from its own click.
            assertEquals(((Class<?>) tile[1]).getName(), next(launcher).getComponent().getClassName());
            // Idles so the work posted by this click has run before the next entry is clicked.
            idle();
        }
    }
}
