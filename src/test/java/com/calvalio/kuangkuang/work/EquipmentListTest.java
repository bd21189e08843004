/*
 * Checks the equipment list screen and a device's detail screen against the stub server's seed.
 * The list test reads the screen's text in order through waitForText and compares where section
 * headers and device names fall, both before and after a state tab is tapped. It then checks that
 * the screenshot button writes a file to the cache. The detail test reaches a device by tapping
 * its row, found with row as the clickable ancestor of the row's text. It then checks the
 * parameters, the hourly run chart and the task page, and finally recreates the screen after
 * clearing statics.
 */
package com.calvalio.kuangkuang.work;

import static com.calvalio.kuangkuang.work.WorkScreens.idle;
import static com.calvalio.kuangkuang.work.WorkScreens.next;
import static com.calvalio.kuangkuang.work.WorkScreens.open;
import static com.calvalio.kuangkuang.work.WorkScreens.seedSum;
import static com.calvalio.kuangkuang.work.WorkScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.TestSupport;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist.EquipmentDataFragment;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist.EquipmentDetailActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist.EquipmentDetailFragment;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist.EquipmentListActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist.EquipmentTaskFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The equipment list (four state sections) and a device's detail: real-time parameters, today's charts, today's tasks. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentListTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        WorkScreens.signIn();
    }

    @Test
    public void devicesStandInFourSectionsByStateAndATappedStateComesFirst() {
        EquipmentListActivity list = open(EquipmentListActivity.class);
        // Waiting for the last header means all four sections are on screen. Their order is then
        // checked by comparing where each header's text starts in the screen's text.
        String shown = waitForText(list, "关机(1台)");
        assertTrue(shown, shown.indexOf("运行(2台)") < shown.indexOf("待机(2台)"));
        assertTrue(shown, shown.indexOf("待机(2台)") < shown.indexOf("报警(1台)"));
        assertTrue(shown, shown.indexOf("报警(1台)") < shown.indexOf("关机(1台)"));
        // A running device appears in its section, ahead of the standby header.
        assertTrue(shown, shown.indexOf("冲压机 A1") < shown.indexOf("待机(2台)"));

        // Tapping the alarm state moves its section, with its device, ahead of the others.
        list.findViewById(R.id.text_alarm).performClick();
        idle();
        shown = waitForText(list, "报警(1台)");
        assertTrue(shown, shown.indexOf("报警(1台)") < shown.indexOf("运行(2台)"));
        assertTrue(shown, shown.indexOf("送料机 A3") < shown.indexOf("运行(2台)"));

        // the screenshot button writes the lists' picture to share
        java.io.File shot = new java.io.File(list.getCacheDir(), "screenshot");
        // Removing any earlier file means a nonzero length can only come from this tap; length is
        // 0 for a missing file.
        shot.delete();
        idle();
        list.findViewById(R.id.btn_right).performClick();
        TestSupport.waitFor(() -> shot.length() > 0);
    }

    @Test
    public void aDeviceShowsItsParametersTodaysChartsAndTasks() throws Exception {
        EquipmentListActivity list = open(EquipmentListActivity.class);
        waitForText(list, "冲压机 A1");
        // The tap goes to the row's clickable ancestor, not to the text view itself.
        row(list.getWindow().getDecorView(), "冲压机 A1").performClick();
        Intent detailIntent = next(list);
        assertEquals(EquipmentDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        // The controller is kept so the screen can be recreated at the end.
        ActivityController<EquipmentDetailActivity> screen = Robolectric.buildActivity(EquipmentDetailActivity.class, detailIntent).setup();
        EquipmentDetailActivity detail = screen.get();
        waitForText(detail, "今日产量");
        waitForText(detail, "冲压件 P-100 批次 1");

        ViewPager pager = detail.findViewById(R.id.view_pager);
        LineChart runTime = detail.findViewById(R.id.linchart_runtime_duration);
        TestSupport.waitFor(() -> runTime.getData() != null);
        ILineDataSet hours = runTime.getData().getDataSetByIndex(0);
        assertEquals("one point an hour", 24, hours.getEntryCount());
        float run = 0;
        for (int i = 0; i < hours.getEntryCount(); i++) {
            Entry e = hours.getEntryForIndex(i);
            // Each point's x is its hour, 0 to 23.
            assertEquals(i, (int) e.getX());
            run += e.getY();
        }
        // The hours add up to today's seed run for index 1.
        assertEquals(seedSum("run", 1, 0, 0), run, 0.01);

        // Page 2 of the pager is the task page; idling lets it load before its view is read.
        pager.setCurrentItem(2);
        idle();
        View tasks = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        TextView planned = tasks.findViewById(R.id.task_planned_production);
        // The task figures arrive asynchronously, so the planned quantity is awaited before the
        // other field is read.
        TestSupport.waitFor(() -> "9000".equals(planned.getText().toString()));
        assertEquals("1", ((TextView) tasks.findViewById(R.id.task_sum_date)).getText().toString());

        // restored by the system in a new process: the screen shows the same device
        WorkScreens.clearStatics(EquipmentDetailActivity.class, EquipmentDetailFragment.class,
                EquipmentDataFragment.class, EquipmentTaskFragment.class);
        // After the statics are cleared, the recreated screen must still find and show the same
        // device.
        waitForText(screen.recreate().get(), "冲压机 A1");
    }

    /** The list row (its clickable root) that shows the text. */
    static View row(View root, String text) {
        // On a match, it climbs the parents until one has a click listener; the climb expects some
        // ancestor of the text to be clickable.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners()) {
                v = (View) v.getParent();
            }
            return v;
        }
        // Searches children depth-first in child order, so the first match in layout order wins.
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = row(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no view in this subtree shows the text.
        return null;
    }
}
