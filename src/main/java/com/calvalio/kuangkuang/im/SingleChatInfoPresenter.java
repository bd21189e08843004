/*
 * Drives the single-chat info screen for one conversation id, and also uses that id as the other
 * user's id when adding or removing a friend. When the view is created, it sends the saved sticky
 * flag and the current friend status to the view, then requests the contact details
 * asynchronously. deleteFriend and addFriend go through SnsManager and tell the user the result
 * with an alert. A successful delete also fires the friend-delete event, removes the C2C
 * conversation with its local messages, and closes the page.
 */
package com.calvalio.kuangkuang.im;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.contacts.SnsHelper;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.event.SnsEvent;
import com.calvalio.kuangkuang.imsdk.manager.MessageManager;
import com.calvalio.kuangkuang.imsdk.manager.SnsManager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.sns.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;

class SingleChatInfoPresenter extends BasePresenter<SingleChatInfoView> {
    private String mConversationId;

    SingleChatInfoPresenter(SingleChatInfoView view, String conversationId) {
        super(view);
        this.mConversationId = conversationId;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();

        view.setStickyState(PrefserHelper.isConversationSticky(mConversationId));
        view.showAddOrDelButton(SnsHelper.getInstance().isFriend(mConversationId));
        getContactsInfo(mConversationId);
    }

    private void getContactsInfo(String mConversationId) {
        // The subscription goes to the base presenter's addSubscription and is not kept here.
        addSubscription(ApiInvoker.getContactsInfo(mConversationId).subscribe(new ApiSubscriber<ContactsInfo>(){
            @Override
            public void onSuccess(ContactsInfo contactsInfo) {
                view.setContactsInfo(contactsInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure is only logged, and no retry is made, so the view keeps what it showed
                // before.
                XLog.e("获取联系人详情出错：" + code + ", " + msg);
            }
        }));
    }

    void deleteFriend() {
        SnsManager.getInstance().deleteFriend(mConversationId, new IMCallback<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                alert("删除失败");
            }

            @Override
            public void onSuccess(List<TIMFriendResult> data) {
                alert("删除成功");
                //更新好友列表
                SnsEvent.getInstance().OnDelFriends(new ArrayList<String>(){{add(mConversationId);}});
                MessageManager.deleteConversationAndLocalMsgs(TIMConversationType.C2C, mConversationId);
                // Closing comes last, after the event has fired and the local deletion has been
                // requested.
                view.closePage();
            }
        });
    }

    void addFriend() {
        SnsManager.getInstance().addFriend(mConversationId, new IMCallback<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                alert("添加失败");
            }

            @Override
            public void onSuccess(List<TIMFriendResult> data) {
                alert("添加成功");
                // Passing true is the same value onViewCreate passes when SnsHelper reports the
                // user as a friend.
                view.showAddOrDelButton(true);
            }
        });
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        // Runs after the base teardown and clears the delete-friend and add-friend callbacks on
        // SnsManager.
        SnsManager.getInstance().removeDeleteFriendCallback().removeAddFriendCallback();
    }
}
