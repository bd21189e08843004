/*
 * Screen for finding new contacts through a server search and sending them friend requests. The
 * search keyboard action passes the query to SearchFriendPresenter, which calls back
 * setSearchResults with one SearchFriendItem per contact found. The activity itself is the
 * adapter's event listener, so any event from a result row asks the presenter to add that contact
 * as a friend.
 */
package com.calvalio.kuangkuang.im;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnEditorAction;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.contacts.SearchFriendItemView;
import com.calvalio.kuangkuang.data.model.SearchFriendItem;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class SearchFriendActivity extends BaseActivity<SearchFriendPresenter> implements
		SearchFriendView, ViewEventListener<SearchFriendItem> {
	@BindView(R.id.search_result)
	RecyclerView mSearchResult;

	private RecyclerMultiAdapter mAdapter;

	@Override
	protected SearchFriendPresenter newPresenter() {
		return new SearchFriendPresenter(this);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_friend_act);
	}

	@Override
	protected void onOthersInit() {
		// Rows are drawn by SearchFriendItemView, and every row event is routed to onViewEvent on
		// this activity.
		mAdapter = SmartAdapter.empty()
										 .map(SearchFriendItem.class, SearchFriendItemView.class)
										 .listener(this)
										 .into(mSearchResult);
	}

	@OnEditorAction(R.id.search)
	public boolean onEditorAction(TextView view, int actionId,
																KeyEvent event) {
		// An empty query raises an alert instead of a network call; the search action is consumed
		// either way.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String value = view.getText().toString();
			if (TextUtils.isEmpty(value)) {
				alert("请输入关键字");
			} else {
				hideSoftKeyboard();
				// The search is asynchronous, so the results arrive later through
				// setSearchResults.
				presenter.searchFriend(value);
			}

			return true;
		}
		return false;
	}

	@Override
	public void setSearchResults(List<SearchFriendItem> items) {
		mAdapter.setItems(items);
	}

	@Override
	public void onViewEvent(int event, SearchFriendItem item, int position, View view) {
		// The event code and position are ignored: whatever event a row raises, its wrapped
		// ContactBean is sent as a friend request.
		presenter.addFriend(item.getItem());
	}
}
