/*
 * Drives the older MainActivity under Robolectric against a stub server that is started once for
 * the class. Each test logs in through LoginaActivity's form and waits for that screen to start
 * its next activity. It then builds and sets up a fresh MainActivity, which relies on the login
 * state left behind. Helpers read a TextView's text, read the donut gauge's output, reach a task
 * status page through the task tab's popup menu, and bind each list row as the adapter would.
 * Replies are awaited by polling with waitFor, and the main looper is idled wherever a click posts
 * work that the next assertion depends on.
 */
package com.calvalio.kuangkuang;

import static com.calvalio.kuangkuang.TestSupport.await;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.fragment.ProductionTaskFragmet;
import com.calvalio.kuangkuang.util.SPUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The older MainActivity's home brief for a day picked in the calendar, a task board status page with
 * its count, a task's detail with its status log (seed-old.json), leaving by the back key, and the
 * user's role and the "join a company" strip. A MainActivity is never destroyed
 * here: its onDestroy ends the process.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderMainTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Uses the default account for every test except the registration one, which passes its own
     * phone and password.
     */
    private static ActivityController<MainActivity> loggedInMain() {
        return loggedInMain("13800138001", "123456");
    }

    private static ActivityController<MainActivity> loggedInMain(String phone, String password) {
        // setup() takes the login activity through create, start and resume, so its views exist
        // before the form is filled.
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_user)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        // The next screen is polled for rather than checked at once, since it only starts after
        // the login request has been answered.
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
        // The started intent is not used: a new MainActivity is built and set up from scratch, so
        // it must find the signed-in state that the login just saved.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Throws NullPointerException if the id is not found under root, and ClassCastException if the
     * view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the daily output from the donut gauge's centre text; DonutProgress.getText already
     * returns a String, so no toString is needed.
     */
    private static String output(MainActivity main) {
        return ((DonutProgress) main.findViewById(R.id.donut_yield_num)).getText();
    }

    /**
     * Checks that the brief's date header starts at yesterday, follows a past day picked in
     * CalendarActivity, and steps forward to yesterday again with pre_right.
     */
    @Test
    public void theBriefShowsYesterdayThenTheDayPickedInTheCalendar() {
        ActivityController<MainActivity> controller = loggedInMain();
        MainActivity main = controller.get();
        // Both dates follow the clock at run time: for a run on the 10th, yesterday is the 9th and
        // before is the 8th.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        LocalDate before = yesterday.minusDays(1);
        assertEquals(yesterday.toString(), text(main.getWindow().getDecorView(), R.id.date_year));
        // the seed's six devices made 9630 yesterday and 8430 the day before
        waitFor(() -> "9630".equals(output(main)) && "6".equals(text(main.getWindow().getDecorView(), R.id.device_num)));

        // In Robolectric the tap only records the intent, so the test captures it from the shadow
        // and builds CalendarActivity from it by hand.
        main.findViewById(R.id.date_year).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), pick.getComponent().getClassName());
        // CalendarDay.from takes a zero-based month, hence getMonthValue() - 1; picking 8 March
        // becomes from(year, 2, 8).
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, pick).setup().get();
        ((MaterialCalendarView) calendar.findViewById(R.id.calendar))
                .setSelectedDate(CalendarDay.from(before.getYear(), before.getMonthValue() - 1, before.getDayOfMonth()));
        // The calendar finishing shows that it accepted a past day, unlike today in the next test.
        calendar.findViewById(R.id.iv_ok).performClick();
        assertTrue(calendar.isFinishing());
        // Pausing and resuming replays the return to MainActivity; the next assertion shows that
        // the picked date has been taken up at that point.
        controller.pause().resume();
        assertEquals(before.toString(), text(main.getWindow().getDecorView(), R.id.date_year));
        waitFor(() -> "8430".equals(output(main)));

        // Drains queued main-thread work before tapping pre_right, which moves one day forward,
        // from before back to yesterday.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.pre_right).performClick();
        assertEquals(yesterday.toString(), text(main.getWindow().getDecorView(), R.id.date_year));
        waitFor(() -> "9630".equals(output(main)));
    }

    /**
     * Selecting today and pressing iv_ok must leave the calendar open; no intent is needed to
     * build it.
     */
    @Test
    public void theCalendarRefusesTodayAndStaysOpen() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        ((MaterialCalendarView) calendar.findViewById(R.id.calendar)).setSelectedDate(CalendarDay.today());
        calendar.findViewById(R.id.iv_ok).performClick();
        assertFalse(calendar.isFinishing());
    }

    /** Opens the task tab, picks a status in its menu and returns that page's list once it shows rows. */
    private static RecyclerView statusPage(MainActivity main, int menuItem, int page) {
        // Idling after the tab click lets the fragment switch run, so task_more and the board are
        // in place before the menu is opened.
        main.findViewById(R.id.ll_task).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is a popup window, so it is reached through the application shadow's latest
        // popup rather than the activity's own views; menuItem is the status row that gets tapped.
        main.findViewById(R.id.task_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(menuItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The board is looked up by the tag it is added with; choosing the status must also have
        // moved its ViewPager to page.
        ProductionTaskFragmet board = (ProductionTaskFragmet) main.getSupportFragmentManager()
                .findFragmentByTag("productionTaskFragmet");
        assertEquals(page, ((android.support.v4.view.ViewPager) board.getView().findViewById(R.id.task_view)).getCurrentItem());
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which lets
        // the test find the page's fragment without going through the adapter.
        Fragment status = board.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.task_view + ":" + page);
        RecyclerView list = (RecyclerView) status.getView().findViewById(R.id.rl_unstart);
        // More than one item is required because the adapter's last item is a footer, and having
        // children shows that the list has laid out as well.
        waitFor(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 0);
        return list;
    }

    /** The rows' task names and leaders, each row bound as the list binds it (the footer left out). */
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // getItemCount() - 1 skips the footer: with 3 items, only positions 0 and 1 are read.
        for (int i = 0; i < adapter.getItemCount() - 1; i++) {
            // Rows are created and bound off-screen, so rows below the visible area are read too,
            // not only the attached children.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // Each row becomes "name/leader", the form of the expected strings.
            rows.add(text(row.itemView, R.id.tv_project_name) + "/" + text(row.itemView, R.id.tv_chargePeople));
        }
        return rows;
    }

    /**
     * The production page is menu item ll_start_in at pager position 2; afterwards the menu's
     * counts are polled until both have arrived.
     */
    @Test
    public void aStatusPageListsItsTasksAndTheMenuCountsThem() {
        MainActivity main = loggedInMain().get();
        RecyclerView list = statusPage(main, R.id.ll_start_in, 2);
        // the seed's two tasks in production, newest first
        assertEquals(Arrays.asList("装配件 A 批/李娜", "送料调整批/王强"), rows(list));

        // The menu is reopened on every poll so that counts filled in by later replies are seen;
        // tv_start_num must read (2) and tv_pause_num (1).
        waitFor(() -> {
            main.findViewById(R.id.task_more).performClick();
            View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            return "(2)".equals(text(menu, R.id.tv_start_num)) && "(1)".equals(text(menu, R.id.tv_pause_num));
        });
    }

    /**
     * Two refreshes fired back to back must not leave the same rows listed twice.
     */
    @Test
    public void pullingToRefreshTwiceListsEachTaskOnce() throws InterruptedException {
        MainActivity main = loggedInMain().get();
        RecyclerView list = statusPage(main, R.id.ll_start_in, 2);
        // The page fragment itself is the refresh listener, so onRefresh is called directly
        // instead of through a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener page = (SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager()
                .findFragmentByTag("productionTaskFragmet").getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.task_view + ":2");
        page.onRefresh();
        page.onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The wait above can pass on the first reply alone; the sleep gives the second reply time
        // to arrive before the looper is drained and the rows are read.
        Thread.sleep(1000); // both replies are in
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("装配件 A 批/李娜", "送料调整批/王强"), rows(list));
    }

    /**
     * The paused page is menu item ll_pause at pager position 4 and holds a single task.
     */
    @Test
    public void aTaskOpensItsDetailWithItsStatusLog() {
        MainActivity main = loggedInMain().get();
        RecyclerView list = statusPage(main, R.id.ll_pause, 4);
        assertEquals(Arrays.asList("检测抽样批/李娜"), rows(list));
        // Clicking the first attached row starts TaskDetailActivity, which the test then builds
        // from the captured intent.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), open.getComponent().getClassName());

        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        // endsWith allows for a label placed before the name and the leader.
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_name).endsWith("检测抽样批"));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_principal).endsWith("李娜"));
        RecyclerView log = (RecyclerView) detail.findViewById(R.id.recycle_time);
        // The log is awaited at exactly two entries, start then pause, and the pause's timestamp
        // is read from the second entry.
        waitFor(() -> log.getChildCount() == 2);
        assertEquals("开始生产", text(log.getChildAt(0), R.id.tv_status));
        assertEquals("暂停", text(log.getChildAt(1), R.id.tv_status));
        assertEquals("2025-12-14 15:30:00", text(log.getChildAt(1), R.id.tv_status_data));
    }

    /**
     * A volume key must not raise the exit dialog; the first back shows a toast and a dialog
     * without finishing, and the second back finishes.
     */
    @Test
    public void backTwiceExitsAndOnlyTheBackKeyAsksToExit() {
        MainActivity main = loggedInMain().get();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // A null latest dialog means that no dialog has been shown so far in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.main_show_back), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainKeepsTheRoleAndAsksAUserWithNoCompanyToJoinOne() {
        MainActivity member = loggedInMain().get();
        // The role arrives after login and is saved as the string "2" for the default account;
        // rl_show stays hidden for that account.
        waitFor(() -> "2".equals(SPUtils.getString(member, "level")));
        assertEquals(View.GONE, member.findViewById(R.id.rl_show).getVisibility());

        String phone = "13900139017";
        // Registers a fresh number through the API: the stub server issues a code, lastCode reads
        // it back for register, and each call awaits the outcome "ok:null".
        assertEquals("ok:null", await(ApiInvoker.sendCode(phone, "86")));
        assertEquals("ok:null", await(ApiInvoker.register(phone, "secret88", StubServer.lastCode(phone))));
        // signed out (the login screen signs a saved account in by itself)
        SPUtils.clearString(member, "1");
        SPUtils.clearString(member, "2");
        // The newly registered account belongs to no company, so rl_show must become visible once
        // its details load.
        MainActivity newcomer = loggedInMain(phone, "secret88").get();
        waitFor(() -> newcomer.findViewById(R.id.rl_show).getVisibility() == View.VISIBLE);
        // The reset runs only if every wait above succeeded, and clears what this test stored on
        // the shared server.
        StubServer.reset();
    }
}
