/*
 * Checks the device panel's analysis charts and ranking list against totals computed from the stub
 * server's seed with seedSum, whose last two arguments are day offsets from today with both ends
 * included. Each test opens a screen and waits with TestSupport.waitFor until the chart or list
 * holds the expected figures. It then taps a period, a filter or an arrow and waits again, because
 * every tap starts a new load. idle() comes before taps that follow an earlier load, so pending
 * main-thread work runs first. Before each test the user is only signed in; the server is not
 * reset.
 */
package com.calvalio.kuangkuang.work;

import static com.calvalio.kuangkuang.work.WorkScreens.idle;
import static com.calvalio.kuangkuang.work.WorkScreens.open;
import static com.calvalio.kuangkuang.work.WorkScreens.seedSum;
import static com.calvalio.kuangkuang.work.WorkScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.TestSupport;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentAnalysis.EquipmentAnalysisActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionAnalysis.ProductAnalysisActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.qualityAnalysis.QualityAnalysisActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.ranking.RankingActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.LocalDate;

import stubserver.StubServer;

/** The analyses and the ranking: what each plots or lists for the seed, and that a period or filter changes the query. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        WorkScreens.signIn();
    }

    @Test
    public void equipmentAnalysisStacksRunStandbyOffForThePeriodAndTheFilter() {
        EquipmentAnalysisActivity a = open(EquipmentAnalysisActivity.class);
        BarChart bars = a.findViewById(R.id.barchart);
        // Today's view has one bar per hour, 24 in all, and its run time must match the seed's run
        // total for today.
        waitForRun(bars, 24, seedSum("run", 0, 0, 0));

        // the periods end yesterday
        a.findViewById(R.id.tv_days_bi).performClick();
        // The week period covers offsets -7 to -1, the seven days before today, shown as seven
        // daily bars.
        waitForRun(bars, 7, seedSum("run", 0, -7, -1));

        idle();
        a.findViewById(R.id.tv_product_line).performClick();
        // The line picker shows a popup whose content is a ListView; position 1 is the first entry
        // after the one at position 0.
        ListView lines = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        lines.performItemClick(null, 1, 1);
        assertEquals("冲压一线", ((TextView) a.findViewById(R.id.tv_product_line)).getText().toString());
        // With that line chosen, the run time is the sum of the seed's run for indices 1, 2 and 3
        // over the same seven days.
        waitForRun(bars, 7, seedSum("run", 1, -7, -1) + seedSum("run", 2, -7, -1) + seedSum("run", 3, -7, -1));
    }

    @Test
    public void equipmentAnalysisArrowShowsTheHoursOfTheDayBefore() {
        EquipmentAnalysisActivity a = open(EquipmentAnalysisActivity.class);
        BarChart bars = a.findViewById(R.id.barchart);
        waitForRun(bars, 24, seedSum("run", 0, 0, 0));

        // The left arrow moves the hourly view back one day, to offsets -1 to -1.
        a.findViewById(R.id.iv_year_left_bi).performClick();
        waitForRun(bars, 24, seedSum("run", 0, -1, -1));
    }

    @Test
    public void productionAnalysisPlotsOutputForTheWeekThePeriodBeforeAndTheYear() {
        ProductAnalysisActivity a = open(ProductAnalysisActivity.class);
        CombinedChart output = a.findViewById(R.id.combindProductionChart);
        // The default view plots one output line for the seven days ending today, offsets -6 to 0.
        TestSupport.waitFor(() -> output.getLineData() != null && output.getLineData().getDataSetCount() == 1);
        assertEquals(7, output.getLineData().getDataSetByIndex(0).getEntryCount());
        assertEquals(seedSum("actual", 0, -6, 0), sum(output.getLineData().getDataSetByIndex(0)), 0.01);

        // The comparison button adds a second line for the seven days before, offsets -13 to -7.
        a.findViewById(R.id.tv_huanbi_da).performClick();
        TestSupport.waitFor(() -> output.getLineData().getDataSetCount() == 2);
        assertEquals("the week before", seedSum("actual", 0, -13, -7), sum(output.getLineData().getDataSetByIndex(1)), 0.01);

        idle();
        a.findViewById(R.id.tv_year).performClick();
        // The year view plots one point per month so far; in March that is 3.
        int months = LocalDate.now().getMonthValue();
        TestSupport.waitFor(() -> output.getLineData().getDataSetCount() == 1
                && output.getLineData().getDataSetByIndex(0).getEntryCount() == months);
    }

    @Test
    public void qualityAnalysisListsGoodAndBadPerDayComparesWithThePeriodBeforeAndTheArrowsMoveThePeriod() {
        QualityAnalysisActivity a = open(QualityAnalysisActivity.class);
        RecyclerView list = a.findViewById(R.id.rl_list);
        // a row a day, and the list's footer
        CombinedChart chart = a.findViewById(R.id.combinedchart);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 7 + 1 && chart.getBarData() != null);
        // Sums every bar in every data set, so the total covers both good and bad counts and is
        // compared with their seed sums together.
        float good = 0;
        for (IBarDataSet set : chart.getBarData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                good += set.getEntryForIndex(i).getY();
            }
        }
        assertEquals(seedSum("good", 0, -6, 0) + seedSum("bad", 0, -6, 0), good, 0.01);

        a.findViewById(R.id.tv_month_bi).performClick();
        // The month view lists each day so far plus the footer: on the 10th, 10 rows and 11 items.
        int days = LocalDate.now().getDayOfMonth();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == days + 1);

        idle();
        a.findViewById(R.id.tv_huanbi).performClick();
        TestSupport.waitFor(() -> chart.getLineData() != null && chart.getLineData().getDataSetCount() == 2);
        // The period before is as long as the month so far. On the 10th, -2*10+1 to -10 gives
        // offsets -19 to -10, ten days.
        assertEquals("good of the days before", seedSum("good", 0, -2 * days + 1, -days),
                sum(chart.getLineData().getDataSetByIndex(0)), 0.01);
        assertEquals("bad of the days before", seedSum("bad", 0, -2 * days + 1, -days),
                sum(chart.getLineData().getDataSetByIndex(1)), 0.01);

        // the left arrow twice, each answer awaited: the month's rows end on the day shown
        LocalDate shown = LocalDate.now();
        for (int i = 0; i < 2; i++) {
            idle();
            a.findViewById(R.id.iv_year_left_bi).performClick();
            // Each tap moves the shown day back by one. The copy in day is effectively final, so
            // the lambda below can use it.
            LocalDate day = shown = shown.minusDays(1);
            assertEquals(day.toString(), ((TextView) a.findViewById(R.id.tv_current_time_bi)).getText().toString());
            // The rows run from the 1st to the shown day, so the count is its day of month plus
            // the footer.
            TestSupport.waitFor(() -> list.getAdapter().getItemCount() == day.getDayOfMonth() + 1);
        }
        // Binds the row at position dayOfMonth-1 into a fresh holder, so the date of the last day
        // row can be read without scrolling.
        RecyclerView.ViewHolder last = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(last, shown.getDayOfMonth() - 1);
        assertEquals(shown.toString(), ((TextView) last.itemView.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void rankingListsLinesByScoreAndTheArrowsMoveThePeriod() {
        RankingActivity a = open(RankingActivity.class);
        RecyclerView list = a.findViewById(R.id.rl_ranking);
        // The ranking holds two items for today.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = waitForText(a, "装配二线");
        assertTrue(shown, shown.contains("1|"));

        String before = shown;
        // Seven taps with idle in between step the period back one day each, seven days in all.
        for (int i = 0; i < 7; i++) {
            a.findViewById(R.id.iv_year_left).performClick();
            idle();
        }
        assertEquals(LocalDate.now().minusDays(7).toString(), ((TextView) a.findViewById(R.id.tv_current_time)).getText().toString());
        // a week back holds other records: the marks change
        TestSupport.waitFor(() -> !WorkScreens.texts(a.getWindow().getDecorView()).equals(before));
    }

    /**
     * Waits until the first data set of the stacked bar chart has the expected number of bars and
     * run time. The run is the first stacked value of each bar, in hours, times 60; a bar of 1.5
     * adds 90 minutes. The tolerance is 0.1 minute.
     */
    private static void waitForRun(BarChart bars, int entries, double runMinutes) {
        // Keeps the last values read, so a timeout can report what the chart showed.
        final double[] shown = new double[2];
        try {
            TestSupport.waitFor(() -> {
                if (bars.getData() == null) {
                    return false;
                }
                IBarDataSet set = bars.getData().getDataSetByIndex(0);
                shown[0] = set.getEntryCount();
                shown[1] = 0;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    shown[1] += ((BarEntry) set.getEntryForIndex(i)).getYVals()[0] * 60;
                }
                return shown[0] == entries && Math.abs(shown[1] - runMinutes) < 0.1;
            });
        } catch (AssertionError e) {
            // Replaces waitFor's error with the bar count and minutes last seen against those
            // expected.
            throw new AssertionError(shown[0] + " bars with " + shown[1] + " minutes run, expected " + entries + " with " + runMinutes);
        }
    }

    /**
     * Adds the Y value of each entry in the set, whatever the chart type.
     */
    private static double sum(IDataSet<?> set) {
        double sum = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += set.getEntryForIndex(i).getY();
        }
        return sum;
    }
}
