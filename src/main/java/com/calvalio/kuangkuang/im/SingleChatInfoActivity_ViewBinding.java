/*
 * Wires the chat-info screen's views to its activity using Butter Knife's runtime helpers. The
 * constructor looks up each view by id inside a root view, stores typed references in the
 * activity's fields, and attaches listeners that send every switch toggle to
 * target.onCheckedChanged and every tap to target.onClick. Each view that gets a listener is also
 * kept in a field here so that unbind can later detach it. The constructor must run after the
 * activity's layout is in place, because a missing view makes the lookup fail. unbind may run only
 * once, and after it the activity's bound fields are null.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;

public class SingleChatInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it and uses the null value to detect a second call.
   */
  private SingleChatInfoActivity target;

  /**
   * This reference lets unbind remove the listener. The activity field mChatSticky holds the same
   * view.
   */
  private View chatStickyStateView;

  private View chatMuteStateView;

  private View deleteFriendView;

  private View addFriendView;

  /**
   * This view has a click handler but no activity field, so this is the only reference the binding
   * keeps to it.
   */
  private View profileLayoutView;

  private View addMemberView;

  private View searchFromChatRecordView;

  private View createSessionView;

  private View addFriendBlackListView;

  private View clearChatRecordView;

  private View sendMessageView;

  @UiThread
  public SingleChatInfoActivity_ViewBinding(SingleChatInfoActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's view
    // tree can be found. The window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleChatInfoActivity_ViewBinding(final SingleChatInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type. The quoted text names the field in that message.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'mCompany'", TextView.class);
    // The view is found once and then used for both the field and the listener. The description
    // names both uses, so an error for a missing id mentions each.
    view = Utils.findRequiredView(source, R.id.chat_sticky_state, "field 'mChatSticky' and method 'onCheckedChanged'");
    target.mChatSticky = Utils.castView(view, R.id.chat_sticky_state, "field 'mChatSticky'", Switch.class);
    chatStickyStateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both switches call the same handler, so the activity must tell them apart by the button
        // passed in, for example by its id.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_mute_state, "field 'mChatMute' and method 'onCheckedChanged'");
    target.mChatMute = Utils.castView(view, R.id.chat_mute_state, "field 'mChatMute'", Switch.class);
    chatMuteStateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_friend, "field 'deleteFriend' and method 'onClick'");
    target.deleteFriend = Utils.castView(view, R.id.delete_friend, "field 'deleteFriend'", TextView.class);
    deleteFriendView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tap on this screen reaches the same onClick, which has to branch on the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_friend, "field 'addFriend' and method 'onClick'");
    target.addFriend = Utils.castView(view, R.id.add_friend, "field 'addFriend'", TextView.class);
    addFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, rows get only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.profile_layout, "method 'onClick'");
    profileLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_member, "method 'onClick'");
    addMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_from_chat_record, "method 'onClick'");
    searchFromChatRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_session, "method 'onClick'");
    createSessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_friend_black_list, "method 'onClick'");
    addFriendBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_chat_record, "method 'onClick'");
    clearChatRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_message, "method 'onClick'");
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChatInfoActivity target = this.target;
    // A second unbind finds target null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops pointing at the activity even while the resets below
    // run.
    this.target = null;

    // After unbind, activity code that reads these fields gets null.
    target.mAvatar = null;
    target.mName = null;
    target.mCompany = null;
    target.mChatSticky = null;
    target.mChatMute = null;
    target.deleteFriend = null;
    target.addFriend = null;

    ((CompoundButton) chatStickyStateView).setOnCheckedChangeListener(null);
    chatStickyStateView = null;
    ((CompoundButton) chatMuteStateView).setOnCheckedChangeListener(null);
    chatMuteStateView = null;
    // Each listener is removed before its view reference is dropped, which releases the anonymous
    // handlers that hold the activity.
    deleteFriendView.setOnClickListener(null);
    deleteFriendView = null;
    addFriendView.setOnClickListener(null);
    addFriendView = null;
    profileLayoutView.setOnClickListener(null);
    profileLayoutView = null;
    addMemberView.setOnClickListener(null);
    addMemberView = null;
    searchFromChatRecordView.setOnClickListener(null);
    searchFromChatRecordView = null;
    createSessionView.setOnClickListener(null);
    createSessionView = null;
    addFriendBlackListView.setOnClickListener(null);
    addFriendBlackListView = null;
    clearChatRecordView.setOnClickListener(null);
    clearChatRecordView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}
