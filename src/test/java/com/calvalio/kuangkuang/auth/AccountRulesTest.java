package com.calvalio.kuangkuang.auth;

import static com.calvalio.kuangkuang.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvalio.kuangkuang.Screens;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The server rules the account jobs rest on, through the app's own requests. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void resetServer() {
        StubServer.reset();
    }

    @Test
    public void unknownUserAndWrongPasswordCannotLogIn() {
        assertEquals("fail:300:用户名或密码错误", await(ApiInvoker.login("13900000000", "123456")));
        assertEquals("fail:300:用户名或密码错误", await(ApiInvoker.login("13800138001", "654321")));
        assertTrue(await(ApiInvoker.login("13800138001", "123456")).startsWith("ok:"));
    }

    @Test
    public void registeredNumberCannotRegisterAgainAndWrongCodeIsRefused() {
        assertTrue(await(ApiInvoker.isRegdit("13800138001")).startsWith("fail:"));
        assertEquals("ok:null", await(ApiInvoker.isRegdit("13912345678")));
        assertEquals("ok:null", await(ApiInvoker.sendCode("13912345678", "86")));
        String code = StubServer.lastCode("13912345678");
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertTrue(await(ApiInvoker.checkCode("13912345678", wrong)).startsWith("fail:300"));
        assertEquals("ok:null", await(ApiInvoker.checkCode("13912345678", code)));
    }

    @Test
    public void forgotPasswordNeedsARegisteredNumberAndTheCodeSentToIt() {
        assertEquals("fail:303:该手机号未注册", await(ApiInvoker.resetPasswordSendCode("13900000000", "86")));
        assertEquals("ok:null", await(ApiInvoker.resetPasswordSendCode("13800138004", "86")));
        String code = StubServer.lastCode("13800138004");
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertTrue(await(ApiInvoker.resetCheckCode("13800138004", wrong)).startsWith("fail:300"));
        assertTrue(await(ApiInvoker.resetPassword(wrong, "other77", "13800138004")).startsWith("fail:300"));
        assertTrue(await(ApiInvoker.login("13800138004", "123456")).startsWith("ok:"));
    }

    @Test
    public void imSignatureNeedsASignedInUserAndStaysTheSame() {
        PrefserHelper.clearPrefser();
        assertTrue(await(ApiInvoker.getUserSig()).startsWith("fail:401"));
        Screens.logIn("13800138005", "123456");
        String sig = await(ApiInvoker.getUserSig());
        assertTrue(sig.length() > 10);
        assertEquals(sig, await(ApiInvoker.getUserSig()));
    }
}
