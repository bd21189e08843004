/*
 * Exercises the profile tab, the profile and personal screens, company certification and account
 * settings under Robolectric against the stub server, logging in fresh before each test. Fragments
 * are hosted in a bare FragmentActivity, taps idle the main looper so posted work runs, and popups
 * are reached through the latest PopupWindow. Photos are faked by writing a small JPEG at the path
 * the screens use and returning RESULT_OK to their camera request. An empty media provider means
 * the platform's media scan gets no content uri. Results are checked both in what the stub server
 * stored and in the next screen started.
 */
package com.calvalio.kuangkuang;

import static com.calvalio.kuangkuang.OldAccountTest.logIn;
import static com.calvalio.kuangkuang.OldAccountTest.next;
import static com.calvalio.kuangkuang.OldAccountTest.open;
import static com.calvalio.kuangkuang.OldAccountTest.type;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.calvalio.kuangkuang.fragment.UserCenterFragment;
import com.calvalio.kuangkuang.fragment.UserCenterNewFragment;
import com.calvalio.kuangkuang.util.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import stubserver.StubServer;

/** The older version's "me" tab, profile, company certification and settings, from its own screens. */
@RunWith(RobolectricTestRunner.class)
public class OldMeTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void resetServer() {
        StubServer.reset();
        // Each test starts logged in as this stub account, so the profile screens have a user to
        // load.
        logIn("13800138001", "123456");
        // Registered under the real MediaStore authority, so media calls reach the empty provider
        // below.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** The host has no media provider: the platform's scan of the camera's file:// target finds no content uri. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            return new Bundle();
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A null cursor, so every media query finds nothing.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment into the content view synchronously; the idle then runs
        // what its creation posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after each click runs whatever the click posted to the main thread before the
        // test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        // Reads the last PopupWindow the app showed, so a call made right after a tap gets the
        // popup that tap opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Takes a "photo": the camera's answer to the screen's request, with a file at the path it named. */
    private static void takePhoto(Activity a) throws IOException {
        // The popup's top button starts the camera request that next() collects.
        popup().findViewById(R.id.btn_open_top).performClick();
        Intent camera = next(a);
        File photo = new File(Environment.getExternalStorageDirectory(), "filename.jpg");
        // Parent directories may not exist in the test file system, hence mkdirs.
        photo.getParentFile().mkdirs();
        // An 8 by 8 RGB image written as real JPEG data, so code decoding the photo gets a valid
        // file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The result carries no data Intent, so the screen has to find the photo by its file path.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void meTabShowsTheProfileAndOpensItsScreens() {
        FragmentActivity host = host(new UserCenterNewFragment());
        // The name comes from the stub's profile for the logged-in account and arrives
        // asynchronously, hence the poll.
        waitFor(() -> "张伟".equals(text(host, R.id.tv_user_name)));
        assertEquals("星河精密制造有限公司", text(host, R.id.company_name));
        assertEquals(host.getString(R.string.Senior), text(host, R.id.company_level));
        // Parallel arrays: tapping items[i] must start screens[i].
        int[] items = {R.id.ll_go, R.id.uc_center, R.id.company_set, R.id.uc_setting, R.id.uc_server, R.id.uc_about_us};
        Class<?>[] screens = {UserNewInfoActivity.class, UserCenterPersonalActivity.class, CompanyInfoActivity.class,
                UserSetActivity.class, com.calvalio.kuangkuang.mine.UserHelpActivity.class, AboutUsActivity.class};
        for (int i = 0; i < items.length; i++) {
            tap(host, items[i]);
            Intent intent = next(host);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each target is built through its lifecycle to show that it opens from the intent
            // without failing.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
        }

        // the older copy of the tab shows the same profile and opens the collection too
        FragmentActivity old = host(new UserCenterFragment());
        waitFor(() -> "张伟".equals(text(old, R.id.user_name)));
        tap(old, R.id.uc_colect);
        open(UserCollectActivity.class, next(old));
    }

    @Test
    public void profileEditIsStoredAndShown() throws IOException {
        FragmentActivity host = host(new UserCenterNewFragment());
        waitFor(() -> "张伟".equals(text(host, R.id.tv_user_name)));
        tap(host, R.id.ll_go);
        UserNewInfoActivity info = open(UserNewInfoActivity.class, next(host));
        // The stub account starts as male, so the later switch is a real change.
        assertEquals(info.getString(R.string.male), text(info, R.id.tv_sex_man));

        type(info, R.id.et_nick_name, "老王师傅");
        tap(info, R.id.tv_sex);
        // Picks the second entry in the sex popup; the stored value checked below is sex 0.
        popup().findViewById(R.id.tv_felmale).performClick();
        assertEquals(info.getString(R.string.female), text(info, R.id.tv_sex_man));
        tap(info, R.id.rl_show_icon);
        takePhoto(info);
        tap(info, R.id.bt_save_to);
        // The screen finishing marks the save as done.
        waitFor(info::isFinishing);
        String me = StubServer.user("13800138001");
        // The stub's stored user record is the failure message; the uploaded icon appears as a
        // name ending in _user_icon.png.
        assertTrue(me, me.contains("\"nickname\":\"老王师傅\"") && me.contains("\"sex\":\"0\"") && me.contains("_user_icon.png"));

        // A new fragment reloads the profile, showing that the edit came back from the server.
        FragmentActivity again = host(new UserCenterNewFragment());
        waitFor(() -> "老王师傅".equals(text(again, R.id.tv_user_name)));
        assertEquals(again.getString(R.string.female), text(again, R.id.tv_gender));
        tap(again, R.id.circleImageView);
        Intent large = next(again);
        assertEquals(UserIconlargActivity.class.getName(), large.getComponent().getClassName());
        assertTrue(large.getStringExtra("url").contains("_user_icon.png"));
    }

    @Test
    public void personalPageSavesNicknameAndSex() {
        FragmentActivity host = host(new UserCenterNewFragment());
        waitFor(() -> "张伟".equals(text(host, R.id.tv_user_name)));
        tap(host, R.id.uc_center);
        UserCenterPersonalActivity personal = open(UserCenterPersonalActivity.class, next(host));
        type(personal, R.id.et_name, "老张");
        tap(personal, R.id.sex_chose);
        popup().findViewById(R.id.tv_felmale).performClick();
        tap(personal, R.id.bt_save);
        waitFor(personal::isFinishing);
        String me = StubServer.user("13800138001");
        // Same stored fields as the profile screen: the new nickname and sex 0.
        assertTrue(me, me.contains("\"nickname\":\"老张\"") && me.contains("\"sex\":\"0\""));
    }

    @Test
    public void companyCertificationIsSaved() throws IOException {
        FragmentActivity host = host(new UserCenterNewFragment());
        waitFor(() -> "张伟".equals(text(host, R.id.tv_user_name)));
        tap(host, R.id.company_set);
        CompanyInfoActivity company = open(CompanyInfoActivity.class, next(host));
        tap(company, R.id.tv_interest);
        CompanyInterestAcitivity interest = open(CompanyInterestAcitivity.class, next(company));
        assertEquals(interest.getString(R.string.Senior), text(interest, R.id.tv_renzheng));
        tap(interest, R.id.bt_goto_approve);
        CompanyAcitivityActivity approve = open(CompanyAcitivityActivity.class, next(interest));

        // Each row is {photo button, button tapped first or 0}; only the second step needs bt_next
        // first, so for i = 1 the loop taps bt_next and then bt_camera_zheng.
        int[][] steps = {{R.id.bt_camera, 0}, {R.id.bt_camera_zheng, R.id.bt_next}, {R.id.bt_camera_fan, 0}};
        String[] urls = {"ZHIURL", "IDZURL", "IDFURL"};
        for (int i = 0; i < 3; i++) {
            if (steps[i][1] != 0) {
                tap(approve, steps[i][1]);
            }
            tap(approve, steps[i][0]);
            takePhoto(approve);
            // The same button is tapped again once the photo is in, and the loop then waits for
            // that step's URL key in preferences to become non-empty.
            tap(approve, steps[i][0]);
            // Copied to a local so the lambda can capture it.
            String key = urls[i];
            waitFor(() -> !"".equals(SPUtils.getString(approve, key)));
        }
        tap(approve, R.id.bt_next_to);
        assertEquals(MainActivity.class.getName(), next(approve).getComponent().getClassName());
        // The stub's dump of the audit table must name all three uploaded images.
        String audits = StubServer.table("company_audits");
        assertTrue(audits, audits.contains("_license.jpg") && audits.contains("_correctCard.jpg")
                && audits.contains("_oppositeCard.jpg"));
    }

    @Test
    public void phoneChangeMovesTheAccount() {
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        tap(set, R.id.change_phone);
        UserChangPhoneAcitivity check = open(UserChangPhoneAcitivity.class, next(set));
        // The popup this opens gets, in its et_num field, the value the @Before log-in used as its
        // password, and is then confirmed.
        tap(check, R.id.bt_changephone);
        ((TextView) popup().findViewById(R.id.et_num)).setText("123456");
        popup().findViewById(R.id.tv_sure).performClick();
        SetNewPhoneAcitivity newPhone = open(SetNewPhoneAcitivity.class, next(check));
        type(newPhone, R.id.et_current_phone, "13912340000");
        tap(newPhone, R.id.bt_next);
        ChangePhoneNumSMSActivity sms = open(ChangePhoneNumSMSActivity.class, next(newPhone));
        // The tap idled the looper, and the code is read straight from the stub for the new
        // number.
        type(sms, R.id.et_sms_code, StubServer.lastCode("13912340000"));
        tap(sms, R.id.bt_next);
        // Success shows as the ll_go_login block turning visible, after which the saved phone
        // under key 1 is cleared.
        waitFor(() -> sms.findViewById(R.id.ll_go_login).getVisibility() == View.VISIBLE);
        assertEquals("", SPUtils.getString(sms, "1"));
        tap(sms, R.id.bt_login);
        assertEquals(LoginaActivity.class.getName(), next(sms).getComponent().getClassName());
        // The account now answers to the new number with its old password.
        logIn("13912340000", "123456");
    }

    @Test
    public void passwordChangeThenLogOut() {
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        tap(set, R.id.change_password);
        UserChangPasswordAcitivity change = open(UserChangPasswordAcitivity.class, next(set));
        type(change, R.id.et_old_password, "123456");
        // A password containing + and & must come through the request intact and still log in
        // below.
        type(change, R.id.et_new_password, "abc+9&9");
        type(change, R.id.et_check_new_password, "abc+9&9");
        tap(change, R.id.bt_save_password);
        assertEquals(LoginaActivity.class.getName(), next(change).getComponent().getClassName());
        logIn("13800138001", "abc+9&9");

        tap(set, R.id.uc_out);
        assertEquals(LoginaActivity.class.getName(), next(set).getComponent().getClassName());
        // Log-out clears both the UserKey and the saved phone.
        assertEquals("", SPUtils.getString(set, "UserKey"));
        assertEquals("", SPUtils.getString(set, "1"));
    }
}
