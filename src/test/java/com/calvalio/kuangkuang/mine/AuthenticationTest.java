/*
 * End-to-end test of company authentication, starting from the level on the mine tab. It logs in,
 * grants storage reading and mounts external storage. It then goes through AuthenticationActivity,
 * AuthCompanyActivity and AuthIDActivity, each followed from the intent the previous screen
 * started. Photos are chosen by answering the gallery pick and crop intents, and each upload is
 * confirmed by a new toast. Finally it reads the stub server's company_audits table to check the
 * saved row.
 */
package com.calvalio.kuangkuang.mine;

import static com.calvalio.kuangkuang.Screens.answer;
import static com.calvalio.kuangkuang.Screens.click;
import static com.calvalio.kuangkuang.Screens.follow;
import static com.calvalio.kuangkuang.Screens.galleryImage;
import static com.calvalio.kuangkuang.Screens.logIn;
import static com.calvalio.kuangkuang.Screens.open;
import static com.calvalio.kuangkuang.Screens.text;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Company authentication from the level on the mine tab: licence photo, then both sides of the ID card. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

    /**
     * The intent action that the crop answer is matched against.
     */
    private static final String CROP = "com.android.camera.action.CROP";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** Picks a photo in the gallery and crops it, as the system screens answer. */
    private static void pickAndCrop(Activity screen, int button) throws Exception {
        // The button opens a popup, and its btn_open_centre entry goes to the gallery.
        click(screen, button);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.btn_open_centre).performClick();
        // The pick is answered with a gallery image, then the crop with a 50x50 bitmap in the
        // "data" extra.
        answer(screen, Intent.ACTION_PICK, galleryImage());
        answer(screen, CROP, new Intent().putExtra("data", Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
    }

    private static void upload(Activity screen, int button) {
        // Counts toasts before the click, so the wait ends only on a toast shown after it. That
        // toast's text is then checked.
        int shown = ShadowToast.shownToastCount();
        click(screen, button);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void licenceAndIdPhotosAreUploadedAndTheAuditIsSaved() throws Exception {
        StubServer.reset();
        logIn("13800138001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LauncherActivity launcher = open(LauncherActivity.class, null);
        MineFragmentTest.click(MineFragmentTest.mineTab(launcher), R.id.text_user_level);
        AuthenticationActivity levels = follow(launcher, AuthenticationActivity.class);
        assertEquals("星河精密制造有限公司", text(levels, R.id.company_name));
        // a senior company's tab has no authentication button; the general one has
        assertEquals(View.GONE, levels.findViewById(R.id.authentication).getVisibility());
        // Selecting the general level brings up the authentication button clicked next.
        click(levels, R.id.ll_normal);
        click(levels, R.id.authentication);

        AuthCompanyActivity licence = follow(levels, AuthCompanyActivity.class);
        pickAndCrop(licence, R.id.button_upload);
        upload(licence, R.id.save_image);
        AuthIDActivity id = follow(licence, AuthIDActivity.class);
        pickAndCrop(id, R.id.button_upload_face);
        // The same button that started the pick is clicked again once a photo is chosen, and this
        // time it uploads.
        upload(id, R.id.button_upload_face);
        pickAndCrop(id, R.id.button_upload_back);
        upload(id, R.id.button_upload_back);
        click(id, R.id.save_image);
        waitFor(id::isFinishing);

        // The stub server's table comes back as a JSON array with one row per saved audit.
        JsonArray audits = JsonParser.parseString(StubServer.table("company_audits")).getAsJsonArray();
        assertEquals(1, audits.size());
        JsonObject audit = audits.get(0).getAsJsonObject();
        assertEquals("13800138001", audit.get("username").getAsString());
        // The licence URL saved is the one AuthIDActivity keeps in its static companyUrl.
        assertEquals(AuthIDActivity.companyUrl, audit.get("business_license_url").getAsString());
        // Different front and back URLs show that each side was uploaded separately.
        assertNotEquals(audit.get("legal_person_ID_front_url"), audit.get("legal_person_ID_reverse_url"));
        assertTrue(audit.get("legal_person_ID_front_url").getAsString().startsWith("https://www.server.example/files/"));
    }
}
