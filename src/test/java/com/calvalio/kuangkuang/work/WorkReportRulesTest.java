package com.calvalio.kuangkuang.work;

import static com.calvalio.kuangkuang.work.WorkScreens.seedSum;
import static com.calvalio.kuangkuang.work.WorkScreens.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvalio.kuangkuang.TestSupport;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.OperationAnalysisModel;
import com.calvalio.kuangkuang.data.model.RankingProductionListModel;
import com.calvalio.kuangkuang.data.model.ScoreModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import stubserver.StubServer;

/** The rules of the server's reports that the work screens rest on, through the app's own calls. */
@RunWith(RobolectricTestRunner.class)
public class WorkReportRulesTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        WorkScreens.signIn();
    }

    @Test
    public void reportsSumTheRecordsPerPeriodAndScoreAchievementTimesGoodRate() {
        LocalDate today = LocalDate.now();
        String yearStart = today.withDayOfYear(1) + " 00:00:00";
        OperationAnalysisModel months = value(ApiInvoker.getProductData("month", yearStart, today + " 23:59:59"));
        assertEquals("a row a month", today.getMonthValue(), months.getRows().size());
        float actual = 0;
        for (OperationAnalysisModel.RowsBean row : months.getRows()) {
            assertEquals(7, row.getDate().length());
            actual += row.getActual_production();
        }
        int fromYearStart = -(today.getDayOfYear() - 1);
        assertEquals(seedSum("actual", 0, fromYearStart, 0), actual, 0.01);

        String yesterday = today.minusDays(1).toString();
        ScoreModel score = value(ApiInvoker.getScoreData("day", yesterday + " 00:00:00", yesterday + " 23:59:59"));
        double scheduled = seedSum("scheduled", 0, -1, -1), made = seedSum("actual", 0, -1, -1), good = seedSum("good", 0, -1, -1);
        double expected = Math.round(1000 * Math.min(1, made / scheduled) * good / made) / 10.0;
        assertEquals(expected, score.getData().get(0).getScore(), 0.001);

        ScoreModel empty = value(ApiInvoker.getScoreData("day", "2000-01-01 00:00:00", "2000-01-01 23:59:59"));
        assertEquals("no records, no score", 0, empty.getData().get(0).getScore(), 0);
    }

    @Test
    public void linesRankByTheirScoreAndLineQueriesNameTheirLine() {
        String today = LocalDate.now().toString();
        List<RankingProductionListModel> ranked = value(ApiInvoker.getRankingList("day", today + " 00:00:00", today + " 23:59:59"));
        assertEquals(2, ranked.size());
        assertEquals(1, ranked.get(0).getProduction_line_rank());
        assertEquals(2, ranked.get(1).getProduction_line_rank());
        assertTrue(ranked.get(0).getProduction_line_marks() >= ranked.get(1).getProduction_line_marks());

        // the line's target: dates and line id travel under their own names
        assertTrue(TestSupport.await(ApiInvoker.getProductionTask("1", today + " 00:00:00", today + " 23:59:59")).startsWith("ok:"));
        assertEquals("fail:300:设备不存在", TestSupport.await(ApiInvoker.getEquipmentDetail("99")));
    }
}
