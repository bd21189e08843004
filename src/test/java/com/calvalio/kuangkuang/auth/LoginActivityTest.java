/*
 * Checks the login screen against StubServer in three tests. A correct login hands over to the
 * launcher, finishes the login screen, and saves the name, key and IM signature in prefs. A wrong
 * password shows the server's code and message, stays logged out and starts nothing. The
 * change-host screen copies a preset address into its field but saves no server URL. Only the
 * prefs are reset between tests; the server is started once per class and never reset here.
 */
package com.calvalio.kuangkuang.auth;

import static com.calvalio.kuangkuang.Screens.click;
import static com.calvalio.kuangkuang.Screens.follow;
import static com.calvalio.kuangkuang.Screens.next;
import static com.calvalio.kuangkuang.Screens.open;
import static com.calvalio.kuangkuang.Screens.text;
import static com.calvalio.kuangkuang.Screens.type;
import static com.calvalio.kuangkuang.TestSupport.await;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The login screen: log in (with the IM signature fetched), a wrong password, the change-host screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void loggedOut() {
        // Clearing the prefs makes each test start logged out, with no saved key, signature or
        // server URL.
        PrefserHelper.clearPrefser();
    }

    @Test
    public void rightPasswordLogsInOpensTheLauncherAndFetchesTheImSignature() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.username, "13800138002");
        type(login, R.id.password, "123456");
        click(login, R.id.btn_login);
        // next waits for a started intent and passes over permission requests, so the launcher
        // intent is found even if the screen asked for a permission first.
        Intent intent = next(login);
        assertEquals(LauncherActivity.class.getName(), intent.getComponent().getClassName());
        // The login screen finishes itself once it has started the launcher.
        assertTrue(login.isFinishing());
        assertEquals("13800138002", PrefserHelper.getUserName());
        assertTrue(PrefserHelper.isLoggedIn());
        // the server keeps one key per user: a second login gives the saved one
        assertEquals("ok:" + PrefserHelper.getUserKey(), await(ApiInvoker.login("13800138002", "123456")));
        // IMLoginHelper fetched the signature and keeps it
        waitFor(() -> !PrefserHelper.getUserSig().isEmpty());
        // The kept signature must be the one the server gives now.
        assertEquals("ok:" + PrefserHelper.getUserSig(), await(ApiInvoker.getUserSig()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.username, "13800138002");
        type(login, R.id.password, "654321");
        click(login, R.id.btn_login);
        // The error label turns visible only once the failed reply has been handled, so its
        // visibility is what is waited for.
        waitFor(() -> login.findViewById(R.id.login_info).getVisibility() == View.VISIBLE);
        // The label joins a fixed prefix, the code 300 and the server's message, with nothing
        // between the code and the message.
        assertEquals("错误信息 : 300用户名或密码错误", text(login, R.id.login_info));
        assertFalse(PrefserHelper.isLoggedIn());
        // No started intent is queued, so no launcher was opened.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void changeHostOpensAndIgnoresTheTypedAddressInThisFlavor() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.chang_host);
        ChangeHostActivity host = follow(login, ChangeHostActivity.class);
        // Tapping the preset host copies its text into the edit field.
        click(host, R.id.point_gui);
        assertEquals(text(host, R.id.point_gui), text(host, R.id.edit_text));
        type(host, R.id.edit_text, "https://other-host.example/");
        click(host, R.id.set_point);
        assertTrue(host.isFinishing());
        // After confirming, the saved server URL is still null, so the typed address was not
        // stored.
        assertNull(PrefserHelper.getServerUrl());
        // requests still reach the stand-in server
        assertTrue(await(ApiInvoker.login("13800138002", "123456")).startsWith("ok:"));
    }
}
