package com.calvalio.kuangkuang;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.fragment.LiveSiteFragment;
import com.calvalio.kuangkuang.util.SPUtils;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The older version's live site: the site tab's device-state pie and its shortcuts, the analysis, the
 * line ranking, the quality curve, the device and line lists with their detail screens, the device status.
 * Seed: six devices (2 running, 2 standby, 1 alarm, 1 off) on two lines, with two days of records.
 */
@RunWith(RobolectricTestRunner.class)
public class OldSiteTest {

    private final List<FragmentActivity> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** Logs in through the login screen, which saves the phone ("1") and the key the server gives. */
    static void logIn() {
        StubServer.start();
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_user)).setText("13800138001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> SPUtils.getString(login, "UserKey").length() == 32);
    }

    /** Each text shown under the view, in order, after a layout pass. */
    static String texts(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        StringBuilder all = new StringBuilder();
        collect(view, all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        if (view instanceof TextView && view.isShown()) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    static float[] values(Chart<?> chart, int set) {
        ChartData<?> data = chart.getData();
        float[] v = new float[data.getDataSetByIndex(set).getEntryCount()];
        for (int i = 0; i < v.length; i++) {
            v[i] = data.getDataSetByIndex(set).getEntryForIndex(i).getY();
        }
        return v;
    }

    <T extends FragmentActivity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        opened.add(activity);
        return activity;
    }

    /** The screen the activity started, opened with its intent. */
    <T extends FragmentActivity> T follow(Activity from, Class<T> type) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return open(type, next[0]);
    }

    /**
     * Ends the screens' 5-second refresh timers: once no request of theirs is under way, their fragments are
     * removed (a MainActivity is never destroyed: its onDestroy ends the process).
     */
    @After
    public void closeScreens() {
        closeAll(opened);
    }

    static void closeAll(List<FragmentActivity> opened) {
        waitFor(() -> !requestUnderWay());
        for (FragmentActivity activity : opened) {
            android.support.v4.app.FragmentTransaction close = activity.getSupportFragmentManager().beginTransaction();
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                close.remove(page);
            }
            close.commitNowAllowingStateLoss();
        }
    }

    /** Whether a worker thread of the app's is running (a request, or its answer on the way to the screen). */
    private static boolean requestUnderWay() {
        shadowOf(Looper.getMainLooper()).idle();
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : t.getValue()) {
                if (frame.getClassName().startsWith("com.calvalio.kuangkuang.") || frame.getClassName().contains("RealCall")) {
                    return true;
                }
            }
        }
        // what a request posted as its thread ended
        shadowOf(Looper.getMainLooper()).idle();
        return false;
    }

    @Test
    public void siteTabShowsTheDeviceStatePieOpensItsShortcutsAndRefreshesOnlyWhileShown() throws InterruptedException {
        logIn();
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        opened.add(main);
        main.findViewById(R.id.ll_site).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LiveSiteFragment site = (LiveSiteFragment) main.getSupportFragmentManager().findFragmentByTag("liveSiteFragment");
        final Chart<?> pie = (Chart<?>) site.getView().findViewById(R.id.piechart);
        waitFor(() -> pie.getData() != null);
        // running, standby, alarm, off
        assertEquals("[2.0, 2.0, 1.0, 1.0]", java.util.Arrays.toString(values(pie, 0)));

        View live = pie.getRootView();
        int[] shortcuts = {R.id.iv_analyaze, R.id.iv_ranking, R.id.iv_device_list, R.id.iv_production_list,
                R.id.iv_status, R.id.iv_character};
        Class<?>[] screens = {AnalyazeActivity.class, DeviceRankingAcitivity.class, DeviceLineActivity.class,
                DeviceLineActivity.class, DeviceStatusAcitivity.class, DeviceCharacterAcitivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            live.findViewById(shortcuts[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 2 || i == 3) {
                assertEquals(i == 2 ? "1001" : "1002", next.getStringExtra("whichpage"));
            }
        }

        // left for another app: the 5-second refresh shows no loading dialog and sends no request
        screen.pause();
        int shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        Thread.sleep(6000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
        screen.resume();
    }

    @Test
    public void rankingListsTheLinesInRankOrderRefreshesAndListsThemWhenOpenedAgain() {
        logIn();
        DeviceRankingAcitivity ranking = open(DeviceRankingAcitivity.class, new Intent());
        final View list = ranking.findViewById(R.id.rl_ranking);
        // the second line's devices made more in the last seven days and stood idle less
        waitFor(() -> texts(list).startsWith("1|装配二线|"));
        assertTrue(texts(list), texts(list).contains("|2|冲压一线|"));

        // two days back: the seven days up to then hold only that day's records, and the list shows the new marks
        final String before = texts(list);
        for (int i = 0; i < 2; i++) {
            ranking.findViewById(R.id.iv_year_left).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> !texts(list).equals(before) && texts(list).startsWith("1|装配二线|"));

        // opened again, the screen lists the lines as the first time
        final View again = open(DeviceRankingAcitivity.class, new Intent()).findViewById(R.id.rl_ranking);
        waitFor(() -> texts(again).startsWith("1|装配二线|"));
    }

    /** A login key that the server doesn't hold (it answers {"statusCode":"401",...}): no screen waits or ends on it. */
    @Test
    public void aStaleLoginKeyLeavesNoScreenLoadingOrEnded() {
        logIn();
        SPUtils.putString(RuntimeEnvironment.getApplication(), "UserKey", "0123456789abcdef0123456789abcdef");
        // what the app's worker threads throw (on a phone, the app ends)
        final StringBuilder crashes = new StringBuilder();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            synchronized (crashes) {
                crashes.append(android.util.Log.getStackTraceString(e));
            }
        });
        try {
            open(DeviceRankingAcitivity.class, new Intent());
            final android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
            // a device's run-duration tab
            com.calvalio.kuangkuang.bean.DeviceListNewBean.RowsBean device = new com.calvalio.kuangkuang.bean.DeviceListNewBean.RowsBean();
            device.setEquipment_id("4");
            DeviceNewPropertyActivity detail = open(DeviceNewPropertyActivity.class, new Intent().putExtra("id", "1001").putExtra("rowsBean", device));
            detail.findViewById(R.id.tv_run_duration).performClick();
            final android.app.Dialog performance = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            waitFor(() -> !performance.isShowing());
            open(AnalyazeActivity.class, new Intent());
            waitFor(() -> !requestUnderWay());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        synchronized (crashes) {
            // neither the ranking screens' requests nor the analysis' score request ends the app
            String thrown = crashes.toString();
            assertFalse(thrown, thrown.contains("DeviceRankingAcitivity") || thrown.contains("AnalyazeOperatorFragment")
                    || thrown.contains("AnalyazeRankingFragment"));
        }
    }

    @Test
    public void deviceListOpensADeviceWithItsLiveParametersRunDurationTargetsAndPhotoUpload() throws Exception {
        logIn();
        DeviceLineActivity lists = open(DeviceLineActivity.class, new Intent().putExtra("whichpage", "1001"));
        final View devices = lists.findViewById(R.id.recycle_all);
        waitFor(() -> texts(devices).contains("冲压机 A1"));
        // grouped by live state: running first
        assertTrue(texts(devices), texts(devices).startsWith("运行(2台)|冲压机 A1|"));
        View first = ((android.support.v7.widget.RecyclerView) devices).getLayoutManager().findViewByPosition(2);
        first.performClick();
        org.robolectric.android.controller.ActivityController<DeviceNewPropertyActivity> screen =
                Robolectric.buildActivity(DeviceNewPropertyActivity.class, shadowOf(lists).getNextStartedActivity()).setup();
        DeviceNewPropertyActivity detail = screen.get();
        opened.add(detail);
        assertEquals("装配机 B1", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        final View parameters = detail.findViewById(R.id.rl_parameter);
        waitFor(() -> texts(parameters).contains("运行状态|运行|"));
        assertTrue(texts(parameters), texts(parameters).contains("设备编号|EQ-0004|"));
        // the run-duration tab: its figures come again every five seconds
        detail.findViewById(R.id.tv_run_duration).performClick();
        final TextView hours = (TextView) detail.findViewById(R.id.job_times);
        waitFor(() -> !"0".equals(hours.getText().toString()));
        hours.setText("");
        waitFor(() -> hours.getText().length() > 0);
        // left for another app, it fetches them no more
        screen.pause();
        waitFor(() -> !requestUnderWay());
        hours.setText("");
        Thread.sleep(6000);
        waitFor(() -> !requestUnderWay());
        assertEquals("", hours.getText().toString());
        screen.resume();
        // a photo picked from the gallery goes to the server on the second tap
        detail.findViewById(R.id.iv_device_actual).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.btn_open_centre).performClick();
        Intent picked = Screens.galleryImage();
        shadowOf(detail.getContentResolver()).registerInputStream(picked.getData(),
                new java.io.FileInputStream(Screens.Gallery.path));
        Screens.answer(detail, Intent.ACTION_PICK, picked);
        detail.findViewById(R.id.iv_device_actual).performClick();
        waitFor(() -> StubServer.table("app_equipment_images").contains("\"equipment_id\":\"4\""));
        // once sent, the next tap picks another photo instead of sending the same one again
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.iv_device_actual).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(again.isShowing());
        again.dismiss();

        // the target tab: the device's tasks, listed once however often the tab is opened
        detail.findViewById(R.id.tv_target).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final View pager = detail.findViewById(R.id.custom_content);
        waitFor(() -> texts(pager).contains("装配件 A 批"));
        final RecyclerView tasks = (RecyclerView) pager.findViewById(R.id.rl_task_list);
        waitFor(() -> !requestUnderWay());
        int listed = tasks.getAdapter().getItemCount();
        detail.findViewById(R.id.tv_target).performClick();
        waitFor(() -> !requestUnderWay());
        assertEquals(listed, tasks.getAdapter().getItemCount());
    }

    @Test
    public void qualityCurveTotalsTheGoodAndBadOfTheLastSevenDays() {
        logIn();
        DeviceCharacterAcitivity curve = open(DeviceCharacterAcitivity.class, new Intent());
        // seed: 18060 pieces made in the two recorded days, 473 of them bad
        waitFor(() -> "473.0".equals(((TextView) curve.findViewById(R.id.tv_bad_actual)).getText().toString()));
        assertEquals("17587.0", ((TextView) curve.findViewById(R.id.tv_good_actual)).getText().toString());
    }

    @Test
    public void deviceStatusShowsRunAndStandbyBarsPerDay() {
        logIn();
        DeviceStatusAcitivity status = open(DeviceStatusAcitivity.class, new Intent());
        final Chart<?> bars = (Chart<?>) status.findViewById(R.id.barchart);
        waitFor(() -> bars.getData() != null && bars.getData().getEntryCount() == 2);
        // the feeder A3 stopped once on each of the two days
        assertEquals("2", ((TextView) status.findViewById(R.id.tv_cur_bi)).getText().toString());
    }

    @Test
    public void lineListOpensALineWithItsDevicesAndCurrentTask() {
        logIn();
        DeviceLineActivity lists = open(DeviceLineActivity.class, new Intent().putExtra("whichpage", "1002"));
        Fragment page = null;
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            page = f instanceof com.calvalio.kuangkuang.fragment.ProductionLineFragment ? f : page;
        }
        final View lines = page.getView().findViewById(R.id.recycle_content);
        // each line with its devices
        waitFor(() -> texts(lines).startsWith("产线|冲压一线|冲压机 A1|"));
        assertTrue(texts(lines), texts(lines).contains("|装配二线|装配机 B1|"));
        ((android.support.v7.widget.RecyclerView) lines).getLayoutManager().findViewByPosition(0).performClick();
        ProtertyNewActivity line = follow(lists, ProtertyNewActivity.class);
        final View detail = line.getWindow().getDecorView();
        waitFor(() -> texts(detail).contains("送料机 A3"));
        // the line's main device, its primary one in the seed
        assertTrue(texts(detail), texts(detail).contains("主设备：冲压机 A1"));
    }

    private static Chart<?> firstChart(View view) {
        if (view instanceof Chart) {
            return (Chart<?>) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Chart<?> chart = firstChart(((ViewGroup) view).getChildAt(i));
            if (chart != null) {
                return chart;
            }
        }
        return null;
    }

    @Test
    public void analysisShowsTheOutputPerDayAndThePeriodBefore() {
        logIn();
        AnalyazeActivity analysis = open(AnalyazeActivity.class, new Intent());
        final View output = analysis.findViewById(R.id.ll_content);
        // the last seven days: the two recorded days' output, oldest first
        waitFor(() -> firstChart(output) != null && firstChart(output).getData() != null
                && "[8430.0, 9630.0]".equals(java.util.Arrays.toString(values(firstChart(output), 0))));
        // period on period: the seven days before hold no records
        analysis.findViewById(R.id.tv_huanbi_da).performClick();
        waitFor(() -> firstChart(output).getData().getEntryCount() == 0);
    }
}
