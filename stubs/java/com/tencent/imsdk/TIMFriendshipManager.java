/* Stand-in for the IM cloud SDK (not served): in-memory profiles, see README. */
package com.tencent.imsdk;

import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callback) {
        InMemoryCloud.selfProfile(callback);
    }

    public void getUsersProfile(List<String> users, TIMValueCallBack<List<TIMUserProfile>> callback) {
        InMemoryCloud.profiles(users, callback);
    }

    public void modifyProfile(ModifyUserProfileParam param, TIMCallBack callback) {
        InMemoryCloud.modifyProfile(param.nickName, param.faceUrl, callback);
    }

    /** Fields left unset are not changed. */
    public static class ModifyUserProfileParam {
        private String nickName;
        private String faceUrl;

        public void setNickname(String nickName) {
            this.nickName = nickName;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }
    }
}
