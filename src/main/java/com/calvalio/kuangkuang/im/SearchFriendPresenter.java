/*
 * Runs the server friend search and the add-friend flow for SearchFriendActivity. searchFriend
 * subscribes to ApiInvoker.searchFriend through addSubscription, wraps each returned ContactBean
 * in a SearchFriendItem and hands the list to the view. addFriend saves the contact to the local
 * database, then asks SnsManager to send the IM friend request.
 */
package com.calvalio.kuangkuang.im;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.model.ContactBean;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.SearchFriendItem;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.manager.SnsManager;
import com.tencent.imsdk.ext.sns.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;

class SearchFriendPresenter extends BasePresenter<SearchFriendView> {
	SearchFriendPresenter(SearchFriendView view) {
		super(view);
	}

	void searchFriend(String key) {
		addSubscription(ApiInvoker.searchFriend(key)
															.subscribe(new ApiSubscriber<List<ContactBean>>() {
																@Override
																public void onSuccess(List<ContactBean> results) {
																	// Builds a fresh list for each response, in server
																	// order; an empty response still reaches the view as
																	// an empty list.
																	List<SearchFriendItem> items = new ArrayList<>();
																	for (int i = 0; i < results.size(); i++) {
																		items.add(new SearchFriendItem(results.get(i)));
																	}

																	view.setSearchResults(items);
																}

																@Override
																public void onFailure(int code, String error) {
																	// A failure is logged, the previous results are
																	// cleared and the user is told the search failed.
																	XLog.e("搜索好友出错：" + code + ", " + error);
																	view.setSearchResults(new ArrayList<SearchFriendItem>());
																	alert("搜索好友失败，请重试");
																}
															}));
	}

	void addFriend(ContactBean friend) {
		// The local contact row is written before the IM request, whatever its outcome, so it
		// remains even when onError fires.
		DbHelper.insertContacts(new ContactsInfo(friend));
		SnsManager.getInstance().addFriend(friend.getUserName(), new
			IMCallback<List<TIMFriendResult>>() {
			@Override
			public void onError(int code, String desc) {
				XLog.e("添加好友出错：" + code + ", " + desc);
			}

			@Override
			public void onSuccess(List<TIMFriendResult> data) {
				// Success means the request was sent; the alert tells the user to wait for the
				// other side to approve it.
				alert("已发出请求，请等待对方验证通过");
			}
		});
	}

	@Override
	protected void onViewDestroy() {
		super.onViewDestroy();
		// 清理回调
		SnsManager.getInstance().removeAddFriendCallback();
	}
}
