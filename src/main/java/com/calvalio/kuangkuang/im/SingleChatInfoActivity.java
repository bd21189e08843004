/*
 * Settings screen for a one-to-one chat, opened with the conversation id, name, company and peer
 * avatar as intent extras. SingleChatInfoPresenter is built with the conversation id and calls
 * back setContactsInfo, setStickyState and showAddOrDelButton to fill the header, the pin switch
 * and the friend buttons. Toggling the pin switch stores or clears this conversation in
 * preferences and fires a RefreshEvent. The buttons open the profile, start group creation, or ask
 * the presenter to add or delete the friend.
 */
package com.calvalio.kuangkuang.im;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.contacts.ContactsInfoActivity;
import com.calvalio.kuangkuang.contacts.CreateGroupActivity;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.imsdk.event.RefreshEvent;

public class SingleChatInfoActivity extends BaseActivity<SingleChatInfoPresenter> implements SingleChatInfoView {

  @BindView(R.id.avatar)
  CircleImageView mAvatar;
  @BindView(R.id.name)
  TextView mName;
  @BindView(R.id.company)
  TextView mCompany;
  @BindView(R.id.chat_mute_state)
  Switch mChatMute;
  @BindView(R.id.chat_sticky_state)
  Switch mChatSticky;
  @BindView(R.id.add_friend)
  TextView addFriend;
  @BindView(R.id.delete_friend)
  TextView deleteFriend;

  /**
   * Both switches fire a RefreshEvent, but only the sticky switch changes stored state: when
   * checked it saves this conversation's id through PrefserHelper, and when unchecked it saves an
   * empty string instead.
   */
  @OnCheckedChanged({R.id.chat_mute_state, R.id.chat_sticky_state})
  public void onCheckedChanged(CompoundButton view, boolean checked) {
    switch (view.getId()) {
      case R.id.chat_sticky_state:
        PrefserHelper.setStickyConversation(checked ? getConversationId() : "");
        break;
    }
    RefreshEvent.getInstance().onRefresh();
  }

  @Override
  protected SingleChatInfoPresenter newPresenter() {
    // The conversation id is read from the launching intent, so the presenter gets null when the
    // activity is started without a conversation_id extra.
    return new SingleChatInfoPresenter(this, getConversationId());
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.single_chat_info_act);
  }

  private String getCompanyName() {
    return getIntent().getStringExtra("company_name");
  }


  private String getConversationName() {
    return getIntent().getStringExtra("conversation_name");
  }

  private String getConversationId() {
    return getIntent().getStringExtra("conversation_id");
  }

  private String getOtherAvatar() {
    return getIntent().getStringExtra("other_avatar");
  }

  @OnClick(value = {R.id.send_message, R.id.create_session, R.id.search_from_chat_record,
    R.id.clear_chat_record, R.id.delete_friend, R.id.add_friend, R.id.add_friend_black_list, R.id.add_member, R.id.profile_layout})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.send_message:
        finish();
        break;
      case R.id.create_session:
        break;
      case R.id.add_member:
        // Passes this chat's conversation id into CreateGroupActivity so group creation starts
        // from the current peer.
        CreateGroupActivity.start(getContext(), getConversationId());
        break;
      case R.id.search_from_chat_record:
        break;
      case R.id.clear_chat_record:
        break;
      case R.id.add_friend_black_list:
        break;
      case R.id.profile_layout:
        ContactsInfoActivity.start(getContext(), getConversationId(), false);
        break;
      case R.id.delete_friend:
        presenter.deleteFriend();
        break;
      case R.id.add_friend:
        presenter.addFriend();
        break;
    }
  }

  @Override
  public void setStickyState(boolean isSticky) {
    // setChecked calls the bound onCheckedChanged only when the state actually changes, so
    // restoring a pinned state also rewrites the sticky preference and fires a RefreshEvent.
    mChatSticky.setChecked(isSticky);
  }

  @Override
  public void showAddOrDelButton(boolean isFriend) {
    // The delete button stays hidden in both cases; the add button is shown only when the contact
    // is not a friend.
    if (isFriend) {
      deleteFriend.setVisibility(View.GONE);
      addFriend.setVisibility(View.GONE);
    } else {
      deleteFriend.setVisibility(View.GONE);
      addFriend.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setContactsInfo(ContactsInfo info) {
    // The title bar is inherited from BaseActivity and is titled here, once the contact data
    // arrives.
    mTitleBar.setTitle("聊天设置");
    String avatarUrl = info.getAvatarUrl();
    // An empty or null avatar URL loads the bundled default drawable, so both branches put an
    // image into the view.
    if (TextUtils.isEmpty(avatarUrl)) {
      Glide.with(getContext())
        .load(R.drawable.avatar_friend_default)
        .into(mAvatar);
    } else {
      Glide.with(getContext())
        .load(avatarUrl)
        .into(mAvatar);
    }
    // The nickname from ContactsInfo is shown, not the conversation_name extra.
    mName.setText(info.getNickname());
    mCompany.setText(info.getCompanyName());
  }
}
