/*
 * A single Robolectric test covers the whole round trip of editing the own profile through the
 * mine tab, using the helpers of MineFragmentTest. It logs in a seeded account and opens the
 * profile and then its editor. There it changes the nickname, picks a sex from a popup and uploads
 * a gallery image as the avatar, then saves. The stub server's stored user must then hold the new
 * values, and the avatar URL must be served.
 */
package com.calvalio.kuangkuang.mine;

import static com.calvalio.kuangkuang.Screens.answer;
import static com.calvalio.kuangkuang.Screens.click;
import static com.calvalio.kuangkuang.Screens.follow;
import static com.calvalio.kuangkuang.Screens.galleryImage;
import static com.calvalio.kuangkuang.Screens.logIn;
import static com.calvalio.kuangkuang.Screens.open;
import static com.calvalio.kuangkuang.Screens.text;
import static com.calvalio.kuangkuang.Screens.type;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.PopupWindow;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** The own profile from the mine tab, and its editor: nickname, sex and an avatar from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void profileIsEditedWithANewAvatarAndTheServerKeepsIt() throws Exception {
        // This class has no per-test setup, so the test resets the stub server and logs in itself.
        StubServer.reset();
        logIn("13800138001", "123456");
        // The storage permission is granted before the avatar is taken from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        LauncherActivity launcher = open(LauncherActivity.class, null);
        MineFragment mine = MineFragmentTest.mineTab(launcher);
        MineFragmentTest.click(mine, R.id.text_user_name);
        UserInfoActivity info = follow(launcher, UserInfoActivity.class);
        assertEquals("张伟", text(info, R.id.text_nick_name));
        assertEquals("13800138001", text(info, R.id.text_telephone));
        assertEquals("男", text(info, R.id.text_gender));
        assertEquals("星河精密制造有限公司", text(info, R.id.text_company_name));

        click(info, R.id.btn_right);
        UserInfoSetActivity edit = follow(info, UserInfoSetActivity.class);
        assertEquals("张伟", text(edit, R.id.et_nick_name));
        type(edit, R.id.et_nick_name, "伟哥");
        click(edit, R.id.tv_sex);
        // Choosing the female option in the popup must update the sex label on the edit screen at
        // once.
        latestPopup().getContentView().findViewById(R.id.tv_felmale).performClick();
        assertEquals("女", text(edit, R.id.tv_sex_man));

        click(edit, R.id.rl_show_icon);
        latestPopup().getContentView().findViewById(R.id.btn_open_centre).performClick();
        // The ACTION_PICK request started by the popup button is answered with a gallery image,
        // which starts the upload.
        answer(edit, Intent.ACTION_PICK, galleryImage());
        // Saving waits for the upload's success toast, so the update sent on save carries the
        // uploaded avatar's URL.
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        click(edit, R.id.bt_save_to);
        waitFor(edit::isFinishing);
        // Saving must finish both the editor and the profile screen beneath it.
        assertTrue("the profile screen closes on the update", info.isFinishing());

        JsonObject user = JsonParser.parseString(StubServer.user("13800138001")).getAsJsonObject();
        assertEquals("伟哥", user.get("nickname").getAsString());
        // The server stores the female choice made above as "0".
        assertEquals("0", user.get("sex").getAsString());
        String avatar = user.get("avatar_url").getAsString();
        // Fetching the stored avatar URL proves the stub kept the uploaded image: it must answer
        // 200 with a non-empty body.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute()) {
            assertEquals(200, served.code());
            assertTrue(served.body().bytes().length > 0);
        }
    }
}
