/*
 * Exercises the production tasks opened from the work_task tile under Robolectric with StubServer.
 * TaskActivity hosts one fragment per status, and the tests reach each fragment's RecyclerView,
 * drive paging by flinging a list they have measured, and open TaskDetailActivity from a row
 * click. Server state after each step is checked through ApiInvoker.getProductionTaskList, zipping
 * the queries for several statuses into one string. scrollPastTheEnd reads a fragment's private
 * pages field by reflection to find how many pages were requested. Each test resets the server and
 * logs in first.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.TestSupport;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.work.cloudplus.workbench.order.OrderJobsTest;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Production tasks from the work_task tile: paged status lists with counts, detail with log, next-status buttons, report. */
@RunWith(RobolectricTestRunner.class)
public class ProductionTaskJobsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        StubServer.reset();
        OrderJobsTest.clicksEnabled();
        OrderJobsTest.login("13800138001");
    }

    @Test
    public void pagesLoadPastTheFirstAndTheSidePanelCountsThem() {
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, OrderJobsTest.tile(OrderJobsTest.launcher(), R.id.work_task)).setup().get();
        RecyclerView list = unstartedList(tasks);
        // The first page loads 11 rows; the list then gets a 1080x600 size from measure and
        // layout, because an unsized list cannot scroll under a fling.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.fling(0, 20000);
        // Idling for three seconds of main-looper time lets the fling and the load it triggers
        // finish; 14 rows are expected after the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 14);

        tasks.findViewById(R.id.task_more).performClick();
        PopupWindow side = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The side popup counts 13 tasks not started and 1 finished.
        assertEquals("(13)", ((TextView) side.getContentView().findViewById(R.id.tv_un_num)).getText().toString());
        assertEquals("(1)", ((TextView) side.getContentView().findViewById(R.id.tv_finsh_num)).getText().toString());
    }

    @Test
    public void aTaskIsStartedItsLogGrowsAndAReportIsStored() {
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, OrderJobsTest.tile(OrderJobsTest.launcher(), R.id.work_task)).setup().get();
        RecyclerView list = unstartedList(tasks);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        OrderJobsTest.row(list, 0).performClick();
        // The controller is kept so the same screen can be recreated below.
        org.robolectric.android.controller.ActivityController<TaskDetailActivity> screen = Robolectric.buildActivity(TaskDetailActivity.class, OrderJobsTest.waitForStart(tasks)).setup();
        // restored by the system in a new process: the screen shows the same task
        TaskDetailActivity.rowsBean = null;
        TaskDetailActivity detail = screen.recreate().get();
        assertEquals("任务 : 生产任务 13", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        ViewGroup buttons = detail.findViewById(R.id.ll_button_container);
        // Before the start there is exactly one button; after the click, the log holds one entry
        // and two buttons are shown.
        TestSupport.waitFor(() -> buttons.getChildCount() == 1);
        assertEquals("准备中", ((TextView) buttons.getChildAt(0)).getText().toString());
        buttons.getChildAt(0).performClick();
        RecyclerView log = detail.findViewById(R.id.recycle_time);
        TestSupport.waitFor(() -> log.getAdapter().getItemCount() == 1 && buttons.getChildCount() == 2);
        assertEquals("开始", ((TextView) detail.findViewById(R.id.tv_current_task_time)).getText().toString());
        // Zips the not-started total with the size of the started page: "12/2" means 12 tasks are
        // still not started and the started page holds 2 rows.
        assertEquals("ok:12/2", TestSupport.await(ApiInvoker.getProductionTaskList("not_started", "1", "10", "id", "DESC")
                .zipWith(ApiInvoker.getProductionTaskList("started", "1", "10", "id", "DESC"), (a, b) -> a.getTotal() + "/" + b.getRows().size())));

        // pause, with a reason from the side list
        TextView pause = (TextView) buttons.getChildAt(1);
        assertEquals("暂停", pause.getText().toString());
        pause.performClick();
        // The pause reasons are listed in the popup's rl_remark; row 1 is the second reason.
        RecyclerView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_remark);
        OrderJobsTest.row(reasons, 1).performClick();
        TestSupport.waitFor(() -> log.getAdapter().getItemCount() == 2);
        assertEquals("暂停", ((TextView) detail.findViewById(R.id.tv_current_task_time)).getText().toString());
        // Subtracting 1 from each total: "0" means the started total is back to 1, and "1" means
        // the paused total has reached 2.
        assertEquals("ok:12/0/1", TestSupport.await(ApiInvoker.getProductionTaskList("not_started", "1", "10", "id", "DESC")
                .zipWith(ApiInvoker.getProductionTaskList("started", "1", "10", "id", "DESC"), (a, b) -> a.getTotal() + "/" + (b.getTotal() - 1))
                .zipWith(ApiInvoker.getProductionTaskList("pause", "1", "10", "id", "DESC"), (ab, c) -> ab + "/" + (c.getTotal() - 1))));

        ((EditText) detail.findViewById(R.id.edit_actual_product)).setText("50");
        ((EditText) detail.findViewById(R.id.edit_good_actual)).setText("48");
        ((EditText) detail.findViewById(R.id.edit_actual_bad)).setText("2");
        // 48 good plus 2 bad matches the 50 entered as actual production.
        detail.findViewById(R.id.button_commit).performClick();
        TestSupport.waitFor(detail::isFinishing);
        // Looks for task 13 only in the first page of ten paused tasks; if it is not there, the
        // map returns null.
        assertEquals("ok:48/2", TestSupport.await(ApiInvoker.getProductionTaskList("pause", "1", "10", "id", "DESC").map(m -> {
            for (com.calvalio.kuangkuang.data.model.ProductionModel.RowsBean t : m.getRows()) {
                if ("生产任务 13".equals(t.getTask_name())) {
                    return t.getGoodProductAmount() + "/" + t.getBadProductAmount();
                }
            }
            return null;
        })));
    }

    @Test
    public void theStoppedTabListsTheStoppedTasksAndRefreshes() throws ReflectiveOperationException {
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, OrderJobsTest.tile(OrderJobsTest.launcher(), R.id.work_task)).setup().get();
        // The stopped fragment is added by hand to fl_content; commitNow attaches it
        // synchronously, so getView is not null on the next line.
        ProductionOnStopFragment stopped = new ProductionOnStopFragment();
        tasks.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, stopped).commitNow();
        RecyclerView list = stopped.getView().findViewById(R.id.rl_unstart);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("生产任务 19", ((TextView) OrderJobsTest.row(list, 0).findViewById(R.id.tv_project_name)).getText().toString());
        tasks.findViewById(R.id.task_more).performClick();
        PopupWindow side = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("(1)", ((TextView) side.getContentView().findViewById(R.id.tv_stop_num)).getText().toString());
        // Scrolling past the end twice must leave the page counter at 2.
        assertEquals(2, scrollPastTheEnd(stopped, list));
        OrderJobsTest.row(list, 0).performClick();
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, OrderJobsTest.waitForStart(tasks)).setup().get();
        assertEquals("任务 : 生产任务 19", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        stopped.onRefresh();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // a refresh that fails (a stale login) stops the spinner
        com.calvalio.kuangkuang.data.PrefserHelper.saveUserKey("expired");
        SwipeRefreshLayout pull = stopped.getView().findViewById(R.id.swprefresh);
        // Refreshing is set to true first, so the wait for false proves that the failed refresh
        // turned the spinner off, not that it was never on.
        pull.setRefreshing(true);
        stopped.onRefresh();
        TestSupport.waitFor(() -> !pull.isRefreshing());
    }

    @Test
    public void theFinishedTabAsksForNoPagePastItsLast() throws ReflectiveOperationException {
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, OrderJobsTest.tile(OrderJobsTest.launcher(), R.id.work_task)).setup().get();
        ProductionFinishFragment finished = new ProductionFinishFragment();
        tasks.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, finished).commitNow();
        RecyclerView list = finished.getView().findViewById(R.id.rl_unstart);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A page counter of 2 means no third page was requested after the footer showed that there
        // is no more data.
        assertEquals(2, scrollPastTheEnd(finished, list));
    }

    /** Scrolls a one-task list to its footer twice, the first load past the end done in between; returns the page reached. */
    private static int scrollPastTheEnd(Fragment tab, RecyclerView list) throws ReflectiveOperationException {
        // The list is given the height of one row, so the single task fills the view and the
        // footer row is reached only by scrolling.
        int row = OrderJobsTest.row(list, 0).getHeight();
        String none = list.getContext().getString(R.string.no_more_data);
        // Each pass flings up and then down so the footer comes into view again; the first pass
        // loads past the end, and the second shows that a further scroll leaves the count
        // unchanged.
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(row, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, row);
            list.fling(0, -20000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            list.fling(0, 20000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The footer is row 1, and its tv_more must show the no_more_data text before the pass
            // ends.
            TestSupport.waitFor(() -> none.equals(((TextView) OrderJobsTest.row(list, 1).findViewById(R.id.tv_more)).getText().toString()));
        }
        // getDeclaredField looks only at the concrete fragment class, so pages must be declared
        // there and not inherited, or NoSuchFieldException is thrown.
        java.lang.reflect.Field pages = tab.getClass().getDeclaredField("pages");
        pages.setAccessible(true);
        return pages.getInt(tab);
    }

    private static RecyclerView unstartedList(TaskActivity tasks) {
        // Idles first so the fragments are attached; throws AssertionError if there is no
        // ProductionUnStartFragment.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : tasks.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductionUnStartFragment) {
                return f.getView().findViewById(R.id.rl_unstart);
            }
        }
        throw new AssertionError("no list of the tasks not started");
    }
}
