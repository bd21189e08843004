/*
 * Exercises the daily briefing and the device-alarm screens against the stub server, which is
 * reset before each test, with the user then signed in through WorkScreens. Expected figures come
 * either from seedSum over the server's seed or from calling ApiInvoker directly and unwrapping
 * the result with WorkScreens.value, so assertions compare against the same data the screens load.
 * Screens open through WorkScreens.open, or through a Robolectric controller when a test must
 * pause or recreate them. Each outgoing intent is read with next and opened by hand, as in the
 * start test.
 */
package com.calvalio.kuangkuang.work;

import static com.calvalio.kuangkuang.work.WorkScreens.idle;
import static com.calvalio.kuangkuang.work.WorkScreens.next;
import static com.calvalio.kuangkuang.work.WorkScreens.open;
import static com.calvalio.kuangkuang.work.WorkScreens.seedSum;
import static com.calvalio.kuangkuang.work.WorkScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.TestSupport;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.AlarmModel;
import com.calvalio.kuangkuang.work.cloudplus.forms.BriefingActivity;
import com.calvalio.kuangkuang.work.cloudplus.forms.CalendarSelectActivity;
import com.calvalio.kuangkuang.work.cloudplus.workbench.alert.AlertSettingActivity;
import com.calvalio.kuangkuang.work.cloudplus.workbench.alert.CalendarDeviceAlertActivity;
import com.calvalio.kuangkuang.work.cloudplus.workbench.alert.DeviceAlertDetailActivity;
import com.calvalio.kuangkuang.work.cloudplus.workbench.order.CreateOrderFromDeviceAlertActivity;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.pwittchen.prefser.library.Prefser;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.management.ManagementFactory;
import java.time.LocalDate;
import java.util.Calendar;

import javax.management.ObjectName;

import stubserver.StubServer;

/** The daily briefing for a picked day, and the device alarms: detail, ignore, settings. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsAndBriefingTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * The reset matters because tests here change server state: one ignores an alarm and another
     * ignores all of them.
     */
    @Before
    public void signIn() {
        StubServer.reset();
        WorkScreens.signIn();
    }

    @Test
    public void theBriefShowsTodayAndReloadsForThePickedDay() {
        BriefingActivity brief = open(BriefingActivity.class);
        DonutProgress output = brief.findViewById(R.id.donut_yield_num);
        // The donut shows the day's total as a whole number, so the seed sum is truncated with an
        // int cast before the text is compared; a total of 1234.7 must show "1234". The last two
        // seedSum arguments are day offsets, both 0 here, meaning today.
        TestSupport.waitFor(() -> String.valueOf((int) seedSum("actual", 0, 0, 0)).equals(output.getText()));
        assertEquals("6.0", ((TextView) brief.findViewById(R.id.device_num)).getText().toString());

        // The calendar icon starts the day picker, which is opened from its intent and given
        // yesterday's date.
        brief.findViewById(R.id.calendar).performClick();
        Intent pick = next(brief);
        assertEquals(CalendarSelectActivity.class.getName(), pick.getComponent().getClassName());
        CalendarSelectActivity calendar = Robolectric.buildActivity(CalendarSelectActivity.class, pick).setup().get();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        ((MaterialCalendarView) calendar.findViewById(R.id.calendar)).setSelectedDate(CalendarDay.from(yesterday));
        calendar.findViewById(R.id.iv_ok).performClick();
        // Runs the work the OK tap posted before checking that the picker closed itself.
        idle();
        assertTrue(calendar.isFinishing());

        // After the pick, the brief reloads with yesterday's total, offsets -1 to -1.
        TestSupport.waitFor(() -> String.valueOf((int) seedSum("actual", 0, -1, -1)).equals(output.getText()));
        // The date label uses the ISO form that LocalDate.toString gives, such as 2024-03-09.
        assertEquals(LocalDate.now().minusDays(1).toString(), ((TextView) brief.findViewById(R.id.selection_date)).getText().toString());
    }

    @Test
    public void anAlarmShowsItsParametersAndHistoryAndIgnoreClosesIt() {
        String today = LocalDate.now().toString();
        // Today's alarms are fetched straight from the API, with the day bounded by its first and
        // last second. The first argument is "0" here and "1" in the later query for closed
        // alarms.
        AlarmModel open = alarms(ApiInvoker.getAlarmListByDay("0", "1", "10", today + " 00:00:00", today + " 23:59:59"));
        assertEquals("today's open alarms", 2, open.getTotal());
        AlarmModel.RowsBean alarm = open.getRows().get(0);
        assertEquals("送料电机过载", alarm.getDecoder_object_name());

        // DeviceAlertDetailActivity.start needs a running activity to start from; a bare Activity
        // serves, and next then collects the intent it fired.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceAlertDetailActivity.start(host, alarm);
        // The controller is kept so the screen can be recreated at the end of the test.
        ActivityController<DeviceAlertDetailActivity> screen = Robolectric.buildActivity(DeviceAlertDetailActivity.class, next(host)).setup();
        DeviceAlertDetailActivity detail = screen.get();
        waitForText(detail, "设备名称 : 送料机 A3");
        // The parameter values appear only after the show-detail tap.
        detail.findViewById(R.id.tv_show_detail).performClick();
        waitForText(detail, "18.6 A");
        // the device's alarms of this type, newest first
        String history = waitForText(detail, "处理动作 : 已处理");
        assertTrue(history, history.indexOf("报警时长 : 9分钟") < history.indexOf("处理动作 : 已处理"));
        // each tab tap and each pull loads the list on show afresh: all three of the device's alarms,
        // or the two of this alarm's type
        RecyclerView all = detail.findViewById(R.id.rl_alert_history_list);
        RecyclerView same = detail.findViewById(R.id.rl_alert_same_history_list);
        // Each tab tap must first empty its list and then fill it again; reloaded checks both. The
        // full history holds three alarms.
        detail.findViewById(R.id.tv_alert_history).performClick();
        assertEquals(3, reloaded(all));
        detail.findViewById(R.id.tv_alert_same).performClick();
        assertEquals(2, reloaded(same));
        // Called directly, as a pull-to-refresh would call it. The same-type tab is still
        // selected, so that list reloads its two alarms.
        detail.onRefresh();
        assertEquals(2, reloaded(same));

        // The repair button only opens the order screen; the test reads its intent and goes on
        // with the detail.
        detail.findViewById(R.id.tv_repair).performClick();
        assertEquals(CreateOrderFromDeviceAlertActivity.class.getName(), next(detail).getComponent().getClassName());
        idle();
        // Ignoring an alarm is confirmed on screen by the button's label changing, and on the
        // server by the alarm moving to the closed query with status 3.
        detail.findViewById(R.id.tv_ignore).performClick();
        TestSupport.waitFor(() -> "已忽略".equals(((TextView) detail.findViewById(R.id.tv_ignore)).getText().toString()));
        AlarmModel closed = alarms(ApiInvoker.getAlarmListByDay("1", "1", "10", today + " 00:00:00", today + " 23:59:59"));
        assertEquals(1, closed.getTotal());
        assertEquals(alarm.getId(), closed.getRows().get(0).getId());
        assertEquals(3, closed.getRows().get(0).getStatus());
        // restored by the system in a new process: the screen shows the same alarm
        DeviceAlertDetailActivity.alarm = null;
        waitForText(screen.recreate().get(), "设备名称 : 送料机 A3");
    }

    @Test
    public void theReceiveSwitchIsStoredOnBothSidesAndIgnoreAllClosesEveryAlarm() throws Exception {
        // The switch is stored under this key; it is set to false first so that the tap is seen to
        // turn it on.
        Prefser prefser = new Prefser(org.robolectric.RuntimeEnvironment.getApplication());
        prefser.put("ISIGNORE", false);
        AlertSettingActivity settings = open(AlertSettingActivity.class);
        // Tapping the switch closes the settings screen once the change is made, so the test waits
        // for it to finish.
        settings.findViewById(R.id.iv_message_setting).performClick();
        TestSupport.waitFor(settings::isFinishing);
        assertTrue(prefser.get("ISIGNORE", Boolean.class, false));
        // The server side is read through a JMX bean the stub server registers in the same JVM.
        // Its receiveType operation takes the user name and must return "2" after the switch.
        assertEquals("2", ManagementFactory.getPlatformMBeanServer().invoke(new ObjectName("stubserver:type=AlarmRoutes"),
                "receiveType", new Object[]{"13800138001"}, new String[]{String.class.getName()}));

        settings = open(AlertSettingActivity.class);
        // Ignoring all alarms asks for confirmation; the latest dialog's positive button confirms
        // it, and the toast marks the server's answer.
        settings.findViewById(R.id.rl_ignore).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> "设置忽略成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, alarms(ApiInvoker.getAlarmList("0", "1", "10")).getTotal());

        // A controller is used here so the settings screen can be paused, as the system would
        // pause it when the calendar covers it.
        ActivityController<AlertSettingActivity> opened = Robolectric.buildActivity(AlertSettingActivity.class).setup();
        settings = opened.get();
        settings.findViewById(R.id.rl_alert_history_list).performClick();
        Intent pick = next(settings);
        assertEquals(CalendarDeviceAlertActivity.class.getName(), pick.getComponent().getClassName());
        opened.pause();
        CalendarDeviceAlertActivity calendar = Robolectric.buildActivity(CalendarDeviceAlertActivity.class, pick).setup().get();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        ((MaterialCalendarView) calendar.findViewById(R.id.calendar)).setSelectedDate(CalendarDay.from(yesterday));
        calendar.findViewById(R.id.iv_ok).performClick();
        idle();
        assertTrue(calendar.isFinishing());
        // Picking a day on the history calendar also closes the settings screen beneath it.
        assertTrue("the settings close on the picked day", settings.isFinishing());
    }

    /** The alarms a list shows once the reload that was just started comes in; it starts over at once. */
    private static int reloaded(RecyclerView list) {
        // Right after the tap the adapter holds a single item, which shows the list was emptied.
        // Waiting for more than one item then gives the loaded alarms without that extra item; 4
        // items mean 3 alarms.
        assertEquals("the list starts over", 1, list.getAdapter().getItemCount());
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
        return list.getAdapter().getItemCount() - 1;
    }

    /**
     * Lets the tests pass an ApiInvoker observable and get its AlarmModel result through
     * WorkScreens.value.
     */
    private static AlarmModel alarms(rx.Observable<AlarmModel> call) {
        return WorkScreens.value(call);
    }
}
