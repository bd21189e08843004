/* Stand-in for the IM cloud SDK (not served): in-memory friends and friend requests, see README. */
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManagerExt {
    private static final TIMFriendshipManagerExt INSTANCE = new TIMFriendshipManagerExt();

    public static TIMFriendshipManagerExt getInstance() {
        return INSTANCE;
    }

    public void modifySnsProfile(ModifySnsProfileParam param, TIMCallBack callback) {
        InMemoryCloud.setRemark(param.identifier, param.remark, callback);
    }

    public void getFriendList(TIMValueCallBack<List<TIMUserProfile>> callback) {
        InMemoryCloud.friendList(callback);
    }

    /** Sends the requests; where the other side already counts us as a friend or asked first, both are friends at once. */
    public void addFriend(List<TIMAddFriendRequest> requests, TIMValueCallBack<List<TIMFriendResult>> callback) {
        List<String> ids = new ArrayList<>();
        for (TIMAddFriendRequest request : requests) {
            ids.add(request.identifier);
        }
        InMemoryCloud.addFriends(ids, callback);
    }

    public void delFriend(DeleteFriendParam param, TIMValueCallBack<List<TIMFriendResult>> callback) {
        InMemoryCloud.deleteFriends(param.users, callback);
    }

    public void addFriendResponse(TIMFriendAddResponse response, TIMValueCallBack<TIMFriendResult> callback) {
        InMemoryCloud.respond(response.identifier, response.type == TIMFriendResponseType.AgreeAndAdd, callback);
    }

    /**
     * The request list (in, out, accepted), newest first, from the cursor the meta carries; the
     * flags, future flags and custom fields select nothing more here.
     */
    public void getFutureFriends(long flags, long futureFlags, List<String> customInfos, TIMFriendFutureMeta meta,
                                 TIMValueCallBack<TIMGetFriendFutureListSucc> callback) {
        InMemoryCloud.futureFriends(meta.reqNum, meta.cursor(), callback);
    }

    public static class ModifySnsProfileParam {
        private final String identifier;
        private String remark;

        public ModifySnsProfileParam(String identifier) {
            this.identifier = identifier;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /** Only the single-side delete is kept: the friend leaves the logged-in account's list alone. */
    public static class DeleteFriendParam {
        private TIMDelFriendType type = TIMDelFriendType.TIM_FRIEND_DEL_SINGLE;
        private List<String> users = new ArrayList<>();

        public void setType(TIMDelFriendType type) {
            this.type = type;
        }

        public void setUsers(List<String> users) {
            this.users = users;
        }
    }
}
