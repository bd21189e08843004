/*
 * Opens the older screens directly under Robolectric, each from the intent its host would send,
 * and checks that the seed's data reaches them. Login and teardown come from OldSiteTest: every
 * test starts signed in, and every activity built through open is recorded so that closeAll can
 * shut it afterwards. When a click starts another screen, the shadow is polled for the next
 * started intent, which is then inspected and, where the test continues, built by hand. The shared
 * texts reader joins the visible texts of a view tree with "|".
 */
package com.calvalio.kuangkuang;

import static com.calvalio.kuangkuang.OldSiteTest.texts;
import static com.calvalio.kuangkuang.OldSiteTest.values;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvalio.kuangkuang.bean.ProductionListBean;
import com.calvalio.kuangkuang.fragment.ContentFragment;
import com.calvalio.kuangkuang.fragment.DeviceListFragment;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screens that no other class opens, each started as its host would start it, showing the
 * seed's data: line 1 (冲压一线) runs task 送料调整批, its previous one is 冲压件 0 批 and its next 冲压件 A 批.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * Holds every activity that open builds, in order, for closeScreens; JUnit creates a new
     * instance for each test, so the list starts empty every time.
     */
    private final List<FragmentActivity> opened = new ArrayList<>();

    @Before
    public void logIn() {
        OldSiteTest.logIn();
    }

    @After
    public void closeScreens() {
        OldSiteTest.closeAll(opened);
    }

    private <T extends FragmentActivity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        opened.add(activity);
        return activity;
    }

    /**
     * Polls until from has started something; the one-element array lets the lambda store the
     * intent it found, because captured locals must be effectively final.
     */
    private static Intent next(Activity from) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void propertyShowsTheLineWithItsCurrentPreviousAndNextTask() {
        // the line list hands a line on as "productlist" (its newer detail screen reads the same extras)
        DeviceLineActivity lines = open(DeviceLineActivity.class, new Intent().putExtra("whichpage", "1002"));
        // The loop keeps the last ProductionLineFragment among the activity's fragments; if none
        // matches, page stays null and the next line throws.
        Fragment page = null;
        for (Fragment f : lines.getSupportFragmentManager().getFragments()) {
            page = f instanceof com.calvalio.kuangkuang.fragment.ProductionLineFragment ? f : page;
        }
        final RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.recycle_content);
        waitFor(() -> texts(list).contains("冲压一线"));
        // findViewByPosition(0) is the first laid-out row, which is the line checked above.
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent line = next(lines);
        assertEquals("1", ((ProductionListBean.RowsBean) line.getSerializableExtra("productlist")).getId());
        // The extras are copied from the line list's intent with only the target class changed, so
        // PropertyActivity reads the same productlist.
        PropertyActivity property = open(PropertyActivity.class, new Intent(line).setClass(lines, PropertyActivity.class));
        assertTrue(texts(property.getWindow().getDecorView()).contains("送料调整批"));

        // Paired by index: tv_check must open task 104, iv_next_task 101 and iv_up_task 110.
        String[] taskIds = {"104", "101", "110"};
        int[] buttons = {R.id.tv_check, R.id.iv_next_task, R.id.iv_up_task};
        for (int i = 0; i < buttons.length; i++) {
            property.findViewById(buttons[i]).performClick();
            // Idling runs the work posted by the click before the started intent is polled.
            shadowOf(Looper.getMainLooper()).idle();
            Intent task = next(property);
            assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
            assertEquals(taskIds[i], task.getStringExtra("taskId"));
        }
    }

    @Test
    public void deviceListFragmentOpensTheDeviceWithItsStatePie() {
        DeviceLineActivity lines = open(DeviceLineActivity.class, new Intent().putExtra("whichpage", "1001"));
        // DeviceListFragment is added over the content area by hand and committed at once, so its
        // views exist for the lookup below.
        lines.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeviceListFragment()).commitNow();
        final RecyclerView running = (RecyclerView) lines.findViewById(R.id.recycle_runon);
        waitFor(() -> texts(running).contains("冲压机 A1"));
        running.getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = next(lines);
        assertEquals(DevicePropertyActivity.class.getName(), intent.getComponent().getClassName());

        DevicePropertyActivity device = open(DevicePropertyActivity.class, intent);
        final Chart<?> pie = (Chart<?>) device.findViewById(R.id.piechart_property);
        waitFor(() -> pie.getData() != null);
        // Takes the first slice of the pie's first data set, which must carry the label 在线.
        assertEquals("在线", ((PieEntry) pie.getData().getDataSetByIndex(0).getEntryForIndex(0)).getLabel());
    }

    @Test
    public void energyShowsItsChart() {
        EnergyActivity energy = open(EnergyActivity.class, new Intent());
        Chart<?> chart = (Chart<?>) energy.findViewById(R.id.barchart);
        // The chart is checked straight after setup with no wait, so its data must already be
        // filled by then.
        assertTrue(chart.getData() != null && chart.getData().getEntryCount() > 0);
    }

    @Test
    public void repairRemindersOpenASubmittedRepair() {
        FixRemindActivity fix = open(FixRemindActivity.class, new Intent());
        // tv_my_submit switches to the list of the user's own submissions before it is read.
        fix.findViewById(R.id.tv_my_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView submitted = (RecyclerView) fix.findViewById(R.id.recycle_my_submit);
        waitFor(() -> texts(submitted).contains("2016第一次维修"));
        submitted.getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = next(fix);
        assertEquals(FixListDetailActivity.class.getName(), detail.getComponent().getClassName());
        FixListDetailActivity open = open(FixListDetailActivity.class, detail);
        // Only checks that the detail screen shows some text.
        assertTrue(texts(open.getWindow().getDecorView()).length() > 0);
    }

    @Test
    public void channelTagsAreReorderedByDragAndBackClosesTheScreen() {
        ChannelManagerActivity channels = open(ChannelManagerActivity.class, new Intent());
        RecyclerView tags = (RecyclerView) channels.findViewById(R.id.recycle_user);
        // texts joins the tags with "|", so splitting on it gives each tag for comparison after
        // the move.
        String before = texts(tags);
        // the drag of the first tag onto the second, as the touch helper reports it
        new com.calvalio.kuangkuang.camera.SimpleItemTouchHelperCallback(
                (com.calvalio.kuangkuang.camera.ItemTouchHelperAdapter) tags.getAdapter())
                .onMove(tags, tags.findViewHolderForAdapterPosition(0), tags.findViewHolderForAdapterPosition(1));
        shadowOf(Looper.getMainLooper()).idle();
        String after = texts(tags);
        String[] b = before.split("\\|");
        // For tags A|B|C, the list must now start with B|A|; the failure message shows the whole
        // after string.
        assertTrue(after, after.startsWith(b[1] + "|" + b[0] + "|"));

        channels.findViewById(R.id.goback).performClick();
        assertTrue(channels.isFinishing());
    }

    @Test
    public void olderBriefShowsYesterdaysReport() {
        MainActivity main = open(MainActivity.class, new Intent());
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("homeFragment");
        // the newer brief has its report first; the older one then takes its place in the home tab
        waitFor(() -> "6".equals(((android.widget.TextView) home.getView().findViewById(R.id.device_num)).getText().toString()));
        // The older ContentFragment replaces the home tab's content only after the newer brief has
        // loaded, and its own reply is then awaited separately.
        final ContentFragment brief = new ContentFragment();
        home.getChildFragmentManager().beginTransaction().replace(R.id.fl_content, brief).commitNow();
        waitFor(() -> "6".equals(((android.widget.TextView) brief.getView().findViewById(R.id.device_num)).getText().toString()));
        // the seed's yesterday scores 78 in all, a whole number
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("78", ((android.widget.TextView) brief.getView().findViewById(R.id.scores)).getText().toString());
    }

    /**
     * Has no assertion: it passes when nothing throws as each screen's late reply arrives after
     * its fragment has gone.
     */
    @Test
    public void aScreenLeftWhileItsReportLoadsIgnoresTheReport() {
        MainActivity main = open(MainActivity.class, new Intent());
        Fragment homeTab = main.getSupportFragmentManager().findFragmentByTag("homeFragment");
        android.support.v4.app.FragmentManager home = homeTab.getChildFragmentManager();
        // the newer brief and then the older one, each left while its report is on the way
        Fragment newer = home.findFragmentById(R.id.fl_content);
        assertTrue(newer instanceof com.calvalio.kuangkuang.fragment.ContentNewFragment);
        // pre_left starts another report load, and the newer brief is removed straight away.
        homeTab.getView().findViewById(R.id.pre_left).performClick();
        home.beginTransaction().remove(newer).commitNow();
        ContentFragment older = new ContentFragment();
        // The older brief is added and removed in two separate commits, so its first load is also
        // still in flight when it goes.
        home.beginTransaction().add(R.id.fl_content, older).commitNow();
        home.beginTransaction().remove(older).commitNow();
        // the analysis' operator page, left as it loads another period
        AnalyazeActivity analysis = open(AnalyazeActivity.class, new Intent());
        Fragment operator = null;
        for (Fragment f : analysis.getSupportFragmentManager().getFragments()) {
            operator = f instanceof com.calvalio.kuangkuang.fragment.AnalyazeOperatorFragment ? f : operator;
        }
        // tv_month starts a load for another period; removing the fragment right after leaves that
        // reply with no page attached.
        operator.getView().findViewById(R.id.tv_month).performClick();
        analysis.getSupportFragmentManager().beginTransaction().remove(operator).commitNow();
        // Waits two seconds of wall time so the late replies come back while this test is still
        // running.
        final long replied = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > replied);
    }

    @Test
    public void analysisShowsDevicesByLineAndTheRanking() {
        AnalyazeActivity analysis = open(AnalyazeActivity.class, new Intent());
        // tv_device switches to the per-line device chart, whose data is then polled for.
        analysis.findViewById(R.id.tv_device).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final Chart<?> bars = (Chart<?>) analysis.findViewById(R.id.barchart);
        waitFor(() -> bars.getData() != null && bars.getData().getEntryCount() > 0);

        analysis.findViewById(R.id.tv_ranking).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final View list = analysis.findViewById(R.id.rl_ranking);
        // The ranking's first row must read 1|装配二线|.
        waitFor(() -> texts(list).startsWith("1|装配二线|"));
    }
}
