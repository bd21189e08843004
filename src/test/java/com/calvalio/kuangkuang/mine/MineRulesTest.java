package com.calvalio.kuangkuang.mine;

import static com.calvalio.kuangkuang.Screens.logIn;
import static com.calvalio.kuangkuang.Screens.value;
import static com.calvalio.kuangkuang.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** The server rules the mine screens rest on, through the app's own requests. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void loggedIn() {
        StubServer.reset();
        logIn("13800138002", "123456");
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        assertEquals("fail:300:原密码错误", await(ApiInvoker.changePassword("654321", "other42")));
        assertTrue(await(ApiInvoker.login("13800138002", "123456")).startsWith("ok:"));
    }

    @Test
    public void phoneChangeNeedsAFreeNumberAndItsCodeThenMovesTheAccount() {
        assertEquals("fail:302:该手机号已注册", await(ApiInvoker.changePhoneSendCode("13800138003", "86")));
        assertEquals("ok:null", await(ApiInvoker.changePhoneSendCode("13700002222", "86")));
        String code = StubServer.lastCode("13700002222");
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("fail:300:验证码错误", await(ApiInvoker.changAccount("13700002222", "13800138002", wrong)));
        assertTrue(await(ApiInvoker.changAccount("13700002222", "13800138002", code)).startsWith("ok:"));
        // the old login no longer signs; the account answers under the new number
        assertTrue(await(ApiInvoker.getSelfContactsInfos("13800138002")).startsWith("fail:401"));
        PrefserHelper.clearPrefser();
        logIn("13700002222", "123456");
        assertEquals("13700002222", value(ApiInvoker.getSelfContactsInfos("")).getUsername());
    }

    @Test
    public void uploadedFilesAreServedBackAndOnlyPartsNamedFileCount() throws Exception {
        byte[] photo = "a photo".getBytes(StandardCharsets.UTF_8);
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        parts.put("other\";filename=\"x.jpg", RequestBody.create(MediaType.parse("image/*"), photo));
        assertEquals("fail:300:没有上传文件", await(ApiInvoker.uploadImage(parts)));
        parts.put("file\";filename=\"x.jpg", RequestBody.create(MediaType.parse("image/*"), photo));
        String url = value(ApiInvoker.uploadImage(parts)).get(0).getUrl();
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(photo, served.body().bytes());
        }
        // an audit needs all three photos on this server
        assertEquals("fail:300:请上传营业执照和身份证正反面照片", await(ApiInvoker.auth(url, url, "https://elsewhere.example/x.jpg")));
    }

    @Test
    public void screenAuthorisationNeedsTheUsersLoginKey() {
        assertTrue(await(ApiInvoker.sendAuthorizationMES("MES-1")).startsWith("ok:"));
        PrefserHelper.saveUserKey("not-the-key");
        assertTrue(await(ApiInvoker.sendAuthorizationKanBan("KB-1")).startsWith("fail:401"));
        assertTrue(StubServer.table("screen_authorizations").contains("MES-1"));
        assertFalse(StubServer.table("screen_authorizations").contains("KB-1"));
    }
}
