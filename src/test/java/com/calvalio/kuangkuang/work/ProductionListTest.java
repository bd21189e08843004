/*
 * Drives the production-line screens against the stub server as a signed-in user: the order of
 * lines and devices in the list, moving a line to the top, and one line's detail screen. Each test
 * opens the list with WorkScreens.open and then polls the rendered text with waitForText. Chart
 * checks poll the first data set's sum with waitForSum, against totals that seedSum reads from the
 * seed file. The server starts once per class and sign-in runs before every test, so each test
 * starts with a key from a fresh login.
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
import android.support.v7.widget.RecyclerView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.TestSupport;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist.ProductLineTaskFragment;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist.ProductionDetailActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist.ProductionLineDetailFragment;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist.ProductionLineDeviceDataFragment;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist.ProductionListActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The production lines with their devices, a line moved to the top, and a line's detail with its device-data charts and tasks. */
@RunWith(RobolectricTestRunner.class)
public class ProductionListTest {

    /**
     * Runs once for the whole class, so both tests share one server; this class never resets its
     * state between tests.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Signs in again before each test, so every test starts with a user name, key and logged-in
     * flag from a fresh login call.
     */
    @Before
    public void signIn() {
        WorkScreens.signIn();
    }

    @Test
    public void linesShowTheirDevicesAndOneMovesToTheTop() {
        // open runs setup (create, start, resume) and then idles the main looper, so work posted
        // during startup has already run.
        ProductionListActivity list = open(ProductionListActivity.class);
        waitForText(list, "冲压机 A1");
        // The first wait only makes sure loading has begun; this one returns the flattened texts,
        // joined by "|" in layout order, once the second line's device is shown too.
        String shown = waitForText(list, "拧紧机 B2");
        // Because the texts are in layout order, these two checks prove that device 送料机 A3 sits
        // under the first line's header and above the second line's header.
        assertTrue(shown, shown.indexOf(" : 冲压一线") < shown.indexOf("送料机 A3"));
        assertTrue(shown, shown.indexOf("送料机 A3") < shown.indexOf(" : 装配二线"));

        RecyclerView lines = list.findViewById(R.id.recycle_content);
        // Position 1 is the second line; its iv_up arrow asks for that line to be moved above the
        // others.
        lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_up).performClick();
        // Lets the work posted by the click run before polling for the reordered list.
        idle();
        shown = waitForText(list, " : 装配二线");
        // After the move, the second line's header must come before the first line's header in the
        // flattened text.
        assertTrue(shown, shown.indexOf(" : 装配二线") < shown.indexOf(" : 冲压一线"));
    }

    @Test
    public void aLineShowsItsDevicesChartsForAllAverageAndThePrimaryDeviceAndItsTasks() throws Exception {
        ProductionListActivity list = open(ProductionListActivity.class);
        waitForText(list, "冲压机 A1");
        RecyclerView lines = list.findViewById(R.id.recycle_content);
        // Tapping the first line starts the detail screen; next polls for the intent that
        // Robolectric recorded, because the activity is not actually launched.
        lines.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = next(list);
        assertEquals(ProductionDetailActivity.class.getName(), intent.getComponent().getClassName());

        // Building the detail screen from the recorded intent reproduces the real start with the
        // chosen line; the controller is kept so the screen can be recreated below.
        ActivityController<ProductionDetailActivity> screen = Robolectric.buildActivity(ProductionDetailActivity.class, intent).setup();
        ProductionDetailActivity detail = screen.get();
        waitForText(detail, "送料机 A3");
        LineChart runTime = detail.findViewById(R.id.linchart_runtime_duration);
        // The expected all-devices total is today's run values of devices 1, 2 and 3 (days 0 to
        // 0). With rows of 5, 3 and 4 the chart must sum to 12, and the average view must sum to
        // 4.
        double all = seedSum("run", 1, 0, 0) + seedSum("run", 2, 0, 0) + seedSum("run", 3, 0, 0);
        waitForSum(runTime, all);

        // The average tab spreads the same total over the three devices, so the expected sum is
        // all / 3.
        detail.findViewById(R.id.tv_data_avg).performClick();
        waitForSum(runTime, all / 3);
        // Idling between tab clicks drains the work queued by the previous tab before the next
        // click changes the chart.
        idle();
        detail.findViewById(R.id.tv_data_main).performClick();
        // The main-device tab must show only device 1's seed values.
        waitForSum(runTime, seedSum("run", 1, 0, 0));

        // the tasks tab: the line's tasks of today (seed-work.json), the one in process as the current task
        idle();
        detail.findViewById(R.id.tv_task_data).performClick();
        // The "|" separators pin the status text to the cell directly after the task name.
        String tasks = waitForText(detail, "送料调试|暂停|");
        assertTrue(tasks, tasks.contains("今日任务总数|2|") && tasks.contains("计划产量|9000.0|实际产量|4500.0|良品数|4400.0|"));
        assertTrue(tasks, tasks.contains("冲压件 P-100 批次 1|进行中|") && !tasks.contains("暂无任务数据"));

        // restored by the system in a new process: the same line's devices and charts
        WorkScreens.clearStatics(ProductionDetailActivity.class, ProductionLineDetailFragment.class,
                ProductionLineDeviceDataFragment.class, ProductLineTaskFragment.class);
        // recreate rebuilds the activity from its saved state after the statics are cleared, so
        // the line must come back from the saved state or intent rather than from fields left by
        // the first instance.
        ProductionDetailActivity restored = screen.recreate().get();
        waitForText(restored, "送料机 A3");
        // The restored chart must again sum to the all-devices total it showed when first opened.
        waitForSum((LineChart) restored.findViewById(R.id.linchart_runtime_duration), all);
    }

    /** Waits until the chart's points add up to the sum. */
    static void waitForSum(LineChart chart, double sum) {
        // A one-slot array lets the polling lambda pass the last computed sum to the catch block
        // for the failure message.
        final double[] shown = new double[1];
        try {
            TestSupport.waitFor(() -> {
                // The sum is reset on every poll because the lambda reruns until it returns true;
                // without the reset, sums would pile up across polls.
                shown[0] = 0;
                // A chart with no data yet counts as not ready, not as a failure.
                if (chart.getData() == null) {
                    return false;
                }
                // Only the first data set is summed; any other series on the chart is ignored.
                ILineDataSet set = chart.getData().getDataSetByIndex(0);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    shown[0] += set.getEntryForIndex(i).getY();
                }
                // The 0.01 tolerance absorbs floating-point error, for example from all / 3.
                return Math.abs(shown[0] - sum) < 0.01;
            });
        } catch (AssertionError e) {
            // waitFor signals a timeout with an AssertionError, which is rethrown here with the
            // last seen sum and the expected one.
            throw new AssertionError("chart sum " + shown[0] + ", expected " + sum);
        }
    }
}
