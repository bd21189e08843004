/*
 * Drives the revision-task screens end to end under Robolectric against StubServer. Each test
 * opens a work tile's list through open, which maps a startWhat key to its tile and builds
 * TaskCommonActivity from the tile's intent. It then taps a row with details and presses status or
 * action buttons that it finds by their label. Results are checked in two ways: by the count text
 * in the list's header buttons after a fresh list is built, and by querying ApiInvoker directly
 * for a task's history or a task list. Every test starts after a server reset, with clicks enabled
 * and a login, so the counts asserted are measured from that same starting state.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.TestSupport;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.TaskBean;
import com.calvalio.kuangkuang.work.cloudplus.workbench.order.OrderJobsTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Revision tasks from the five work tiles: list and counts, status buttons with a pause reason, audit, work report, the info/material/history pages, modification. */
@RunWith(RobolectricTestRunner.class)
public class RevisionTaskJobsTest {

    /**
     * Runs once for the class; the per-test reset below is what lets each test assert fixed counts
     * regardless of test order.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        StubServer.reset();
        // Runs before every test, so each one opens its lists as the same logged-in user.
        OrderJobsTest.clicksEnabled();
        OrderJobsTest.login("13800138001");
    }

    @Test
    public void aTaskMovesFromNotStartedToInProgressAndIsPausedWithAReasonAndItsLogGrows() {
        TaskCommonActivity list = open("not_started");
        // The header spacing differs between tiles ("未开始 (1 )" here, "准备中( 2 )" below), so each
        // check copies the exact string, since equals allows no variation.
        TestSupport.waitFor(() -> "未开始 (1 )".equals(text(list, R.id.left_button)));
        TaskDetailsActivity details = details(list, "侧板冲压");
        // The status button is looked up by its literal label in task_status_panel; the click is
        // expected to close the details screen, which the wait on isFinishing confirms before the
        // list is reopened.
        View start = button(details, "准备中");
        start.performClick();
        TestSupport.waitFor(details::isFinishing);

        // A new list activity is built instead of reusing the first one, so the counts come from a
        // fresh load after the status change.
        TaskCommonActivity running = open("inProgressTask");
        TestSupport.waitFor(() -> "准备中( 2 )".equals(text(running, R.id.left_button)));
        assertEquals("暂停( 1 )", text(running, R.id.fourth_button));
        // Maps task 305's history to its list of status names; the expected "[准备中]" means the
        // start click added exactly one entry.
        assertEquals("ok:[准备中]", TestSupport.await(ApiInvoker.getTaskHistoryList("305").map(h -> {
            java.util.List<String> s = new java.util.ArrayList<>();
            for (com.calvalio.kuangkuang.data.model.TaskHistory t : h) {
                s.add(t.getTaskStatus());
            }
            return s;
        })));

        // the running task in production is paused for a reason chosen from the server's list
        TaskDetailsActivity inProcess = details(running, "垫圈冲压");
        button(inProcess, "暂停").performClick();
        // The reasons dialog appears asynchronously, so the wait checks that the latest dialog is
        // an AlertDialog and is showing before it is cast.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 picks the second reason in the server's list; the assertion below expects
        // that reason's text as the remark of task 308's history entry.
        reasons.getListView().performItemClick(null, 1, 1);
        TestSupport.waitFor(inProcess::isFinishing);
        TaskCommonActivity after = open("inProgressTask");
        TestSupport.waitFor(() -> "暂停( 2 )".equals(text(after, R.id.fourth_button)));
        // h.get(0) reads the first history entry, which the assertion takes to be the pause just
        // made.
        String log = TestSupport.await(ApiInvoker.getTaskHistoryList("308").map(h -> h.get(0).getTaskStatus() + "/" + h.get(0).getTaskStatusRemark()));
        assertEquals("ok:暂停/设备故障", log);
    }

    @Test
    public void aPlanIsSubmittedThenFailedWithARemarkThenPassed() {
        TaskCommonActivity plans = open("planTask");
        TestSupport.waitFor(() -> "未提交( 1 )".equals(text(plans, R.id.left_button)));
        TaskDetailsActivity plan = details(plans, "支架冲压计划");
        // action searches task_action_panel by a string resource, while button searches
        // task_status_panel by a literal label.
        action(plan, R.string.task_details_submit_task).performClick();
        TestSupport.waitFor(plan::isFinishing);

        TaskCommonActivity audits = open("waitAuditTask");
        TestSupport.waitFor(() -> "待审核( 2 )".equals(text(audits, R.id.left_button)));
        TaskDetailsActivity fail = details(audits, "挡片冲压计划");
        action(fail, R.string.task_details_review_task_fail).performClick();
        // The remark dialog is cast without a wait, because the test expects the click to show it
        // at once.
        AlertDialog remark = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et_remark)).setText("产量不足");
        remark.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(fail::isFinishing);

        TaskCommonActivity again = open("waitAuditTask");
        // After the failure, the waiting-review count drops from 2 to 1, which leaves the
        // submitted plan as the one to pass.
        TestSupport.waitFor(() -> "待审核( 1 )".equals(text(again, R.id.left_button)));
        TaskDetailsActivity pass = details(again, "支架冲压计划");
        action(pass, R.string.task_details_review_task_pass).performClick();
        TestSupport.waitFor(pass::isFinishing);

        TaskCommonActivity after = open("planTask");
        // right_button of the plan list is expected to read 2 after the failed review, and the
        // not-started count to read 2 where the first test began from 1.
        TestSupport.waitFor(() -> "未通过( 2 )".equals(text(after, R.id.right_button)));
        TaskCommonActivity toStart = open("not_started");
        TestSupport.waitFor(() -> "未开始 (2 )".equals(text(toStart, R.id.left_button)));
    }

    @Test
    public void aWorkReportIsStoredAndCompletingAskedForOne() {
        TaskCommonActivity running = open("inProgressTask");
        // Waiting for all four rows shows the list has loaded before a row is searched for.
        TestSupport.waitFor(() -> rows(running) == 4);
        TaskDetailsActivity inProcess = details(running, "垫圈冲压");
        button(inProcess, "已完成").performClick();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.manual_count)).setText("100");
        ((EditText) report.findViewById(R.id.good_count)).setText("97");
        ((EditText) report.findViewById(R.id.bad_count)).setText("2");
        ((EditText) report.findViewById(R.id.running_duration)).setText("8");
        // 97 good plus 2 bad is 99, not the 100 entered, so this click must leave the dialog open;
        // changing bad to 3 makes 97 + 3 = 100, and the second click is accepted.
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("a sum that is off keeps the dialog", report.isShowing());
        ((EditText) report.findViewById(R.id.bad_count)).setText("3");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(inProcess::isFinishing);

        TaskCommonActivity done = open("complete");
        TestSupport.waitFor(() -> "已完成 (2 )".equals(text(done, R.id.left_button)));
        String log = TestSupport.await(ApiInvoker.getTaskHistoryList("308").map(h -> h.get(0).getTaskStatusKey()));
        assertEquals("ok:complete", log);
        // Reads the first task of the completed list; the expected "97.0/3.0/8.0" shows that the
        // amounts and run time are stored as decimals, while the manual count stays "100".
        assertEquals("ok:100/97.0/3.0/8.0", TestSupport.await(ApiInvoker.requestBaseTaskList("complete", "1", "99").map(b -> {
            TaskBean.ContentBean t = b.getContent().get(0);
            return t.getActual_production_person() + "/" + t.getGoodProductAmount() + "/" + t.getBadProductAmount() + "/" + t.getRun_time();
        })));
    }

    @Test
    public void aTaskShowsItsInfoMaterialAndHistoryPages() {
        // The paused task must fill all three detail lists; shows waits until a row in each one
        // contains the given text.
        TaskDetailsActivity paused = details(open("inProgressTask"), "弹片冲压");
        shows(paused, R.id.info_list, "弹片件");
        shows(paused, R.id.material_list, "冷轧钢板");
        shows(paused, R.id.history_list, "暂停");
    }

    @Test
    public void aModifiedTaskShowsItsNewEquipmentAndLeader() {
        TaskDetailsActivity task = details(open("not_started"), "侧板冲压");
        action(task, R.string.task_details_modify_task).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.Spinner equipment = dialog.findViewById(R.id.equipment_spinner);
        android.widget.Spinner leader = dialog.findViewById(R.id.leader_spinner);
        // The leader spinner starts on the task's current leader and holds six entries; choosing
        // index 1 in both spinners and saving should show the new leader in task_leader and the
        // new equipment in the info list.
        assertEquals("王强", leader.getSelectedItem().toString());
        assertEquals(6, leader.getCount());
        equipment.setSelection(1);
        leader.setSelection(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> ((TextView) task.findViewById(R.id.task_leader)).getText().toString().contains("李娜"));
        shows(task, R.id.info_list, "冲压机 A2");
    }

    /**
     * Created lazily by the first open call and reused by later calls in the same test; JUnit
     * builds a new instance for each test, so no launcher is shared between tests.
     */
    private android.app.Activity launcher;

    /** The list of a work tile: planTask, waitAuditTask, not_started, inProgressTask or complete. */
    private TaskCommonActivity open(String startWhat) {
        launcher = launcher != null ? launcher : OrderJobsTest.launcher();
        // Any key other than the four named ones falls through to task_complete; the assertEquals
        // below, which needs the tile's intent to carry the same startWhat, keeps a wrong key from
        // passing unnoticed.
        int tile = "planTask".equals(startWhat) ? R.id.task_plan : "waitAuditTask".equals(startWhat) ? R.id.un_examine
                : "not_started".equals(startWhat) ? R.id.task_unstart : "inProgressTask".equals(startWhat) ? R.id.task_running : R.id.task_complete;
        // The tile's intent is copied so the test can read its extra and launch from it.
        Intent i = new Intent(OrderJobsTest.tile(launcher, tile));
        assertEquals(startWhat, i.getStringExtra("startWhat"));
        return Robolectric.buildActivity(TaskCommonActivity.class, i).setup().get();
    }

    private static int rows(TaskCommonActivity a) {
        return ((RecyclerView) a.findViewById(R.id.task_list)).getAdapter().getItemCount();
    }

    /** Taps a row of the list and opens the details screen it starts. */
    private static TaskDetailsActivity details(TaskCommonActivity list, String name) {
        RecyclerView rv = list.findViewById(R.id.task_list);
        // A one-element array lets the lambda store the row it finds, because a lambda may only
        // capture effectively final locals.
        View[] row = new View[1];
        TestSupport.waitFor(() -> {
            // Each poll scans the rows and stops at the first one that contains the name.
            for (int i = 0; i < rv.getAdapter().getItemCount() && row[0] == null; i++) {
                View v = OrderJobsTest.row(rv, i);
                // A row without the name resets the slot to null, so the loop continues to the
                // next row.
                row[0] = OrderJobsTest.has(v, name) ? v : null;
            }
            return row[0] != null;
        });
        row[0].performClick();
        // waitForStart gives the intent that the list started after the click; building the
        // details activity from it reproduces that launch.
        Intent open = OrderJobsTest.waitForStart(list);
        return Robolectric.buildActivity(TaskDetailsActivity.class, open).setup().get();
    }

    private static View button(TaskDetailsActivity d, String label) {
        ViewGroup panel = d.findViewById(R.id.task_status_panel);
        View[] found = new View[1];
        // The assignment inside the condition keeps the matched view, so it can be returned once
        // waitFor succeeds.
        TestSupport.waitFor(() -> (found[0] = child(panel, label)) != null);
        return found[0];
    }

    private static View action(TaskDetailsActivity d, int label) {
        ViewGroup panel = d.findViewById(R.id.task_action_panel);
        View[] found = new View[1];
        TestSupport.waitFor(() -> (found[0] = child(panel, d.getString(label))) != null);
        return found[0];
    }

    private static View child(ViewGroup panel, String label) {
        // Runs the pending main-looper tasks first, so buttons that are added asynchronously are
        // present before the scan.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < panel.getChildCount(); i++) {
            View v = panel.getChildAt(i);
            // Only TextView children whose text equals the label exactly can match; contentEquals
            // compares the CharSequence without toString, and the first match is returned.
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    private static String text(TaskCommonActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for a row of a details page's list that shows the text. */
    private static void shows(TaskDetailsActivity d, int list, String text) {
        RecyclerView rv = d.findViewById(list);
        TestSupport.waitFor(() -> {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                if (OrderJobsTest.has(OrderJobsTest.row(rv, i), text)) {
                    return true;
                }
            }
            return false;
        });
    }
}
