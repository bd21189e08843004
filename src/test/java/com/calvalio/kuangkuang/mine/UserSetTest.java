/*
 * Robolectric tests drive the settings screen reached from the mine tab, with the stub server
 * reset before each test. Each test logs in its own seeded account, because the password and phone
 * tests change that account on the server. Every flow is followed screen by screen through started
 * intents. Its end is checked in two places: the login screen is started with a cleared task and
 * the stored login is gone, and direct ApiInvoker logins show what the server now accepts.
 */
package com.calvalio.kuangkuang.mine;

import static com.calvalio.kuangkuang.Screens.click;
import static com.calvalio.kuangkuang.Screens.follow;
import static com.calvalio.kuangkuang.Screens.logIn;
import static com.calvalio.kuangkuang.Screens.next;
import static com.calvalio.kuangkuang.Screens.open;
import static com.calvalio.kuangkuang.Screens.type;
import static com.calvalio.kuangkuang.TestSupport.await;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.auth.LoginActivity;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Settings from the mine tab: change password, change phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class UserSetTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void resetServer() {
        StubServer.reset();
    }

    /**
     * The helper builds a fresh launcher each time, waits for the mine tab's profile, clicks its
     * settings entry and returns the started settings screen; a login must already be stored.
     */
    private static UserSetActivity settings() {
        LauncherActivity launcher = open(LauncherActivity.class, null);
        MineFragmentTest.click(MineFragmentTest.mineTab(launcher), R.id.uc_setting);
        return follow(launcher, UserSetActivity.class);
    }

    private static void assertLoggedOutTo(Intent login) {
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set so nothing of the logged-in screens stays under the
        // login screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PrefserHelper.isLoggedIn());
        // Logging out must empty the stored user name as well as clear the logged-in flag.
        assertEquals("", PrefserHelper.getUserName());
    }

    @Test
    public void logOutClearsTheLoginAndOpensTheLoginScreen() {
        logIn("13800138004", "123456");
        UserSetActivity settings = settings();
        click(settings, R.id.uc_out);
        assertLoggedOutTo(next(settings));
    }

    @Test
    public void passwordIsChangedWithTheSmsCodeAndTheOldPassword() {
        logIn("13800138006", "123456");
        UserSetActivity settings = settings();
        click(settings, R.id.change_password);
        ChangePassWordActivity check = follow(settings, ChangePassWordActivity.class);
        type(check, R.id.et_phonenum, "13800138006");
        click(check, R.id.bt_check_num);
        // The code is sent asynchronously, so the test polls the stub server until it has recorded
        // one for the number and then types that code.
        waitFor(() -> StubServer.lastCode("13800138006") != null);
        type(check, R.id.et_check_num, StubServer.lastCode("13800138006"));
        click(check, R.id.bt_next);

        ChangePassWordOkActivity change = follow(check, ChangePassWordOkActivity.class);
        // The first field takes the old password and the second the new one; a wrong old password
        // here must only raise a toast, leaving the screen open for a retry.
        type(change, R.id.et_first, "654321");
        type(change, R.id.et_sure, "better42");
        click(change, R.id.bt_ok);
        waitFor(() -> "原密码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        type(change, R.id.et_first, "123456");
        type(change, R.id.et_sure, "better42");
        click(change, R.id.bt_ok);
        // A successful change logs the user out to the login screen.
        assertLoggedOutTo(next(change));
        assertTrue(await(ApiInvoker.login("13800138006", "better42")).startsWith("ok:"));
        // After the change only the new password works; the old one is refused with code 300.
        assertEquals("fail:300:用户名或密码错误", await(ApiInvoker.login("13800138006", "123456")));
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToTheNewNumber() {
        logIn("13800138005", "123456");
        UserSetActivity settings = settings();
        click(settings, R.id.change_phone);
        ChangePhoneAcitivity confirm = follow(settings, ChangePhoneAcitivity.class);
        click(confirm, R.id.bt_changephone);
        // The popup asks for the current number; entering the account's own number and confirming
        // leads on to the screen for the new number.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_num)).setText("13800138005");
        popup.getContentView().findViewById(R.id.tv_sure).performClick();

        ChangePhoneSendCodeAcitivity send = follow(confirm, ChangePhoneSendCodeAcitivity.class);
        type(send, R.id.et_current_phone, "13700001111");
        click(send, R.id.bt_next);
        ChangePhoneCheckSMSActivity sms = follow(send, ChangePhoneCheckSMSActivity.class);
        waitFor(() -> StubServer.lastCode("13700001111") != null);
        // A leading zero makes the typed code wrong, so the check must fail with a toast before
        // the correct code is tried.
        type(sms, R.id.et_sms_code, "0" + StubServer.lastCode("13700001111"));
        click(sms, R.id.bt_next);
        waitFor(() -> "验证码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        type(sms, R.id.et_sms_code, StubServer.lastCode("13700001111"));
        click(sms, R.id.bt_next);
        // Success is shown by revealing the section with the login button rather than by leaving
        // the screen, so the test waits for its visibility.
        waitFor(() -> sms.findViewById(R.id.ll_go_login).getVisibility() == View.VISIBLE);
        click(sms, R.id.bt_login);
        Intent login = next(sms);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(PrefserHelper.isLoggedIn());
        assertTrue(await(ApiInvoker.login("13700001111", "123456")).startsWith("ok:"));
        // The account now logs in under the new number, and the old number is refused.
        assertEquals("fail:300:用户名或密码错误", await(ApiInvoker.login("13800138005", "123456")));
    }
}
