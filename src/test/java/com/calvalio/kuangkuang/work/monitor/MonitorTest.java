/*
 * Tests the camera screens with Robolectric and StubServer: adding a camera by UID in
 * HandAddAcitivity, picking one in LocalSearchActivity, and opening VideoPlayActivity from
 * MonitorActivity's list. Checks go through DbHelper.hasDevice for the local store,
 * ApiInvoker.getMonitorList for the server, and shows, which walks the visible view tree for an
 * exact text. Login is done directly through ApiInvoker, with the key stored in PrefserHelper.
 */
package com.calvalio.kuangkuang.work.monitor;

import static com.calvalio.kuangkuang.TestSupport.await;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.PrefserHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Cameras: the user's list, adding one by UID or from the LAN search, and the player. */
@RunWith(RobolectricTestRunner.class)
public class MonitorTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void logIn() {
        StubServer.reset();
        PrefserHelper.saveUserName("13800138001");
        // substring(3) drops the "ok:" prefix that the awaited results carry, as the expected
        // strings in these tests show, and keeps only the key.
        PrefserHelper.saveUserKey(await(ApiInvoker.login("13800138001", "123456")).substring(3));
    }

    @Test
    public void cameraAddedByUidAppearsInTheList() {
        HandAddAcitivity add = Robolectric.buildActivity(HandAddAcitivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_CameraId)).setText("KKCAM-000301-KLMNO");
        ((EditText) add.findViewById(R.id.et_CameraName)).setText("大门云眼");
        add.findViewById(R.id.bt_Camera_add).performClick();
        waitFor(() -> DbHelper.hasDevice("KKCAM-000301-KLMNO"));

        MonitorActivity list = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        // The list must show the new camera's name and UID together with the camera that was
        // already there.
        waitFor(() -> shows(list, "大门云眼") && shows(list, "KKCAM-000301-KLMNO") && shows(list, "仓库云眼"));
    }

    @Test
    public void lanSearchListsTheStandInsCameraAndAddingItStoresItOnBothSides() {
        LocalSearchActivity search = Robolectric.buildActivity(LocalSearchActivity.class).setup().get();
        waitFor(() -> shows(search, "KKCAM-000101-ABCDE") && shows(search, "仓库云眼"));

        RecyclerView rows = search.findViewById(R.id.search_list);
        // The first search row is clicked; only its UID is stored, and the other camera must stay
        // absent.
        rows.getChildAt(0).performClick();
        waitFor(() -> DbHelper.hasDevice("KKCAM-000101-ABCDE"));
        assertFalse(DbHelper.hasDevice("KKCAM-000102-FGHIJ"));
        // Takes the last camera on the server and the list size; "2" means one camera was added to
        // the one already there.
        String cameras = await(ApiInvoker.getMonitorList().map(l -> l.get(l.size() - 1).getCamera_no() + " " + l.size()));
        assertEquals("ok:KKCAM-000101-ABCDE 2", cameras);
    }

    @Test
    public void playerOpensWithTheCamerasId() {
        MonitorActivity list = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        waitFor(() -> shows(list, "仓库云眼"));
        ((RecyclerView) list.findViewById(R.id.camera_list)).getChildAt(0).performClick();

        // The click must start the player with the camera's UID in the cameraDid extra.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("KKCAM-000102-FGHIJ", open.getStringExtra("cameraDid"));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, open).setup().get();
        // The name is expected at once, while the online status only appears after a wait.
        assertTrue(shows(player, "仓库云眼"));
        waitFor(() -> shows(player, "在线"));
    }

    /** Whether a shown view of the screen has this text (after the pending frames and delays). */
    static boolean shows(Activity activity, String text) {
        // Each call advances the main looper by 100 ms, so tasks posted with short delays run
        // between polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // isShown needs the view and all its ancestors to be visible; the text must match exactly,
        // and the tree is searched depth first.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
