/*
 * Drives the forgot-password flow through its screens against StubServer: login screen, then the
 * SMS-code screen, then the new-password screen. Direct login calls then check that the new
 * password logs in and the old one is refused.
 */
package com.calvalio.kuangkuang.auth;

import static com.calvalio.kuangkuang.Screens.click;
import static com.calvalio.kuangkuang.Screens.follow;
import static com.calvalio.kuangkuang.Screens.open;
import static com.calvalio.kuangkuang.Screens.type;
import static com.calvalio.kuangkuang.TestSupport.await;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Forgot password, from the login screen: SMS code → new password twice. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void resetServer() {
        // StubServer is started once for the class, while this reset and the cleared prefs run
        // before each test, so no user, code or saved login carries over between tests.
        StubServer.reset();
        PrefserHelper.clearPrefser();
    }

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.text_miss_password);
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        type(forget, R.id.username, "13800138003");
        click(forget, R.id.text_countdown);
        // The code is taken from the server's record of what it sent to this number, which stays
        // null until the send request has been handled; waitFor idles the main looper while it
        // polls.
        waitFor(() -> StubServer.lastCode("13800138003") != null);
        type(forget, R.id.code, StubServer.lastCode("13800138003"));
        click(forget, R.id.bt_next);

        ResetPasswordActivity reset = follow(forget, ResetPasswordActivity.class);
        // two empty fields are sent; the server's refusal is shown
        click(reset, R.id.bt_next);
        // The refusal is shown as a toast once the reply is back on the main looper, so it is
        // polled for rather than checked right after the click.
        waitFor(() -> "密码不能为空".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.password, "fresh999");
        type(reset, R.id.password_again, "fresh999");
        click(reset, R.id.bt_next);
        // The server's user record must hold the new password in quotes before the logins below
        // are tried; otherwise they could run before the reset has been stored.
        waitFor(() -> StubServer.user("13800138003").contains("\"fresh999\""));
        assertTrue(await(ApiInvoker.login("13800138003", "fresh999")).startsWith("ok:"));
        // The old password now gives the same answer a wrong password does: code 300 with the
        // server's message.
        assertEquals("fail:300:用户名或密码错误", await(ApiInvoker.login("13800138003", "123456")));
    }
}
