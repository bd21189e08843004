/*
 * Drives the sign-up, log-in and password-reset screens end to end under Robolectric against a
 * stub server. Each test builds activities, types into their fields and clicks buttons. It then
 * polls for the next started activity, a toast text, a code the stub recorded, or a screen's
 * background thread leaving a named method. The stub starts once per class and is reset before
 * each test, so accounts and codes made in one test do not leak into the next. OldMeTest imports
 * the static helpers as well.
 */
package com.calvalio.kuangkuang;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.TextView;

import com.calvalio.kuangkuang.util.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

/** The older version's login, sign-up and forgotten password, from its own screens against /app/. */
@RunWith(RobolectricTestRunner.class)
public class OldAccountTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void resetServer() {
        StubServer.reset();
    }

    static Intent next(final Activity from) {
        final Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent it returns, so each call sees the following start.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks that the intent targets the expected screen before building it, so a wrong
        // navigation fails with both class names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void waitForToast(String text) {
        // Only the newest toast counts, so an earlier toast with the same text still satisfies
        // this until ShadowToast is reset.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void logIn(String phone, String pwd) {
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        type(login, R.id.et_user, phone);
        type(login, R.id.et_password, pwd);
        login.findViewById(R.id.bt_login).performClick();
        // A log-in counts as done only when the screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    /** The screen's worker thread has ended once its message shows: none is left running the method. */
    static void threadEnded(Class<?> screen, String method) {
        // Scans every live thread's stack for a frame of that class and method, and polls until no
        // thread has one.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> Arrays.stream(t.getStackTrace())
                .anyMatch(f -> f.getClassName().equals(screen.getName()) && f.getMethodName().equals(method))));
    }

    private static String wrong(String code) {
        // Gives a six-digit code that differs from the real one: a real code of 000000 yields
        // 111111, and anything else yields 000000.
        return "000000".equals(code) ? "111111" : "000000";
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        RegisterAcitivity register = Robolectric.buildActivity(RegisterAcitivity.class).setup().get();
        type(register, R.id.et_num, "13912345678");
        register.findViewById(R.id.bt_phone_next).performClick();
        RegisterSMSAcitivity sms = open(RegisterSMSAcitivity.class, next(register));

        // "next" before "get code": refused, no crash
        type(sms, R.id.et_security, "000000");
        sms.findViewById(R.id.bt_security_next).performClick();
        waitForToast(sms.getString(R.string.Reget));
        // The same Reget toast is expected again below, so it is cleared here; otherwise the later
        // wait would pass on this stale toast.
        ShadowToast.reset();

        sms.findViewById(R.id.tv_getsecurity).performClick();
        // The stub records the code it issues for the number, so the test reads it back instead of
        // guessing it.
        waitFor(() -> StubServer.lastCode("13912345678") != null);
        String code = StubServer.lastCode("13912345678");
        // the screen's one client is still reading the code's answer: give it a moment, as a user would
        long typed = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > typed);
        type(sms, R.id.et_security, wrong(code));
        sms.findViewById(R.id.bt_security_next).performClick();
        waitForToast(sms.getString(R.string.Reget));
        // A rejected code must start no screen.
        assertNull(shadowOf(sms).getNextStartedActivity());
        // The check thread must be gone before the right code is sent, so the next click starts
        // with no check still running on this screen.
        threadEnded(RegisterSMSAcitivity.class, "checkSMSCode");

        type(sms, R.id.et_security, code);
        sms.findViewById(R.id.bt_security_next).performClick();
        RegisterPassWordAcitivity pwd = open(RegisterPassWordAcitivity.class, next(sms));
        type(pwd, R.id.et_first, "abc123");
        // The confirmation differs by one character, and the screen refuses it with the not_same
        // toast.
        type(pwd, R.id.et_sure, "abc124");
        pwd.findViewById(R.id.bt_ok).performClick();
        waitForToast(pwd.getString(R.string.not_same));
        threadEnded(RegisterPassWordAcitivity.class, "sendPassword");
        type(pwd, R.id.et_sure, "abc123");
        pwd.findViewById(R.id.bt_ok).performClick();
        assertEquals(LoginaActivity.class.getName(), next(pwd).getComponent().getClassName());

        logIn("13912345678", "abc123");
        // Preference key 1 holds the phone number of the account that logged in.
        assertEquals("13912345678", SPUtils.getString(RuntimeEnvironment.getApplication(), "1"));
    }

    @Test
    public void registeredNumberGetsNoCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterSMSAcitivity.class);
        // The number is passed as the phonenume extra, which this number's screen would get from
        // the sign-up step; the stub already has an account for this number.
        RegisterSMSAcitivity sms = open(RegisterSMSAcitivity.class, intent.putExtra("phonenume", "13800138001"));
        sms.findViewById(R.id.tv_getsecurity).performClick();
        waitForToast(sms.getString(R.string.phoneUsed));
        // No code may be issued for a number that is already taken.
        assertNull(StubServer.lastCode("13800138001"));
        threadEnded(RegisterSMSAcitivity.class, "getSMS");
    }

    @Test
    public void forgotPasswordThenTheNewOneLogsIn() {
        ChangePassWordActivity forgot = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        type(forgot, R.id.et_phonenum, "13900000000");
        forgot.findViewById(R.id.bt_check_num).performClick();
        // an unknown number (303) is sent to sign up
        assertEquals(RegisterAcitivity.class.getName(), next(forgot).getComponent().getClassName());

        // A fresh screen is built, since the first one already navigated to sign-up.
        forgot = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        type(forgot, R.id.et_phonenum, "13800138004");
        forgot.findViewById(R.id.bt_check_num).performClick();
        waitFor(() -> StubServer.lastCode("13800138004") != null);
        String code = StubServer.lastCode("13800138004");
        type(forgot, R.id.et_check_num, code);
        forgot.findViewById(R.id.bt_next).performClick();
        ChangePassWordOkActivity ok = open(ChangePassWordOkActivity.class, next(forgot));

        // each show/hide icon has its own flag: both fields show
        ok.findViewById(R.id.iv_check1).performClick();
        ok.findViewById(R.id.iv_check2).performClick();
        // HideReturnsTransformationMethod means the field shows its text in the clear.
        assertTrue(((TextView) ok.findViewById(R.id.et_first)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertTrue(((TextView) ok.findViewById(R.id.et_sure)).getTransformationMethod() instanceof HideReturnsTransformationMethod);

        type(ok, R.id.et_first, "new789");
        type(ok, R.id.et_sure, "new789");
        ok.findViewById(R.id.bt_ok).performClick();
        assertEquals(LoginaActivity.class.getName(), next(ok).getComponent().getClassName());
        logIn("13800138004", "new789");
    }

    @Test
    public void wrongCodeIsToldOnTheForgotPasswordScreen() {
        ChangePassWordActivity forgot = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        type(forgot, R.id.et_phonenum, "13800138004");
        forgot.findViewById(R.id.bt_check_num).performClick();
        waitFor(() -> StubServer.lastCode("13800138004") != null);
        type(forgot, R.id.et_check_num, "000000");
        forgot.findViewById(R.id.bt_next).performClick();
        waitForToast("验证码错误");
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void wrongCodeCannotResetThePassword() {
        // Opens the reset screen directly with a code extra the stub never issued, as no code was
        // requested in this test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePassWordOkActivity.class)
                .putExtra("phone", "13800138004").putExtra("code", "000000");
        ChangePassWordOkActivity ok = open(ChangePassWordOkActivity.class, intent);
        type(ok, R.id.et_first, "new789");
        type(ok, R.id.et_sure, "new789");
        ok.findViewById(R.id.bt_ok).performClick();
        waitForToast("验证码发送失败,请重试");
        assertNull(shadowOf(ok).getNextStartedActivity());
    }

    @Test
    public void wrongCodeCannotRegister() {
        // Same bypass for sign-up: the password screen gets a code that was never sent for this
        // number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterPassWordAcitivity.class)
                .putExtra("phonenume", "13912345678").putExtra("code", "000000");
        RegisterPassWordAcitivity pwd = open(RegisterPassWordAcitivity.class, intent);
        type(pwd, R.id.et_first, "abc123");
        type(pwd, R.id.et_sure, "abc123");
        pwd.findViewById(R.id.bt_ok).performClick();
        waitForToast(pwd.getString(R.string.Passwordiswrong));
        // The thread is awaited before checking that nothing was started, so a late start cannot
        // slip past the assertion.
        threadEnded(RegisterPassWordAcitivity.class, "sendPassword");
        assertNull(shadowOf(pwd).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordIsRefusedAndStoredCredentialsLogInAtOnce() {
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        type(login, R.id.et_user, "13800138001");
        type(login, R.id.et_password, "654321");
        login.findViewById(R.id.bt_login).performClick();
        waitForToast(login.getString(R.string.loginError));
        assertNull(shadowOf(login).getNextStartedActivity());
        threadEnded(LoginaActivity.class, "checkLogin");

        // Keys 1 and 2 hold the saved phone and password; with both set, a newly built log-in
        // screen goes on to MainActivity with no typing and records login_success.
        SPUtils.putString(login, "1", "13800138001");
        SPUtils.putString(login, "2", "123456");
        LoginaActivity again = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertTrue(SPUtils.getBoolean(again, "login_success"));
    }
}
