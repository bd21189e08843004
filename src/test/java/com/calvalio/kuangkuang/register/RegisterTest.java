/*
 * Robolectric tests drive registration from the login screen against a stub server, reset before
 * each test along with the stored preferences, so no login is left behind. The first test walks
 * every step by following started intents. It asks for a second SMS code once the countdown has
 * run out and uses only that code, then sets a password and the user's name and company. It also
 * checks that the number counts as registered as soon as the password step is done. The second
 * test shows that a seeded number is stopped at the first step without an SMS being sent.
 */
package com.calvalio.kuangkuang.register;

import static com.calvalio.kuangkuang.Screens.click;
import static com.calvalio.kuangkuang.Screens.follow;
import static com.calvalio.kuangkuang.Screens.next;
import static com.calvalio.kuangkuang.Screens.open;
import static com.calvalio.kuangkuang.Screens.text;
import static com.calvalio.kuangkuang.Screens.type;
import static com.calvalio.kuangkuang.TestSupport.await;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.auth.LoginActivity;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Registration from the login screen: number → SMS code (with a resend) → password → name and company. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * After the reset this number does not exist on the stub server, so the first test can
     * register it.
     */
    private static final String PHONE = "13912345678";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void resetServer() {
        StubServer.reset();
        PrefserHelper.clearPrefser();
    }

    @Test
    public void newNumberRegistersAndItsAccountLogsIn() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.phone_number, PHONE);
        click(register, R.id.bt_next);

        CheckCodeActivity check = follow(register, CheckCodeActivity.class);
        assertEquals(PHONE, text(check, R.id.phone));
        // Opening the check screen has already made the server send a first code, which is kept to
        // tell it apart from the resent one.
        String first = StubServer.lastCode(PHONE);
        // after the countdown a new code can be asked for; the first one no longer holds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        click(check, R.id.text_countdown);
        // The resend is asynchronous, so the test waits until the server's latest code differs
        // from the first one before typing it.
        waitFor(() -> !first.equals(StubServer.lastCode(PHONE)));
        type(check, R.id.code, StubServer.lastCode(PHONE));
        click(check, R.id.bt_next);

        SetPasswordActivity password = follow(check, SetPasswordActivity.class);
        type(password, R.id.password, "secret88");
        type(password, R.id.password_again, "secret88");
        click(password, R.id.bt_next);

        SetInfoActivity info = follow(password, SetInfoActivity.class);
        // back on the password screen, the number is registered already
        click(password, R.id.bt_next);
        // The password screen is still alive behind the info screen, and pressing next there again
        // must be refused because the account exists already.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        type(info, R.id.user_name, "小周");
        type(info, R.id.company_name, "东方机械厂");
        click(info, R.id.equipment_fac);
        click(info, R.id.login);
        // Finishing the last step returns to the login screen and closes the info screen.
        Intent back = next(info);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(info.isFinishing());

        JsonObject user = JsonParser.parseString(StubServer.user(PHONE)).getAsJsonObject();
        assertEquals("小周", user.get("nickname").getAsString());
        // A non-zero company_id shows that the company typed in was stored and linked to the new
        // user.
        assertNotEquals(0, user.get("company_id").getAsLong());
        assertTrue(await(ApiInvoker.login(PHONE, "secret88")).startsWith("ok:"));
    }

    @Test
    public void registeredNumberIsRefusedWithTheAlert() {
        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.phone_number, "13800138001");
        click(register, R.id.bt_next);
        waitFor(() -> "您的手机已经注册".equals(ShadowToast.getTextOfLatestToast()));
        // The registered number must neither open the code screen nor make the server send a code.
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(StubServer.lastCode("13800138001"));
    }
}
