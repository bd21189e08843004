/*
 * Robolectric tests drive the launcher's fifth tab against a stub HTTP server, which is started
 * once per class and reset before each test, when a fixed seeded account is logged in. The static
 * helpers mineTab, text and click are also called from UserInfoTest and UserSetTest, so changing
 * how they switch pages or wait changes those tests too. Each test opens the launcher and waits
 * for the tab's profile to load. It then clicks through to the scanner, help or introduction
 * screens by taking each started intent. Finally it checks both the views and what the stub server
 * stored or serves.
 */
package com.calvalio.kuangkuang.mine;

import static com.calvalio.kuangkuang.Screens.answer;
import static com.calvalio.kuangkuang.Screens.follow;
import static com.calvalio.kuangkuang.Screens.idle;
import static com.calvalio.kuangkuang.Screens.logIn;
import static com.calvalio.kuangkuang.Screens.next;
import static com.calvalio.kuangkuang.Screens.open;
import static com.calvalio.kuangkuang.TestSupport.await;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.Screens;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.event.UserUpdateEvent;
import com.calvalio.kuangkuang.data.event.UserinfoEvent;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** The launcher's "mine" tab: the own profile, the QR authorisation of a screen, help and introduction. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void loggedIn() {
        // The reset comes before logIn, so the login runs against freshly seeded data and no rows
        // written by an earlier test, such as screen authorisations, are left over.
        StubServer.reset();
        logIn("13800138002", "123456");
    }

    /** The launcher with its fifth tab shown, once the profile is loaded. */
    static MineFragment mineTab(LauncherActivity launcher) {
        ViewPager pager = launcher.findViewById(R.id.view_pager);
        // Passing false switches pages without the smooth-scroll animation, so one idle is enough
        // for the page to be attached.
        pager.setCurrentItem(4, false);
        idle();
        // The test asks the pager's adapter for the item at position 4 and casts it, relying on
        // that position holding the MineFragment.
        MineFragment mine = (MineFragment) pager.getAdapter().instantiateItem(pager, 4);
        // The company name field stays empty until the profile has come back from the server, so a
        // non-empty value marks the load as finished; callers read the other fields only after
        // this.
        waitFor(() -> !"".equals(text(mine, R.id.text_company_name)));
        return mine;
    }

    static String text(MineFragment mine, int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    static void click(MineFragment mine, int id) {
        // Idling right after the click lets posted work and any started activity settle before the
        // caller inspects them.
        mine.getView().findViewById(id).performClick();
        idle();
    }

    @Test
    public void showsTheOwnProfileAndReloadsItWhenTheUserIsUpdated() {
        LauncherActivity launcher = open(LauncherActivity.class, null);
        MineFragment mine = mineTab(launcher);
        assertEquals("娜娜", text(mine, R.id.text_user_name));
        assertEquals("星河精密制造有限公司", text(mine, R.id.text_company_name));
        assertEquals(launcher.getString(R.string.Senior), text(mine, R.id.text_user_level));
        // The sticky UserinfoEvent stays retrievable after delivery, so it shows that the loaded
        // profile belongs to the logged-in account.
        assertEquals("13800138002", EventBus.getDefault().getStickyEvent(UserinfoEvent.class).getContactsInfo().getUsername());

        // another screen writes the profile and says so
        assertEquals("ok:null", await(ApiInvoker.updateContactsInfo(null, null, "李娜娜", null, null, null)));
        // The fragment is expected to reload on this event; the wait passes only once the name
        // just written on the server shows up in the tab.
        EventBus.getDefault().post(new UserUpdateEvent());
        waitFor(() -> "李娜娜".equals(text(mine, R.id.text_user_name)));
    }

    @Test
    public void scanningAScreensQrCodeAuthorisesIt() {
        // Granting the camera permission on the application shadow makes the app's permission
        // checks pass for the rest of this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LauncherActivity launcher = open(LauncherActivity.class, null);
        MineFragment mine = mineTab(launcher);
        click(mine, R.id.btn_right);
        Intent scan = next(launcher);
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        // The scan intent must ask the scanner to accept QR codes only, which the next steps then
        // exercise.
        assertTrue(scan.getBooleanExtra(ScannerActivity.EXTRA_ONLY_QR_CODE, false));

        ScannerActivity scanner = open(ScannerActivity.class, scan);
        // The same text as an EAN_13 barcode is ignored and the scanner stays open; only the
        // QR_CODE result below finishes it with RESULT_OK.
        scanner.handleResult(new Result("tv&TV-0007", null, null, BarcodeFormat.EAN_13));
        assertFalse("only QR codes are taken", scanner.isFinishing());
        scanner.handleResult(new Result("tv&TV-0007", null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's result intent is handed back to the launcher as an activity result, which
        // leads to the confirmation popup read next.
        answer(launcher, null, shadowOf(scanner).getResultIntent());

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.button_login).performClick();
        // Confirming sends the authorisation asynchronously, so the table is polled until the
        // screen id appears; the first row then carries the type from before the ampersand and the
        // logged-in username.
        waitFor(() -> StubServer.table("screen_authorizations").contains("TV-0007"));
        JsonObject row = JsonParser.parseString(StubServer.table("screen_authorizations")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("tv", row.get("type").getAsString());
        assertEquals("13800138002", row.get("username").getAsString());
    }

    @Test
    public void helpAndIntroductionOpen() throws IOException {
        LauncherActivity launcher = open(LauncherActivity.class, null);
        MineFragment mine = mineTab(launcher);
        click(mine, R.id.uc_server);
        UserHelpActivity help = follow(launcher, UserHelpActivity.class);
        Screens.click(help, R.id.rl_website);
        // The website row of the help screen starts an intent whose data string is the site
        // address.
        assertEquals("https://www.appmaker.example", next(help).getDataString());

        click(mine, R.id.rl_introduction);
        IntroduceActivity introduce = follow(launcher, IntroduceActivity.class);
        WebView web = introduce.findViewById(R.id.web_introduce);
        assertEquals("https://www.appmaker.example/app/functionIntroduction/list", shadowOf(web).getLastLoadedUrl());
        // what the WebView gets there: a page of the functions in stubs/server/seed-mine.json
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(web).getLastLoadedUrl()).build()).execute()) {
            // The shadow WebView only records the URL it was asked to load, so the same URL is
            // fetched with a plain OkHttp client to check the HTML that the stub serves.
            assertTrue(page.header("Content-Type").startsWith("text/html"));
            String html = page.body().string();
            assertTrue(html, html.contains("<title>功能介绍</title>") && html.contains("<h3>设备监控</h3>"));
        }
        Screens.click(introduce, R.id.goback);
        // The back button on the introduction screen only finishes that screen.
        assertTrue(introduce.isFinishing());
    }
}
