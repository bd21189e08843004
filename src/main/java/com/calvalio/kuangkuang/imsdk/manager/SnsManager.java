/*
 * Wraps the IM SDK's friendship managers in one process-wide instance that handles profiles,
 * remarks, the friend list, adding and deleting friends, answering friend requests and fetching
 * pending friendship notifications. Each asynchronous method passes the SDK's onError code and
 * message, or its onSuccess value, to the caller's IMCallback, and skips a null callback. The add,
 * delete, response and notification methods also store their callback in a field that the SDK
 * listener checks when the answer arrives. Calling the matching remove...Callback method before
 * then stops delivery. The static getFriends methods read the friendship proxy synchronously
 * instead of using callbacks, and the short overloads build a request object and pass it to the
 * general overload.
 */
package com.calvalio.kuangkuang.imsdk.manager;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calvalio.kuangkuang.imsdk.IMWrapper;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMAddFriendRequest;
import com.tencent.imsdk.ext.sns.TIMDelFriendType;
import com.tencent.imsdk.ext.sns.TIMFriendAddResponse;
import com.tencent.imsdk.ext.sns.TIMFriendFutureMeta;
import com.tencent.imsdk.ext.sns.TIMFriendGroup;
import com.tencent.imsdk.ext.sns.TIMFriendResponseType;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxy;
import com.tencent.imsdk.ext.sns.TIMGetFriendFutureListSucc;
import com.tencent.imsdk.ext.sns.TIMPageDirectionType;

import java.util.ArrayList;
import java.util.List;

public final class SnsManager {

    /**
     * Created eagerly, and the private constructor keeps it the only instance, so the callback
     * fields below are shared by every caller in the process.
     */
    private static final SnsManager INSTANCE = new SnsManager();

    /**
     * Set by addFriend, but its listener only checks whether this field is null and delivers to
     * the callback that was passed into that call.
     */
    private IMCallback<List<TIMFriendResult>> mAddFriendCallback;
    /**
     * The delete listener delivers to whatever this field holds when the SDK answers, not to the
     * callback captured at call time, so a second deleteFriend call made before the first
     * completes takes over both results.
     */
    private IMCallback<List<TIMFriendResult>> mDelFrinedCallback;
    /**
     * Same read-at-completion rule as the delete field, applied to answers to friend requests.
     */
    private IMCallback<TIMFriendResult> mFriendResponseCallback;
    /**
     * Same read-at-completion rule, applied to notification fetches, and a cleared field turns
     * errors into log lines.
     */
    private IMCallback<TIMGetFriendFutureListSucc> mFriendshipMessageCallback;

    private SnsManager() {}

    public static SnsManager getInstance() {
        return INSTANCE;
    }

    private TIMFriendshipManager getFriendshipManager() {
        return TIMFriendshipManager.getInstance();
    }

    private TIMFriendshipManagerExt getFriendshipManagerExt() {
        return TIMFriendshipManagerExt.getInstance();
    }

    /**
     * Fetches the current user's own profile, unlike the list overload below, which looks up other
     * users by identifier.
     */
    public void getProfile(final IMCallback<TIMUserProfile> callback) {
        getFriendshipManager().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {
                if (callback != null) {
                    callback.onSuccess(timUserProfile);
                }
            }
        });
    }

    /**
     * Sends whatever fields param carries, and reports success as onSuccess(null) because the
     * SDK's success callback carries no value.
     */
    public void setProfile(final TIMFriendshipManager.ModifyUserProfileParam param,
            final IMCallback<Void> callback) {
        getFriendshipManager().modifyProfile(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * Builds a param with only the nickname set and hands it to setProfile, so errors and success
     * follow that method's null-callback rules.
     */
    public void setNickName(String nickName, final IMCallback<Void> callback) {
        TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
        param.setNickname(nickName);
        setProfile(param, callback);
    }

    /**
     * Same as setNickName, with only the face URL set.
     */
    public void setAvatar(String faceUrl, final IMCallback<Void> callback) {
        TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
        param.setFaceUrl(faceUrl);
        setProfile(param, callback);
    }

    /**
     * 根据用户identifier查询资料
     *
     * @param users
     * @param callBack
     */
    public void getProfile(List<String> users, final IMCallback<List<TIMUserProfile>> callBack) {
        // The SDK's profile list is passed on unchanged, and a null callBack means the result is
        // dropped.
        getFriendshipManager().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                if (callBack != null) {
                    callBack.onError(i, s);
                }
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                if (callBack != null) {
                    callBack.onSuccess(timUserProfiles);
                }
            }
        });
    }

    /**
     * 修改备注
     *
     * @param remark
     * @param callback
     */
    public void modifyFriendRemark(String identity, String remark,
            final IMCallback<Void> callback) {
        // The param is keyed by the friend's identity, and only the remark is set on it before it
        // is sent through the extension manager.
        TIMFriendshipManagerExt.ModifySnsProfileParam param =
                new TIMFriendshipManagerExt
                .ModifySnsProfileParam(identity);
        param.setRemark(remark);
        getFriendshipManagerExt().modifySnsProfile(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * 查询自己的好友
     *
     * @param callback
     */
    public void getFriendList(final IMCallback<List<TIMUserProfile>> callback) {
        // Asynchronous friend list from the extension manager, while the static getFriends reads
        // the proxy and returns at once.
        getFriendshipManagerExt().getFriendList(new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                if (callback != null) {
                    callback.onSuccess(timUserProfiles);
                }
            }
        });
    }

    public void addFriend(String identity, IMCallback<List<TIMFriendResult>> callback) {
        // Wraps a single identity in a one-element request list so both overloads share one path.
        List<TIMAddFriendRequest> requests = new ArrayList<>();
        requests.add(new TIMAddFriendRequest(identity));
        addFriend(requests, callback);
    }

    /**
     * 申请添加好友
     *
     * @param requestList
     */
    public void addFriend(List<TIMAddFriendRequest> requestList,
            final IMCallback<List<TIMFriendResult>> callback) {
        // Stored so that removeAddFriendCallback can stop delivery while the request is in flight.
        mAddFriendCallback = callback;
        getFriendshipManagerExt().addFriend(requestList, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int i, String s) {
                // Delivers the error only when the passed callback is non-null and the field has
                // not been cleared; otherwise the code and message are logged under the SnsManager
                // tag.
                if (callback != null && mAddFriendCallback != null) {
                    callback.onError(i, s);
                } else {
                    printError("添加好友出错：" + i + ", " + s);
                }
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                // Success with a null or cleared callback is dropped without logging, unlike the
                // error path.
                if (callback != null && mAddFriendCallback != null) {
                    callback.onSuccess(timFriendResults);
                }
            }
        });
    }

    /**
     * Returns the singleton, so removals can chain, for example
     * getInstance().removeAddFriendCallback().removeDeleteFriendCallback().
     */
    public SnsManager removeAddFriendCallback() {
        mAddFriendCallback = null;
        return INSTANCE;
    }

    /**
     * 删除好友
     *
     * @param id
     * @param callback
     */
    public void deleteFriend(String id, IMCallback<List<TIMFriendResult>> callback) {
        TIMFriendshipManagerExt
                .DeleteFriendParam param = new TIMFriendshipManagerExt.DeleteFriendParam();
        // Deletes one friend, with the id in a one-element list built by an anonymous ArrayList
        // initializer, which needs id to be effectively final.
        param.setType(TIMDelFriendType.TIM_FRIEND_DEL_SINGLE);
        param.setUsers(new ArrayList<String>() {
            {
                add(id);
            }
        });
        deleteFriend(param, callback);
    }

    /**
     * 删除好友
     *
     * @param param
     * @param callback
     */
    public void deleteFriend(TIMFriendshipManagerExt.DeleteFriendParam param,
            IMCallback<List<TIMFriendResult>> callback) {
        // Stored before the request, because both listener branches read the field rather than the
        // parameter.
        mDelFrinedCallback = callback;
        getFriendshipManagerExt().delFriend(param, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int i, String s) {
                // When the field has been cleared, errors are dropped silently here, whereas
                // addFriend logs them.
                if (mDelFrinedCallback != null) {
                    mDelFrinedCallback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                if (mDelFrinedCallback != null) {
                    mDelFrinedCallback.onSuccess(timFriendResults);
                }
            }
        });
    }

    public SnsManager removeDeleteFriendCallback() {
        mDelFrinedCallback = null;
        return INSTANCE;
    }

    public void acceptFriendRequest(String identify, IMCallback<TIMFriendResult> callback) {
        // Accepts the request and adds the requester as a friend (AgreeAndAdd), and the result
        // goes through addFriendResponse's callback field.
        addFriendResponse(identify, TIMFriendResponseType.AgreeAndAdd, callback);
    }

    public void refuseFriendRequest(String identify, IMCallback<TIMFriendResult> callback) {
        // Rejects the request through the same path.
        addFriendResponse(identify, TIMFriendResponseType.Reject, callback);
    }

    /**
     * 回应好友申请
     *
     * @param type
     * @param callback
     */
    public void addFriendResponse(String identity, TIMFriendResponseType type, IMCallback<TIMFriendResult> callback) {
        // Stored before the request, so removeFriendResponseCallback can cut off delivery of this
        // answer.
        mFriendResponseCallback = callback;
        TIMFriendAddResponse response = new TIMFriendAddResponse(identity);
        response.setType(type);
        getFriendshipManagerExt().addFriendResponse(response, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int i, String s) {
                if (mFriendResponseCallback != null) {
                    mFriendResponseCallback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(TIMFriendResult timFriendResult) {
                if (mFriendResponseCallback != null) {
                    mFriendResponseCallback.onSuccess(timFriendResult);
                }
            }
        });
    }

    public SnsManager removeFriendResponseCallback() {
        mFriendResponseCallback = null;
        return INSTANCE;
    }

    public void getLatestFriendshipMessage(IMCallback<TIMGetFriendFutureListSucc> callback) {
        TIMFriendFutureMeta meta = new TIMFriendFutureMeta();
        // Asks for one entry (reqNum 1) with downward paging and leaves the flags to the overload
        // below.
        meta.setReqNum(1);
        meta.setDirectionType(TIMPageDirectionType.TIM_PAGE_DIRECTION_DOWN_TYPE);
        getFriendshipMessage(meta, callback);
    }

    public void getFriendshipMessage(@NonNull TIMFriendFutureMeta meta,
            IMCallback<TIMGetFriendFutureListSucc> callback) {
        long reqFlag = 0L;
        // ORing 1, 8 and 2 gives reqFlag 11 (binary 1011), and futureFlags 15 sets the four lowest
        // bits. customInfos is passed as null, so no custom fields are requested.
        reqFlag = reqFlag | 1L | 8L | 2L;
        long futureFlags = 15L;
        getFriendshipMessage(reqFlag, futureFlags, null, meta, callback);
    }

    /**
     * 获取好友请求消息
     * flags标识本次请求拉取的好友通知的类型，
     * futureFlags标识好友待决事件的类型，
     * customInfos标识要拉取的自定义字段
     *
     * @param flags
     * @param futureFlags
     * @param customInfos
     * @param meta
     * @param callback
     */
    public void getFriendshipMessage(long flags,
            long futureFlags,
            @Nullable List<String> customInfos,
            @NonNull TIMFriendFutureMeta meta,
            IMCallback<TIMGetFriendFutureListSucc> callback) {
        // Stored before the request, and the listener reads it on completion.
        mFriendshipMessageCallback = callback;
        getFriendshipManagerExt()
                .getFutureFriends(flags, futureFlags, customInfos, meta,
                        new TIMValueCallBack<TIMGetFriendFutureListSucc>() {
                            @Override
                            public void onError(int i, String s) {
                                if (mFriendshipMessageCallback != null) {
                                    mFriendshipMessageCallback.onError(i, s);
                                } else {
                                    // A cleared field means the caller no longer listens, so the
                                    // error is only logged.
                                    printError("获取好友请求消息出错：" + i + " , " + s);
                                }
                            }

                            @Override
                            public void onSuccess(TIMGetFriendFutureListSucc timGetFriendFutureListSucc) {
                                if (mFriendshipMessageCallback != null) {
                                    mFriendshipMessageCallback.onSuccess(timGetFriendFutureListSucc);
                                }
                            }
                        });
    }

    /**
     * Returns the singleton for chaining, like the other removal methods.
     */
    public SnsManager removeFriendshipMessageCallback() {
        mFriendshipMessageCallback = null;
        return INSTANCE;
    }

    private static TIMFriendshipProxy getFriendshipProxy() {
        return TIMFriendshipProxy.getInstance();
    }

    /**
     * Synchronous and static, so it needs no callback and does not touch the instance fields.
     */
    public static List<TIMUserProfile> getFriends() {
        return getFriendshipProxy().getFriends();
    }

    public static List<TIMUserProfile> getFriendsById(List<String> ids) {
        return getFriendshipProxy().getFriendsById(ids);
    }

    /**
     * groupNames may be null, and it is passed to the proxy unchanged.
     */
    public static List<TIMFriendGroup> getFriendsByGroups(@Nullable List<String> groupNames) {
        return getFriendshipProxy().getFriendsByGroups(groupNames);
    }

    private void printError(String msg) {
        // Every log line from this class goes through IMWrapper with the fixed tag "SnsManager".
        IMWrapper.getInstance().printError("SnsManager", msg);
    }
}
