/*
 * Drives the older camera screens in Robolectric against the stub server. Before each test a fresh
 * login runs on server data just reset by StubServer.reset. Each test then opens screens by clicks
 * and follows their started intents. It checks results in four places: the server's app_webcams
 * table, the local cameraInfo table, toasts, and list rows. Rows are found by rendering every
 * adapter position and matching text, so rows scrolled off screen count too. Tests that go through
 * cameraList leave their MainActivity in the main field, and closeSiteTab reads it after each
 * test.
 */
package com.calvalio.kuangkuang;

import static com.calvalio.kuangkuang.Screens.click;
import static com.calvalio.kuangkuang.Screens.follow;
import static com.calvalio.kuangkuang.Screens.idle;
import static com.calvalio.kuangkuang.Screens.type;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calvalio.kuangkuang.fragment.ListVideoFragment;
import com.calvalio.kuangkuang.fragment.LiveFragment;
import com.calvalio.kuangkuang.fragment.LiveSiteFragment;
import com.calvalio.kuangkuang.util.DataBaseOpenHelper;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.work.monitor.SetWifiActivity;
import com.calvalio.kuangkuang.work.monitor.VideoPlayActivity;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The older version's cameras: the site tab's camera list (open, delete, add by UID or from the LAN
 * search, with the server's table and the local cameraInfo table) and the /forwards ticket list.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderCameraTest {

    /**
     * Set only by cameraList; tests that never open MainActivity leave it null, and closeSiteTab
     * then does nothing.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void logIn() {
        StubServer.reset();
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        type(login, R.id.et_user, "13800138001");
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.bt_login).performClick();
        Screens.next(login);
    }

    /** MainActivity.onDestroy ends the process: close the site tab (and its 5-second refresh) instead. */
    @After
    public void closeSiteTab() {
        if (main != null) {
            // Only the site tab's three fragment kinds are removed, and MainActivity itself is
            // left alive; commitNow removes them synchronously so that idle can then drain
            // whatever they had already posted.
            FragmentTransaction close = main.get().getSupportFragmentManager().beginTransaction();
            for (Fragment page : main.get().getSupportFragmentManager().getFragments()) {
                if (page instanceof LiveFragment || page instanceof LiveSiteFragment || page instanceof ListVideoFragment) {
                    close.remove(page);
                }
            }
            close.commitNow();
            idle();
        }
    }

    /** The site tab's second page, the camera list, once it shows this camera. */
    private ListView cameraList(String shown) {
        // A new MainActivity is built on every call. It goes to the site tab and then to its
        // camera page, whose list fills asynchronously, hence the wait for the expected row.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.ll_site);
        click(main.get(), R.id.ll_live_camera);
        ListView list = (ListView) main.get().findViewById(R.id.camera_list);
        waitFor(() -> row(list, shown) >= 0);
        return list;
    }

    /** The position of the list's row that shows this text (the row as the list's adapter draws it), or -1. */
    private static int row(ListView list, String text) {
        // Runs pending main-looper work first so adapter updates posted by a finished request are
        // counted.
        idle();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView makes the adapter inflate a fresh row for each position,
            // whether or not it is laid out.
            if (shows(list.getAdapter().getView(i, null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    private static void clickRow(ListView list, String text) {
        int at = row(list, text);
        // The row must already be listed: if row returns -1, the adapter is asked for position -1.
        // The position also serves as the id.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
    }

    private static boolean shows(View view, String text) {
        // Matches the whole text exactly, so a UID row does not match a shorter name.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean storedLocally(Activity activity, String did) {
        // The dvdId is bound as a query argument, and try-with-resources closes the cursor even
        // when the assertion fails.
        try (Cursor c = new DataBaseOpenHelper(activity).getReadableDatabase()
                .rawQuery("select dvdId from cameraInfo where dvdId = ?", new String[]{did})) {
            return c.moveToNext();
        }
    }

    @Test
    public void cameraAddedByUidIsListedAndOpensThePlayerAndWifiSetOpens() {
        ListView list = cameraList("一车间入口");
        // Only checks that the Wi-Fi setup screen is started; it is not used afterwards.
        click(main.get(), R.id.tv_cam_wifi_set);
        follow(main.get(), SetWifiActivity.class);
        click(main.get(), R.id.add_camera);
        AddEyeCloudActivity choose = follow(main.get(), AddEyeCloudActivity.class);
        click(choose, R.id.handin_add);
        HandAddAcitivity add = follow(choose, HandAddAcitivity.class);
        type(add, R.id.et_CameraId, "KKCAM-000301-KLMNO");
        type(add, R.id.et_CameraName, "大门云眼");
        click(add, R.id.bt_Camera_add);
        // The add screen finishes only after a successful add, so both stores can be checked once
        // it is finishing.
        waitFor(add::isFinishing);
        assertTrue(storedLocally(add, "KKCAM-000301-KLMNO"));
        assertTrue(StubServer.table("app_webcams").contains("\"camera_no\":\"KKCAM-000301-KLMNO\""));

        // Pausing and resuming makes the list fetch again, which is why the new name is awaited
        // rather than checked at once.
        main.pause().resume();
        waitFor(() -> row(list, "大门云眼") >= 0);
        // The row is clicked by its UID text, and the player is expected to show the name typed
        // earlier.
        clickRow(list, "KKCAM-000301-KLMNO");
        VideoPlayActivity player = follow(main.get(), VideoPlayActivity.class);
        assertEquals("KKCAM-000301-KLMNO", player.getIntent().getStringExtra("cameraDid"));
        assertTrue(shows(player.getWindow().getDecorView(), "大门云眼"));
    }

    @Test
    public void uidTheServerRefusesIsNotKeptLocally() {
        // Opened without MainActivity, so main stays null and the @After step skips it.
        HandAddAcitivity add = Robolectric.buildActivity(HandAddAcitivity.class).setup().get();
        type(add, R.id.et_CameraId, "VSTC123456ABCDE");
        type(add, R.id.et_CameraName, "一车间入口");
        click(add, R.id.bt_Camera_add);
        waitFor(() -> "添加到监控列表失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused add keeps the screen open and writes nothing to cameraInfo.
        assertFalse(add.isFinishing());
        assertFalse(storedLocally(add, "VSTC123456ABCDE"));
    }

    @Test
    public void deletedCameraGoesFromTheServerAndTheList() {
        ListView list = cameraList("二车间装配线");
        int at = row(list, "一车间入口");
        // The long-click listener is invoked directly with a freshly rendered row, which brings up
        // the confirm dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(at, null, list), at, at);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> row(list, "一车间入口") < 0 && row(list, "二车间装配线") >= 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.table("app_webcams").contains("一车间入口"));

        // a camera that the server no longer has (deleted elsewhere): refused, the row stays
        String phone = SPUtils.getString(main.get(), "1");
        long t = System.currentTimeMillis();
        // Deletes id 2 on the server behind the list's back. pd is the MD5 hex of the user key,
        // phone and millisecond time, concatenated in that order. The list is not refreshed, so
        // the row is still there to delete.
        HttpUtils.get("https://www.camhub.example/app/webcam/deleteWebcam?id=2&pun=" + phone + "&t=" + t
                + "&pd=" + DigestUtils.md5Hex(SPUtils.getString(main.get(), "UserKey") + phone + t));
        // The position is looked up again because the first deletion shifted the rows.
        int second = row(list, "二车间装配线");
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(second, null, list), second, second);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(row(list, "二车间装配线") >= 0);
    }

    @Test
    public void lanSearchListsTheStandInsCamerasAndAddsTheClickedOne() {
        AddEyeCloudActivity choose = Robolectric.buildActivity(AddEyeCloudActivity.class).setup().get();
        click(choose, R.id.wifi_search);
        LocalSearchActivity search = follow(choose, LocalSearchActivity.class);
        ListView found = (ListView) search.findViewById(R.id.searchResult_Listview);
        // Both LAN results must be listed before clicking, so the test can show that only the
        // clicked one gets added.
        waitFor(() -> row(found, "KKCAM-000101-ABCDE") >= 0 && row(found, "KKCAM-000102-FGHIJ") >= 0);

        clickRow(found, "KKCAM-000102-FGHIJ");
        waitFor(() -> "添加到监控列表成功".equals(ShadowToast.getTextOfLatestToast()));
        String cameras = StubServer.table("app_webcams");
        // The camera added from the search arrives with a fixed name, and the other result found
        // never reaches the server.
        assertTrue(cameras.contains("\"camera_no\":\"KKCAM-000102-FGHIJ\",\"camera_name\":\"云眼\""));
        assertFalse(cameras.contains("KKCAM-000101-ABCDE"));
        assertTrue(storedLocally(search, "KKCAM-000102-FGHIJ"));
    }

    @Test
    public void ticketRequestListsTheUsersCameras() {
        ListVideoDialogAcitivity dialog = Robolectric.buildActivity(ListVideoDialogAcitivity.class).setup().get();
        View rows = dialog.findViewById(R.id.rv_camera_list);
        // Runs the main looper on each poll because the rows are filled there after the request
        // returns.
        waitFor(() -> {
            idle();
            return shows(rows, "一车间入口") && shows(rows, "VSTC654321EDCBA");
        });
    }
}
