/*
 * Loads friend-request messages page by page through SnsManager and accepts requests on the user's
 * behalf. Each successful load appends converted items to one list held for the presenter's
 * lifetime and hands that whole list to the view. It then stores the returned meta so the next
 * request continues from its sequence numbers. mLoading prevents overlapping loads, and
 * loadMoreFriendshipMessage only fetches once a first page has arrived. On view destroy, the
 * SnsManager callbacks are removed.
 */
package com.calvalio.kuangkuang.im;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.data.model.FriendshipMessageItem;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.manager.SnsManager;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFriendFutureMeta;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMGetFriendFutureListSucc;
import com.tencent.imsdk.ext.sns.TIMPageDirectionType;

import java.util.ArrayList;
import java.util.List;

class FriendshipMessagePresenter extends BasePresenter<FriendshipMessageView> {
    /**
     * True from the moment a request is sent until its success or error callback runs.
     */
    private boolean mLoading = false;

    private static final int MESSAGE_PAGE_SIZE = 20;
    /**
     * Grows with every page and is not cleared in this class, so the view always receives
     * everything loaded so far.
     */
    private List<FriendshipMessageItem> mFriendFutureItems = new ArrayList<FriendshipMessageItem>();
    private TIMFriendFutureMeta mFriendFutureMeta;

    FriendshipMessagePresenter(FriendshipMessageView friendshipMessageView) {
        super(friendshipMessageView);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();

        getFriendshipMessage();
    }

    private void getFriendshipMessage() {
        mLoading = true;

        SnsManager.getInstance().getFriendshipMessage(genFriendFutureMeta(), new IMCallback<TIMGetFriendFutureListSucc>() {
            @Override
            public void onError(int code, String desc) {
                mLoading = false;
                XLog.e("获取好友请求消息出错：" + code + ", " + desc);
            }

            @Override
            public void onSuccess(TIMGetFriendFutureListSucc data) {
                mLoading = false;

                for (TIMFriendFutureItem item : data.getItems()) {
                    mFriendFutureItems.add(new FriendshipMessageItem(item));
                }

                ((FriendshipMessageView) view).onFriendshipMessagesChanged(mFriendFutureItems);
                // Saving the meta makes loadMoreFriendshipMessage eligible to run and gives
                // genFriendFutureMeta the sequences to start the next page from.
                mFriendFutureMeta = data.getMeta();
            }
        });
    }

    void loadMoreFriendshipMessage() {
        if (!mLoading && (mFriendFutureMeta != null)) {
            getFriendshipMessage();
        }
    }

    private TIMFriendFutureMeta genFriendFutureMeta() {
        TIMFriendFutureMeta meta = new TIMFriendFutureMeta();
        meta.setReqNum(MESSAGE_PAGE_SIZE);

        // With no previous meta, all three sequences start at 0. Afterwards, each one copies the
        // value returned by the last response, and up to 20 items are requested per page.
        meta.setPendencySeq(mFriendFutureMeta == null ? 0 : mFriendFutureMeta.getPendencySeq());
        meta.setDecideSeq(mFriendFutureMeta == null ? 0 : mFriendFutureMeta.getDecideSeq());
        meta.setRecommendSeq(mFriendFutureMeta == null ? 0 : mFriendFutureMeta.getRecommendSeq());
        meta.setDirectionType(TIMPageDirectionType.TIM_PAGE_DIRECTION_DOWN_TYPE);

        return meta;
    }

    void acceptFriendRequest(String identity) {
        SnsManager.getInstance().acceptFriendRequest(identity, new IMCallback<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                XLog.e("同意好友请求出错：" + code + ", " + desc);
            }

            @Override
            public void onSuccess(TIMFriendResult data) {
                // A successful accept shows a notice only; the list is not reloaded, since the
                // item view has already switched that row's label.
                alert("已同意");
            }
        });
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();

        SnsManager.getInstance()
                .removeFriendshipMessageCallback()
                .removeFriendResponseCallback();
    }
}
