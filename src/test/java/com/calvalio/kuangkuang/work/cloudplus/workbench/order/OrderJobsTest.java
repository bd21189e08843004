/*
 * Exercises the work-order screens against the stub server: creating an order with a device, a
 * photo and supporters, the remind and mine lists with paging and pull-to-refresh, moving an
 * order's status on from its detail screen, drafts, an order raised from an alarm, and voice
 * input. Before each test the server is reset, ButterKnife's click guard is re-enabled and the
 * main user logs in, so tests neither see each other's orders nor a blocked click. Helpers drive
 * the UI: fillForm and pick walk the form and the supporter picker, click idles the main looper
 * around each tap, row lays a list out so its view holders exist, and ok waits on an API call and
 * asserts its "ok:" answer.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.TestSupport;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.AlarmModel;
import com.calvalio.kuangkuang.data.model.OrderDetailBean;
import com.calvalio.kuangkuang.data.model.OrderRemindBean;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechRecognizer;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import stubserver.StubServer;

/** Work orders from the work tab's tile: new order, latest and mine, detail and status, drafts, alarm, dictation. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * The creator, and a second user who later logs in to see the order as its supporter; both use
     * the password in login.
     */
    private static final String ME = "13800138001";
    private static final String SUPPORTER = "13800138005";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        // The reset comes first so every test starts from the seed data; the login then runs
        // against that fresh state.
        StubServer.reset();
        clicksEnabled();
        login(ME);
    }

    @Test
    public void aSubmittedOrderWithPhotosAndSupportersShowsInLatestAndMine() throws Exception {
        // Starting from the launcher's tile means the order screen gets whatever extras the tile
        // puts in its intent.
        Intent fromTile = tile(launcher(), R.id.work_order);
        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class, fromTile).setup();
        click(orders.get(), R.id.tv_order);
        // Tapping tv_order shows the creation form, which is then looked up by its tag.
        OrderCreatTableFragment form = (OrderCreatTableFragment) fragment(orders.get(), "creatOrderTableFragment");
        View v = form.getView();
        // Keyword A1 must match exactly one device; fillForm waits for that match and for four
        // parameter rows before filling in the name, the content and one supporter.
        fillForm(orders, v, "A1", "A1 漏油", "液压站漏油约5%，A+B 两路");

        // A real 8x8 JPEG is written to a temporary file so the upload has a readable image.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // Delivers the picker's result straight to the fragment, with the request code, result
        // code and extra key used here, instead of running the picker.
        form.onActivityResult(OrderCreatTableFragment.REQUEST_CODE_SELECT, 1004, new Intent().putExtra("extra_result_items", picked));
        click(v, R.id.tv_upload_image);
        // Upload success can only be seen through the text of the latest toast.
        TestSupport.waitFor(() -> "图片上传成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        click(v, R.id.tv_submit);
        // Submitting starts OrderActivity again; waitForStart skips recorded intents that have no
        // component.
        Intent next = waitForStart(orders.get());
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());

        // The stored order is checked through the API rather than the UI; the newest order of the
        // current user comes first.
        OrderRemindBean mine = ok(ApiInvoker.getOrderByMeList(1, 10));
        assertEquals("A1 漏油", mine.getRows().get(0).getOrder_name());
        OrderDetailBean detail = ok(ApiInvoker.getOrderDetail(mine.getRows().get(0).getOrder_id()));
        assertEquals("液压站漏油约5%，A+B 两路", detail.getOrder_content());
        assertEquals("冲压机 A1", detail.getEquipment_name());
        // The snapshots come with the chosen device, so they contain labels from its running
        // status and its collected data.
        assertTrue(detail.getDevice_status_snapshot().contains("运行状态"));
        assertTrue(detail.getCollection_status_snapshot().contains("标准产量"));
        assertEquals(1, detail.getOrder_descrip_imgs().size());
        assertTrue(detail.getOrder_descrip_imgs().get(0).endsWith(".jpg"));
        // The supporter ticked by chooseSupporter, row 4 of the picker, turns out to be the
        // SUPPORTER user.
        assertEquals(SUPPORTER, detail.getOrder_supporter_users().get(0).getUserName());

        // "mine" tab of the creator, "latest" tab of the supporter
        click(orders.get(), R.id.tv_commit);
        // The mine list is the RecyclerView inside this fragment; waitForText finds it and polls
        // its rows.
        View mineTab = fragment(orders.get(), "myCommitOrderFragment").getView();
        assertTrue(waitForText(mineTab, "A1 漏油"));
        // Logging in as the supporter replaces the stored key; an OrderActivity built afterwards
        // loads its lists for that user, and its remind fragment exists without any tab tap.
        login(SUPPORTER);
        ActivityController<OrderActivity> theirs = Robolectric.buildActivity(OrderActivity.class).setup();
        View latest = fragment(theirs.get(), "remindListFragment").getView();
        assertTrue(waitForText(latest, "A1 漏油"));
    }

    @Test
    public void aPullWhileTheNextPageLoadsListsEachOrderOnce() {
        // made by me with me as supporter: on the remind tab (after the seed's one) and on mine
        for (int i = 1; i <= 12; i++) {
            // Twelve orders are created through the API. Together with the seed's one they give 13
            // remind rows and 12 mine rows, which are the last indices used below.
            ok(ApiInvoker.insertOrder("https://api.example/im/workOrder/insert?order_supporter_ssoids%5B%5D=1", null, "1", "1", "保养", "单" + i, "repair"));
        }
        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class).setup();
        // For each tab: the tab button, its list, its refresh layout and the index of the last
        // row. Each list first shows 11 rows and must end with that index plus one, e.g. 13 orders
        // plus the footer give 14 on remind.
        int[][] tabs = {{R.id.tv_remind, R.id.rl_order_remind, R.id.remind_fresh, 13}, {R.id.tv_commit, R.id.rl_order_commit, R.id.swipe_refresh, 12}};
        String[] tags = {"remindListFragment", "myCommitOrderFragment"};
        for (int t = 0; t < tabs.length; t++) {
            click(orders.get(), tabs[t][0]);
            Fragment page = fragment(orders.get(), tags[t]);
            RecyclerView list = page.getView().findViewById(tabs[t][1]);
            // Waits for the first load to be in place before any request is held back.
            TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
            TestScheduler network = new TestScheduler();
            // Every request on the IO scheduler goes to a TestScheduler and does nothing until
            // triggerActions, which keeps the next-page load pending while the pull happens.
            RxJavaHooks.setOnIOScheduler(io -> network); // requests wait until released
            try {
                // Scrolling toward row 10 and letting three seconds of main-looper time pass
                // starts the next page's load, which stays held.
                list.smoothScrollToPosition(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                list.scrollToPosition(0);
                // Back at the top, the pull issues a refresh while the page load is still pending,
                // so both requests are outstanding together.
                pullDown(page, tabs[t][2]);
                // Releases both held requests at once; their results must not list any order
                // twice.
                network.triggerActions();
                shadowOf(Looper.getMainLooper()).idle();
                // at the end again: the page after the last, which is empty
                list.smoothScrollToPosition(tabs[t][3]);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                // Releases the request for the empty page after the last one.
                network.triggerActions();
                shadowOf(Looper.getMainLooper()).idle();
            } finally {
                // Done in finally so that, if an assertion fails, later tests' requests are not
                // left held by the TestScheduler.
                RxJavaHooks.setOnIOScheduler(null);
            }
            // Each order appears exactly once: 13 plus the footer is 14 on remind, and 12 plus the
            // footer is 13 on mine.
            assertEquals(tabs[t][3] + 1, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void theSupporterMovesTheOrderOnAndTheLogGrows() {
        // start records the intent on the application rather than launching anything, so the
        // intent is taken back and the activity is built from it by hand.
        OrderDetailActivity.start(RuntimeEnvironment.getApplication(), "501");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        TextView next = detail.findViewById(R.id.tv_status_two);
        // Waits until the detail has loaded and shows the next-step action with its label.
        TestSupport.waitFor(() -> next.getVisibility() == View.VISIBLE && "处理工单".contentEquals(next.getText()));
        assertTrue(((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString().contains("GD501"));
        // Before the change the log holds one entry.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rl_fix_detail)).getAdapter().getItemCount());
        next.performClick();
        // The toast is the only sign in the UI that the server accepted the status change.
        TestSupport.waitFor(() -> "修改工单状态成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // A second activity built from the same intent reloads the order from the server, which
        // proves the change was stored: the status moves on, the next action changes and the log
        // has two entries.
        OrderDetailActivity again = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        TextView status = again.findViewById(R.id.tv_status_one);
        TestSupport.waitFor(() -> "处理中".contentEquals(status.getText()));
        assertEquals("处理完成", ((TextView) again.findViewById(R.id.tv_status_two)).getText().toString());
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rl_fix_detail)).getAdapter().getItemCount());
    }

    @Test
    public void anOrderWithoutSnapshotsOpensItsDetail() {
        // This order is inserted with no device snapshots, so its detail must open with an empty
        // parameter list.
        ok(ApiInvoker.insertOrder("https://api.example/im/workOrder/insert", null, "1", "3", "主轴异响", "B1 检修", "repair"));
        OrderDetailActivity.start(RuntimeEnvironment.getApplication(), ok(ApiInvoker.getOrderByMeList(1, 10)).getRows().get(0).getOrder_id());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The GD prefix of the order number shows that the detail has loaded; the idle then lets
        // the remaining posted updates settle before the rows are counted.
        TestSupport.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString().contains("GD"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rl_device_params)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rl_fix_detail)).getAdapter().getItemCount());
    }

    @Test
    public void supportersAddedInTwoRoundsAreAllSubmittedAndSelectAllPicksEveryone() {
        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class).setup();
        click(orders.get(), R.id.tv_order);
        View v = fragment(orders.get(), "creatOrderTableFragment").getView();
        fillForm(orders, v, "A1", "A1 漏油", "液压站漏油");
        // This second round ticks row 3; together with row 4 ticked by fillForm, the chosen list
        // holds two people.
        pick(orders, v, p -> ((CheckBox) row(p.findViewById(R.id.add_list), 3).findViewById(R.id.chose_someone)).setChecked(true));
        assertEquals(2, ((RecyclerView) v.findViewById(R.id.rl_relevant)).getAdapter().getItemCount());
        click(v, R.id.tv_submit);
        waitForStart(orders.get());
        String id = ok(ApiInvoker.getOrderByMeList(1, 10)).getRows().get(0).getOrder_id();
        // Both rounds reach the server: the stored order has two supporters.
        assertEquals(2, ok(ApiInvoker.getOrderDetail(id)).getOrder_supporter_users().size());

        // the form starts empty again
        pick(orders, v, p -> ((CheckBox) p.findViewById(R.id.cb_chose_all)).setChecked(true));
        // After submitting, select all must yield exactly the picker's six people in the chosen
        // list.
        assertEquals(6, ((RecyclerView) v.findViewById(R.id.rl_relevant)).getAdapter().getItemCount());
    }

    @Test
    public void aDraftIsSavedListedEditedAndSubmitted() {
        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class).setup();
        click(orders.get(), R.id.tv_order);
        View v = fragment(orders.get(), "creatOrderTableFragment").getView();
        fillForm(orders, v, "A2", "A2 换模", "下周换模具");
        // Saving a draft opens the drafts list instead of submitting.
        click(v, R.id.tv_save_draft);
        assertEquals(OrderDraftsActiviy.class.getName(), waitForStart(orders.get()).getComponent().getClassName());

        OrderDraftsActiviy drafts = Robolectric.buildActivity(OrderDraftsActiviy.class).setup().get();
        RecyclerView list = drafts.findViewById(R.id.drafts_list);
        // Two rows, one of them the draft just saved.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        // Tapping a draft opens the editor, which is then built without the recorded intent; the
        // test expects the draft's name to load into it.
        assertEquals(CreateOrderFromDraftsActivity.class.getName(), waitForStart(drafts).getComponent().getClassName());

        CreateOrderFromDraftsActivity edit = Robolectric.buildActivity(CreateOrderFromDraftsActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.et_order_name);
        TestSupport.waitFor(() -> "A2 换模".equals(name.getText().toString()));
        name.setText("A2 换模（急）");
        click(edit, R.id.tv_submit);
        // The submit is asynchronous, so the API is polled until the current user has one order.
        TestSupport.waitFor(() -> ok(ApiInvoker.getOrderByMeList(1, 10)).getTotal() == 1);
        assertEquals("A2 换模（急）", ok(ApiInvoker.getOrderByMeList(1, 10)).getRows().get(0).getOrder_name());
        // The submitted draft leaves the drafts list, so one draft remains.
        assertEquals(1, ok(ApiInvoker.getOrderDrafts()).getRows().size());

        // multi-select delete of the one left
        OrderDraftsActiviy again = Robolectric.buildActivity(OrderDraftsActiviy.class).setup().get();
        RecyclerView left = again.findViewById(R.id.drafts_list);
        TestSupport.waitFor(() -> left.getAdapter().getItemCount() == 1);
        ((CheckBox) row(left, 0).findViewById(R.id.cb_draft)).setChecked(true);
        click(again, R.id.button_delete);
        TestSupport.waitFor(() -> left.getAdapter().getItemCount() == 0);
        // The deletion is checked on the server as well as in the list.
        assertEquals(0, ok(ApiInvoker.getOrderDrafts()).getRows().size());
    }

    @Test
    public void aDraftKeepsItsPhotosWhenSubmitted() {
        String photo = "https://api.example/files/a.jpg";
        // The photo URL travels in the query part; the returned id is then opened as a draft.
        String id = ok(ApiInvoker.insertOrder("https://api.example/im/workOrder/insert?order_descrip_imgs%5B%5D=" + photo, null, "2", "1", "保养", "A1 保养", "repair"));
        // start needs an activity to start from, so a bare one is built as the host.
        CreateOrderFromDraftsActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), id);
        CreateOrderFromDraftsActivity edit = Robolectric.buildActivity(CreateOrderFromDraftsActivity.class).setup().get();
        TestSupport.waitFor(() -> "A1 保养".equals(((EditText) edit.findViewById(R.id.et_order_name)).getText().toString()));
        click(edit, R.id.tv_submit);
        TestSupport.waitFor(() -> ok(ApiInvoker.getOrderByMeList(1, 10)).getTotal() == 1);
        // The submitted order must carry exactly the draft's one photo.
        assertEquals(java.util.Arrays.asList(photo), ok(ApiInvoker.getOrderDetail(ok(ApiInvoker.getOrderByMeList(1, 10)).getRows().get(0).getOrder_id())).getOrder_descrip_imgs());
    }

    @Test
    public void anOrderFromAnAlarmIsSubmittedWithTheAlarmsSnapshots() {
        // An alarm row parsed from JSON with an id, a device id, a name and both snapshots as JSON
        // strings.
        AlarmModel.RowsBean alarm = new Gson().fromJson("{\"id\":\"77\",\"user_equipment_id\":\"3\",\"equipment_name\":\"冲压机 B1\",\"purchasing_date\":1514736000000,"
                + "\"device_status_snapshot\":\"[{\\\"name\\\":\\\"温度\\\",\\\"value\\\":\\\"92\\\"}]\","
                + "\"collection_status_snapshot\":\"[{\\\"name\\\":\\\"压力\\\",\\\"value\\\":\\\"18\\\"}]\"}", AlarmModel.RowsBean.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CreateOrderFromDeviceAlertActivity.start(host, alarm);
        // Built from the intent that start recorded on the host, so the alarm arrives the way a
        // real start passes it.
        ActivityController<CreateOrderFromDeviceAlertActivity> c = Robolectric.buildActivity(CreateOrderFromDeviceAlertActivity.class, waitForStart(host)).setup();
        // restored by the system in a new process: the order keeps the alarm
        CreateOrderFromDeviceAlertActivity.alertDetailBean = null;
        // The static that start filled is cleared first, so the rebuilt screen cannot read the
        // alarm from it.
        c.recreate();
        ((EditText) c.get().findViewById(R.id.et_order_name)).setText("过热报警处理");
        ((EditText) c.get().findViewById(R.id.edit_voice)).setText("温度过高");
        // This screen has no form fragment, so its content view is the root where the picker
        // button is looked up.
        chooseSupporter(c, c.get().findViewById(android.R.id.content));
        click(c.get(), R.id.tv_submit);
        TestSupport.waitFor(() -> ok(ApiInvoker.getOrderByMeList(1, 10)).getTotal() == 1);
        OrderDetailBean d = ok(ApiInvoker.getOrderDetail(ok(ApiInvoker.getOrderByMeList(1, 10)).getRows().get(0).getOrder_id()));
        // The alarm's id and device id must reach the stored order unchanged.
        assertEquals("77", d.getAlarm_record_id());
        assertEquals("3", d.getEquipment_id());
        assertTrue(d.getDevice_status_snapshot().contains("温度"));
        assertTrue(d.getCollection_status_snapshot().contains("压力"));
    }

    @Test
    public void holdingTheVoiceButtonDictatesTheContent() {
        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class).setup();
        click(orders.get(), R.id.tv_order);
        View v = fragment(orders.get(), "creatOrderTableFragment").getView();
        // Sets the text that the speech recognizer will return next.
        SpeechRecognizer.setNextSpeechForTest("主轴异响");
        View mic = v.findViewById(R.id.iv_msc);
        // Press, hold for 300 ms of looper time, then release: the hold-to-talk gesture.
        mic.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        mic.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The recognized text must land in the content field.
        assertEquals("主轴异响", ((EditText) v.findViewById(R.id.edit_voice)).getText().toString());
    }

    /** A finger drags the page's refresh layout down from its top and lets go. */
    private static void pullDown(Fragment page, int id) {
        SwipeRefreshLayout layout = page.getView().findViewById(id);
        // Idles first so earlier layout and posted work are done before the touch events are sent.
        shadowOf(Looper.getMainLooper()).idle();
        long down = SystemClock.uptimeMillis();
        long t = down;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
            // The events are 100 ms apart at x 100, dragging from y 10 down to y 900, a long pull
            // from the top.
            layout.dispatchTouchEvent(MotionEvent.obtain(down, t += 100, e[0], 100, e[1], 0));
        }
        // the spinner's animation, whose end calls the listener, does not run here
        if (layout.isRefreshing()) {
            ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
        }
    }

    /** Device by keyword, its info, name and content, one supporter. */
    private static void fillForm(ActivityController<?> host, View v, String keyword, String name, String content) {
        EditText search = v.findViewById(R.id.device_input);
        search.setText(keyword);
        // The search runs on the keyboard's search action, not on typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = v.findViewById(R.id.search_results);
        // Exactly one match is required before it is tapped.
        TestSupport.waitFor(() -> results.getAdapter().getItemCount() == 1);
        row(results, 0).performClick();
        RecyclerView params = v.findViewById(R.id.rl_device_params);
        // Choosing the device loads four parameter rows; the test waits for all four.
        TestSupport.waitFor(() -> params.getAdapter().getItemCount() == 4);
        ((EditText) v.findViewById(R.id.et_order_name)).setText(name);
        ((EditText) v.findViewById(R.id.edit_voice)).setText(content);
        chooseSupporter(host, v);
    }

    /** Ticks 陈杰 in the supporter list. */
    private static void chooseSupporter(ActivityController<?> host, View v) {
        // Row 4 of the picker is the person this helper ticks.
        pick(host, v, p -> ((CheckBox) row(p.findViewById(R.id.add_list), 4).findViewById(R.id.chose_someone)).setChecked(true));
        RecyclerView chosen = v.findViewById(R.id.rl_relevant);
        // Exactly one chosen person after confirming.
        assertEquals(1, chosen.getAdapter().getItemCount());
    }

    /** Opens the supporter list (the form pauses behind it), ticks as given and confirms. */
    private static void pick(ActivityController<?> host, View v, java.util.function.Consumer<AddOrderContactsActivity> tick) {
        click(v, R.id.iv_add_someone);
        // The picker is not launched for real: its intent is taken from the form's host and the
        // activity is built from it.
        Intent open = waitForStart((Activity) host.get());
        assertEquals(AddOrderContactsActivity.class.getName(), open.getComponent().getClassName());
        // Pausing the form before the picker and resuming it afterwards gives the form the same
        // lifecycle calls as when the picker covers it.
        host.pause();
        AddOrderContactsActivity pick = Robolectric.buildActivity(AddOrderContactsActivity.class, open).setup().get();
        RecyclerView list = pick.findViewById(R.id.add_list);
        // The picker lists six people; ticking waits until all six rows are there.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 6);
        tick.accept(pick);
        click(pick, R.id.tv_sure);
        host.resume();
    }

    /** Taps a tile of the work tab (the launcher's third page) and returns the intent it starts. */
    public static Intent tile(Activity launcher, int id) {
        android.support.v4.view.ViewPager pager = launcher.findViewById(R.id.view_pager);
        // Jumps to the third page without animation, then clicks inside that page's fragment view.
        pager.setCurrentItem(2, false);
        click(((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView(), id);
        Intent[] next = new Intent[1];
        // Skips intents with no component, those from other packages and those naming a Service,
        // which the launcher also records, until the tile's activity shows up.
        TestSupport.waitFor(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getPackageName().equals(launcher.getPackageName()) && !next[0].getComponent().getClassName().contains("Service"));
        return next[0];
    }

    public static Activity launcher() {
        // Builds and starts the launcher, which holds the work tab on its third page.
        return Robolectric.buildActivity(com.calvalio.kuangkuang.launcher.LauncherActivity.class).setup().get();
    }

    /** ButterKnife ignores a click while an earlier one's re-enable is still queued (static across tests). */
    public static void clicksEnabled() throws ReflectiveOperationException {
        // The field is static, so it is set on null through reflection; a renamed field throws
        // ReflectiveOperationException.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static void login(String phone) {
        String key = TestSupport.await(ApiInvoker.login(phone, "123456"));
        // The answer is "ok:" followed by the key; the three characters are cut off before the key
        // is stored.
        assertTrue(key, key.startsWith("ok:"));
        PrefserHelper.saveUserName(phone);
        PrefserHelper.saveUserKey(key.substring(3));
        PrefserHelper.setLoggedIn(true);
    }

    private static <T> T ok(rx.Observable<T> request) {
        final Object[] out = new Object[1];
        // await returns a status string, and doOnNext stores the emitted value in out so that it
        // can be returned.
        String r = TestSupport.await(request.doOnNext(t -> out[0] = t));
        // Fails unless the status starts with "ok:"; the status becomes the assertion message.
        assertTrue(r, r.startsWith("ok:"));
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    private static Fragment fragment(OrderActivity a, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so a fragment transaction from the tab tap has run; otherwise
        // findFragmentByTag could come back empty.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return f;
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(android.R.id.content), id);
    }

    private static void click(View root, int id) {
        // Idles before the click so the view exists and earlier posts have run, and after it so
        // the click's effects are done.
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View row(RecyclerView list, int position) {
        // A RecyclerView only has view holders for rows it has laid out, so the list is measured
        // 1080 wide and up to 4000 high and then laid out. A row beyond that height has no holder,
        // and the call below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Intent waitForStart(Activity from) {
        final Intent[] next = new Intent[1];
        // the started intents are kept for the whole app: the launcher's implicit ones are passed over
        TestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    private static boolean waitForText(View root, String text) {
        // The first RecyclerView under the root, searched depth-first.
        RecyclerView list = find(root);
        // the list has a footer row: wait for the row with the text itself
        TestSupport.waitFor(() -> {
            // The adapter may not be set yet, so it is checked again on every pass.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (has(row(list, i), text)) {
                    return true;
                }
            }
            return false;
        });
        // Always true when waitFor returns; a timeout throws instead.
        return true;
    }

    private static RecyclerView find(View v) {
        // Depth-first through the children in order, returning the first match, or null when there
        // is none.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * True if this view or any descendant TextView contains the text, whatever its visibility.
     */
    public static boolean has(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
