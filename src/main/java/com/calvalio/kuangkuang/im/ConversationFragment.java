/*
 * Shows the conversation list tab: a SwipeRefreshLayout around a RecyclerView whose adapter maps
 * both NormalConversation and FriendshipConversation to ConversationItemView. Pulling to refresh
 * asks the presenter for the list again. The presenter then calls setConversations or
 * notifyConversationsChanged, and both also push the total unread count to the hosting
 * LauncherActivity. Tapping a row hands the click to that conversation itself. Tapping the title
 * starts a login when offline, and the subtitle shows the offline state.
 */
package com.calvalio.kuangkuang.im;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.data.model.FriendshipConversation;
import com.calvalio.kuangkuang.data.model.IMConversation;
import com.calvalio.kuangkuang.data.model.NormalConversation;
import com.calvalio.kuangkuang.launcher.LauncherActivity;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class ConversationFragment extends BaseFragment<ConversationPresenter>
        implements ConversationView, ViewEventListener<IMConversation>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.conversation_list)
    RecyclerView mConversationList;

    private RecyclerMultiAdapter mAdapter;

    /**
     * The argument Bundle is empty; the fragment takes no parameters.
     */
    public static ConversationFragment newInstance() {
        Bundle args = new Bundle();
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ConversationPresenter newPresenter() {
        return new ConversationPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.conversation_frag, container, false);
    }

    @Override
    protected void onOthersInit() {
        // The adapter picks the item view by the runtime class of each conversation, so a
        // conversation class not mapped here has no view.
        mAdapter = SmartAdapter.empty()
                .map(NormalConversation.class, ConversationItemView.class)
                .map(FriendshipConversation.class, ConversationItemView.class)
                .listener(this)
                .into(mConversationList);
        mRefreshLayout.setColorSchemeResources(R.color.accent);
        mRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onRefresh() {
        presenter.getConversationList();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Every item event, whatever its event code or position, opens the conversation through its
     * own onClick.
     */
    @Override
    public void onViewEvent(int event, IMConversation conversation, int position, View view) {
        conversation.onClick(getActivity());
    }

    @Override
    public void onTitleClick() {
        if (!IMLoginHelper.isLoggedIn()) {
            IMLoginHelper.getInstance().login();
        }
    }

    @Override
    public void setConversations(List<IMConversation> conversations) {
        // The adapter receives the presenter's list object directly, so notifyConversationsChanged
        // can later redraw changes made to that same list.
        mAdapter.setItems(conversations);
        refreshUnreadMsgCount();
    }

    @Override
    public void notifyConversationsChanged() {
        mAdapter.notifyDataSetChanged();
        refreshUnreadMsgCount();
    }

    /**
     * The host must be a LauncherActivity; any other activity makes the cast fail, and the assert
     * only takes effect when assertions are enabled.
     */
    @Override
    public void refreshUnreadMsgCount() {
        LauncherActivity parent = (LauncherActivity) getActivity();
        assert parent != null;
        parent.setUnreadMsgCount(presenter.getTotalUnreadMsgCount());
    }

    @Override
    public void updateLoginStatus(boolean loggedIn) {
        // The subtitle is empty while logged in and shows the offline text otherwise.
        mTitleBar.setSubtitle(loggedIn ? "" : getString(R.string.tab_im_offline));
    }

    @OnClick(R.id.search)
    public void onClick(View view) {
        // Only the search id is handled; it opens the contact search screen.
        switch (view.getId()) {
            case R.id.search:
                SearchContactActivity.start(getContext());
                break;
        }
    }
}
