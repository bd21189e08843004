package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.await;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvalio.kuangkuang.contacts.SnsHelper;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.imsdk.manager.SnsManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import stubserver.StubServer;

/** Test helper: a fresh server and IM cloud, and an account logged in to both as LoginPresenter does. */
final class ImSession {

    private ImSession() {
    }

    static void loginAs(String phone) {
        StubServer.start();
        StubServer.reset();
        TIMStandIn.reset();
        // the screens of earlier tests are gone: their presenters no longer listen
        IMLoginHelper.getInstance().deleteObservers();
        PrefserHelper.setStickyConversation("");
        switchTo(phone);
    }

    /** Logs the current account out of IM and another one in, keeping the cloud and the server. */
    static void switchTo(String phone) {
        IMLoginHelper.getInstance().logout();
        waitFor(() -> !IMLoginHelper.isLoggedIn());
        String answer = await(ApiInvoker.login(phone, "123456"));
        PrefserHelper.saveUserName(phone);
        PrefserHelper.saveUserKey(answer.substring("ok:".length()));
        PrefserHelper.setLoggedIn(true);
        PrefserHelper.saveUserSig("");
        boolean[] told = new boolean[1];
        Observer observer = (o, arg) -> told[0] = true;
        IMLoginHelper.getInstance().addObserver(observer);
        IMLoginHelper.getInstance().login();
        // the helper tells its observers 500 ms after the login
        waitFor(() -> told[0] && IMLoginHelper.isLoggedIn());
        IMLoginHelper.getInstance().deleteObserver(observer);
    }

    /** The members of a group as the IM cloud holds them, in joining order. */
    static List<String> groupMembers(String groupId) {
        List<String> members = new ArrayList<>();
        TIMGroupManagerExt.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> infos) {
                for (TIMGroupMemberInfo info : infos) {
                    members.add(info.getUser());
                }
            }
        });
        waitFor(() -> !members.isEmpty());
        return members;
    }

    /** peer asks the logged-in account to be friends, and it agrees. */
    static void befriend(String peer) {
        TIMStandIn.addFriendRequest(peer, "");
        shadowOf(Looper.getMainLooper()).idle();
        SnsManager.getInstance().acceptFriendRequest(peer, null);
        waitFor(() -> SnsHelper.getInstance().isFriend(peer));
    }
}
