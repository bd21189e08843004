/*
 * Robolectric tests drive the schedule tab and its screens on a 360 by 760 dp configuration, with
 * the stub server reset and an account logged in before each test. Calendar entries that the app
 * writes go to the in-test CalendarProvider, registered under the calendar authority, which
 * records them per table. Schedules are created through the form or directly through ApiInvoker
 * and then read back from the tab, the detail screens or the server. The helpers pick and tapDay
 * work the date wheels and the month view. The helpers shows and collect search the view tree for
 * visible text, idling the main looper so they can be polled by waitFor.
 */
package com.calvalio.kuangkuang.schedule;

import static com.calvalio.kuangkuang.TestSupport.await;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.ScheduleDate;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The schedule tab: new schedule, its day's list, the detail, delete and update (on a phone-sized screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ScheduleTest {

    /**
     * The date is fixed once when the class loads; today's schedules created with it are what the
     * tab lists when opened.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void logIn() {
        StubServer.reset();
        PrefserHelper.saveUserName("13800138001");
        // The login result has the form "ok:" followed by the key, so dropping the first three
        // characters leaves the key, for example "ok:abc" becomes "abc".
        PrefserHelper.saveUserKey(await(ApiInvoker.login("13800138001", "123456")).substring(3));
    }

    @Test
    public void insertedScheduleShowsOnItsDayAndNotOnOthers() {
        // Creating the provider under this authority makes the form's calendar writes through the
        // content resolver land in its tables.
        CalendarProvider calendar = Robolectric.buildContentProvider(CalendarProvider.class).create("com.android.calendar").get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        InsertScheduleActivity form = Robolectric.buildActivity(InsertScheduleActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.schedule_title)).setText("设备点检");
        ((EditText) form.findViewById(R.id.schedule_memorandum)).setText("三号线冲床");
        pick(form, R.id.text_start_time, 2027, 3, 15, 9);
        pick(form, R.id.text_end_time, 2027, 3, 15, 10);
        // The wheels take the month counted from 1 and the hour, with the minute set to zero, so
        // picking 2027, 3, 15, 10 shows as 2027-03-15 10:00.
        assertEquals("2027-03-15 10:00", ((TextView) form.findViewById(R.id.text_end_time)).getText().toString());
        // Pending work on the main looper is run before the save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_right).performClick();
        waitFor(form::isFinishing);
        assertEquals("[设备点检]", calendar.titles("events").toString());
        // Saving must write exactly one event with the title and one reminder.
        assertEquals(1, calendar.titles("reminders").size());

        ScheduleFragment tab = scheduleTab();
        MaterialCalendarView month = tab.getView().findViewById(R.id.calendar);
        // The calendar library is given month 2 here for March, as the later check of 2027-03-16
        // shows, so it counts months from zero.
        month.setCurrentDate(CalendarDay.from(2027, 2, 15), false);
        tapDay(tab, 15);
        waitFor(() -> shows(tab, "设备点检") && shows(tab, "09:00") && shows(tab, "10:00"));
        month.setCurrentDate(CalendarDay.from(2027, 2, 16), false);
        tapDay(tab, 16);
        SwipeRefreshLayout loading = tab.getView().findViewById(R.id.refresh);
        // The day's list loads asynchronously, so the absence check waits for the refresh
        // indicator to stop; otherwise it could pass before the list arrives.
        waitFor(() -> !loading.isRefreshing());
        assertEquals("2027-03-16", ((TextView) tab.getView().findViewById(R.id.chose_day)).getText().toString());
        assertFalse(shows(tab, "设备点检"));
    }

    @Test
    public void allDaySwitchedOnAndOffSavesATimedScheduleWithItsDayBeforeReminder() {
        CalendarProvider calendar = Robolectric.buildContentProvider(CalendarProvider.class).create("com.android.calendar").get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        InsertScheduleActivity form = Robolectric.buildActivity(InsertScheduleActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.schedule_title)).setText("班前会");
        ((Spinner) form.findViewById(R.id.remind_spinner)).setSelection(6);
        CompoundButton allDay = form.findViewById(R.id.switch_all_day);
        allDay.setChecked(true);
        // Switching all-day on and off again must leave a timed event and keep the chosen
        // reminder.
        allDay.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_right).performClick();
        waitFor(form::isFinishing);
        assertEquals("[班前会]", calendar.titles("events").toString());
        // The reminder row's minutes are read straight from the provider's rows for the reminders
        // table.
        assertEquals(Integer.valueOf(24 * 60), calendar.rows(Uri.parse("content://com.android.calendar/reminders")).get(0).getAsInteger("minutes"));
    }

    @Test
    public void longPressAndConfirmDeletesTheSchedule() {
        insert("交接班会议", TODAY + " 08:00:00", TODAY + " 09:00:00");
        ScheduleFragment tab = scheduleTab();
        waitFor(() -> shows(tab, "交接班会议"));
        ((RecyclerView) tab.getView().findViewById(R.id.schedule_list)).getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !shows(tab, "交接班会议"));
        // Mapping the server's list to its size yields "ok:0" once today's only schedule is gone.
        assertEquals("ok:0", await(ApiInvoker.getScheduleList(TODAY).map(List::size)));
    }

    @Test
    public void detailShowsTheSchedulesFields() {
        insert("交接班会议", TODAY + " 08:00:00", TODAY + " 09:30:00");
        ScheduleFragment tab = scheduleTab();
        waitFor(() -> shows(tab, "交接班会议"));
        ((RecyclerView) tab.getView().findViewById(R.id.schedule_list)).getChildAt(0).performClick();

        // Clicking a row starts the detail screen, and the started intent is reused to build that
        // screen with the same extras.
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        CalendarDetailActivity detail = Robolectric.buildActivity(CalendarDetailActivity.class, open).setup().get();
        String week = com.blankj.utilcode.util.TimeUtils.getChineseWeek(new Date().getTime());
        assertEquals("交接班会议", text(detail, R.id.calendar_text));
        // The start line is the date, six spaces and the weekday name from TimeUtils for the
        // current time, since the schedule was inserted for today.
        assertEquals(TODAY + "      " + week, text(detail, R.id.start_time));
        assertEquals("08:00 - 09:30", text(detail, R.id.end_time));
        // The remark is the description that insert gives every schedule.
        assertEquals("早班与中班交接", text(detail, R.id.remark));
    }

    @Test
    public void editingTheDetailUpdatesTheSchedule() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        assertTrue(await(ApiInvoker.insertSchedule("1", "周例会", "", "2027-03-15 14:00:00", "2027-03-15 15:00:00",
                new String[]{"13800138002", "13800138003"})).startsWith("ok:"));
        // A one-element array lets the lambda passed to map store the first schedule of the day
        // for use after await.
        ScheduleDate[] stored = new ScheduleDate[1];
        await(ApiInvoker.getScheduleList("2027-03-15").map(l -> stored[0] = l.get(0)));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ScheduleDetailAcitivity.class).putExtra("schedule_id", stored[0]);
        ScheduleDetailAcitivity edit = Robolectric.buildActivity(ScheduleDetailAcitivity.class, open).setup().get();
        assertEquals("周例会", text(edit, R.id.schedule_title));
        // The detail lists the two participants given at insert time as a count, and shows each
        // participant's number.
        assertEquals("2人", text(edit, R.id.text_contact_num));
        assertTrue(shows(edit.getWindow().getDecorView(), "13800138003"));

        ((EditText) edit.findViewById(R.id.schedule_title)).setText("周例会（改期）");
        ((EditText) edit.findViewById(R.id.schedule_memorandum)).setText("改到大会议室");
        edit.findViewById(R.id.btn_right).performClick();
        waitFor(edit::isFinishing);
        String now = await(ApiInvoker.getScheduleList("2027-03-15")
                .map(l -> l.get(0).getTitle() + "/" + l.get(0).getDescription() + "/" + l.get(0).getPublish_user()));
        // The update must keep both participants, which the server returns joined by a comma.
        assertEquals("ok:周例会（改期）/改到大会议室/13800138002,13800138003", now);
    }

    @Test
    public void pickingTheStartInTheDetailKeepsTheEnd() {
        assertTrue(await(ApiInvoker.insertScheduleForSelf("1", "周例会", "", "2027-03-15 14:00:00", "2027-03-15 15:00:00")).startsWith("ok:"));
        ScheduleDate[] stored = new ScheduleDate[1];
        await(ApiInvoker.getScheduleList("2027-03-15").map(l -> stored[0] = l.get(0)));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ScheduleDetailAcitivity.class).putExtra("schedule_id", stored[0]);
        ScheduleDetailAcitivity edit = Robolectric.buildActivity(ScheduleDetailAcitivity.class, open).setup().get();
        pick(edit, R.id.text_start_time, 2027, 3, 15, 13);
        assertEquals("2027-03-15 13:00", text(edit, R.id.text_start_time));
        // Moving the start from 14:00 to 13:00 must leave the end at 15:00 unchanged.
        assertEquals("2027-03-15 15:00", text(edit, R.id.text_end_time));
    }

    @Test
    public void theViewSwitchShowsTheListTheWeekOrTheMonth() {
        ScheduleFragment tab = scheduleTab();
        View calendar = tab.getView().findViewById(R.id.calendar);
        View list = tab.getView().findViewById(R.id.refresh);
        // The choices and buttons arrays line up by index: pass i clicks buttons[i], and the
        // result extra must be choices[i].
        String[] choices = {"schedule_view", "day_view", "week_view"};
        int[] buttons = {R.id.schedule_view, R.id.day_view, R.id.week_view};
        for (int i = 0; i < 3; i++) {
            // Idling before each click lets the previous pass's result be applied first.
            shadowOf(Looper.getMainLooper()).idle();
            tab.getView().findViewById(R.id.text_switch).performClick();
            Intent request = shadowOf(tab.getActivity()).getNextStartedActivity();
            assertEquals(ScheduleViewChangeAcitivity.class.getName(), request.getComponent().getClassName());
            ScheduleViewChangeAcitivity change = Robolectric.buildActivity(ScheduleViewChangeAcitivity.class, request).setup().get();
            change.findViewById(buttons[i]).performClick();
            assertEquals(choices[i], shadowOf(change).getResultIntent().getStringExtra("changResult"));
            // The switch screen's result is delivered back to the tab's activity by hand, as
            // though that screen had finished.
            shadowOf(tab.getActivity()).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            // The first choice hides the calendar and shows only the list; the second shows a
            // one-week calendar above the list; the third shows the whole month without the list.
            if (i == 0) {
                assertEquals("the list alone", View.GONE, calendar.getVisibility());
                assertEquals(View.VISIBLE, list.getVisibility());
            } else if (i == 1) {
                assertEquals("a week and the list", View.VISIBLE, calendar.getVisibility());
                assertEquals(View.VISIBLE, list.getVisibility());
                assertEquals(com.prolificinteractive.materialcalendarview.CalendarMode.WEEKS,
                        modeOf((MaterialCalendarView) calendar));
            } else {
                assertEquals("the month alone", View.GONE, list.getVisibility());
                assertEquals(com.prolificinteractive.materialcalendarview.CalendarMode.MONTHS,
                        modeOf((MaterialCalendarView) calendar));
            }
        }
    }

    /** The calendar's display mode (the library keeps it in its state and offers no getter). */
    private static Object modeOf(MaterialCalendarView calendar) {
        try {
            // The field is private to the library's State class, so it is opened by reflection and
            // read from the calendar's current state.
            java.lang.reflect.Field mode = MaterialCalendarView.State.class.getDeclaredField("calendarMode");
            mode.setAccessible(true);
            return mode.get(calendar.state());
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown as an AssertionError, so it fails the test instead
            // of needing a throws clause.
            throw new AssertionError(e);
        }
    }

    private static void insert(String title, String start, String end) {
        assertTrue(await(ApiInvoker.insertScheduleForSelf("1", title, "早班与中班交接", start, end)).startsWith("ok:"));
    }

    /** The launcher's schedule tab, shown. */
    private static ScheduleFragment scheduleTab() {
        // Each call builds a new launcher; pager position 3 holds the schedule tab, and the cast
        // fails if it holds anything else.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewPager pager = launcher.findViewById(R.id.view_pager);
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        return (ScheduleFragment) page;
    }

    /** Opens the time picker of a field (over the screen or in a dialog), turns its wheels to the date and hour, and confirms. */
    private static void pick(Activity form, int field, int year, int month, int day, int hour) {
        // Pending and delayed work on the main looper runs first, so the click reaches a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(field).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // A picker shown in a dialog is searched in that dialog's window; otherwise the activity's
        // own content is searched.
        View picker = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : form.findViewById(android.R.id.content);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, NumberPicker.class, wheels);
        // The wheels are found in view-tree order, and the first five are taken as year, month,
        // day, hour and minute; a tree with fewer wheels fails with an index error.
        int[] values = {year, month, day, hour, 0};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        // The picker's finish button confirms the wheels' values into the field.
        picker.findViewById(R.id.tv_finish).performClick();
    }

    /** Taps the day of the month shown on the calendar. */
    private static void tapDay(Fragment tab, int day) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<CheckedTextView> days = new ArrayList<>();
        collect(tab.getView().findViewById(R.id.calendar), CheckedTextView.class, days);
        for (CheckedTextView v : days) {
            // A cell counts only if it is shown, has exactly the day's number as text and has a
            // visible area on screen, so a matching number on a hidden or off-screen page is
            // skipped.
            if (v.isShown() && v.getText().toString().equals(String.valueOf(day)) && v.getGlobalVisibleRect(new Rect())) {
                v.performClick();
                return;
            }
        }
        // No matching cell fails the test at once with the missing day in the message.
        throw new AssertionError("day " + day + " not on the calendar");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shows(Fragment tab, String text) {
        // Each call advances the main looper by 100 ms, so polling this inside waitFor lets loads
        // and list updates make progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shows(tab.getView(), text);
    }

    /**
     * Only views that are shown and whose whole text equals the string count; partial matches do
     * not.
     */
    private static boolean shows(View view, String text) {
        List<TextView> texts = new ArrayList<>();
        collect(view, TextView.class, texts);
        for (TextView t : texts) {
            if (t.isShown() && t.getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The walk is depth-first and includes the starting view, so results come in tree order, which
     * pick relies on for the order of its wheels.
     */
    private static <T> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /** The device's calendar provider, which the host here lacks: rows kept per table. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Rows are grouped by the first path segment of the URI, such as events or reminders, and
         * kept in insertion order.
         */
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        List<String> titles(String table) {
            List<String> titles = new ArrayList<>();
            for (ContentValues row : rows(Uri.parse("content://com.android.calendar/" + table))) {
                titles.add(row.getAsString("title"));
            }
            return titles;
        }

        private List<ContentValues> rows(Uri uri) {
            // A table seen for the first time gets an empty list, so reading or querying an
            // unwritten table gives no rows instead of null.
            return tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new ArrayList<>());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The query ignores projection, selection and order and returns only an _id column
            // numbered 1 to the row count.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            for (int i = 1; i <= rows(uri).size(); i++) {
                cursor.addRow(new Object[]{i});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows(uri).add(values);
            // The returned id is the row count after adding, so the first insert into a table ends
            // in 1, the second in 2.
            return ContentUris.withAppendedId(uri, rows(uri).size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates leave the rows as they are and report zero rows affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
