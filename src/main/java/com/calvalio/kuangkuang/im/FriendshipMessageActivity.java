/*
 * Shows a scrolling list of friend-request messages and passes taps on a row to the presenter,
 * which accepts the request for that row's identity. The presenter loads messages when the view is
 * created and pushes the whole accumulated list back through onFriendshipMessagesChanged, which
 * replaces the adapter contents. The layout must be set in onCreate before onOthersInit runs,
 * because that hook reads the bound RecyclerView and its layout manager.
 */
package com.calvalio.kuangkuang.im;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.data.model.FriendshipMessageItem;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class FriendshipMessageActivity extends BaseActivity<FriendshipMessagePresenter>
        implements FriendshipMessageView, ViewEventListener<FriendshipMessageItem> {
    @BindView(R.id.friendship_message_list)
    RecyclerView mFriendshipMessageList;

    private LinearLayoutManager mLayoutManager;
    private RecyclerMultiAdapter mAdapter;

    @Override
    protected FriendshipMessagePresenter newPresenter() {
        return new FriendshipMessagePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.friendship_message_act);
    }

    @Override
    protected void onOthersInit() {
        // The cast requires the RecyclerView to be configured with a LinearLayoutManager; any
        // other manager throws ClassCastException here.
        mLayoutManager = (LinearLayoutManager) mFriendshipMessageList.getLayoutManager();
        mFriendshipMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Records the last visible position on every scroll so the idle check can compare
                // it with the item count; with 20 items, position 19 plus one equals 20, meaning
                // the end of the list is on screen.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
        mAdapter = SmartAdapter.empty()
                .map(FriendshipMessageItem.class, FriendshipMessageItemView.class)
                .listener(this)
                .into(mFriendshipMessageList);
    }

    @Override
    public void onViewEvent(int eventId, FriendshipMessageItem item, int position, View view) {
        // Every view event from a row is treated as an accept, whatever its eventId, using that
        // row's identity.
        presenter.acceptFriendRequest(item.getIdentity());
    }

    @Override
    public void onFriendshipMessagesChanged(List<FriendshipMessageItem> messages) {
        mAdapter.setItems(messages);
    }
}
