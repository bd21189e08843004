/*
 * Binds a ChatInputLayout to the views found under a source view. Each required view is looked up
 * by id; eight are stored into fields of the target, and click, focus, touch and text-change
 * callbacks are installed that forward to methods on the target. Every view that gets a listener
 * is also kept in a field here, so that unbind can detach exactly those listeners. The binding is
 * used once: unbind clears the target and a second call throws.
 */
package com.calvalio.kuangkuang.im;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ChatInputLayout_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ChatInputLayout target;

  /**
   * Views that received listeners are remembered separately from the target's fields, because
   * three buttons are never stored on the target at all.
   */
  private View inputPanelView;

  /**
   * Kept so the same watcher instance can be passed to removeTextChangedListener in unbind; a
   * different instance would not be removed.
   */
  private TextWatcher inputPanelTextWatcher;

  private View voicePanelView;

  private View btnMoreView;

  private View btnSendView;

  private View btnKeyboardView;

  private View btnVoiceView;

  private View btnEmoticonView;

  private View btnImageView;

  private View btnVideoView;

  /**
   * Uses the layout itself as the root for the id lookups, so every id bound below must exist
   * inside its own hierarchy.
   */
  @UiThread
  public ChatInputLayout_ViewBinding(ChatInputLayout target) {
    this(target, target);
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ChatInputLayout_ViewBinding(final ChatInputLayout target, View source) {
    this.target = target;

    View view;
    // The description strings name the fields and methods bound to each id and are handed to Utils
    // for its messages about that view.
    view = Utils.findRequiredView(source, R.id.input_panel, "field 'inputPanel', method 'onClick', method 'onFocusChange', and method 'afterTextChanged'");
    target.inputPanel = Utils.castView(view, R.id.input_panel, "field 'inputPanel'", EditText.class);
    inputPanelView = view;
    // Clicks on the input field go through the same target.onClick as the buttons, so that method
    // must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the focus flag reaches the target; the view argument is dropped.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p1);
      }
    });
    // Each change is forwarded from onTextChanged, with the CharSequence cast to Editable, to
    // target.afterTextChanged. The target therefore sees the text as it changes, and the before
    // and after callbacks do nothing.
    inputPanelTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(Utils.<Editable>castParam(p0, "onTextChanged", 0, "afterTextChanged", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputPanelTextWatcher);
    view = Utils.findRequiredView(source, R.id.voice_panel, "field 'voicePanel' and method 'onTouchVoicePanel'");
    target.voicePanel = Utils.castView(view, R.id.voice_panel, "field 'voicePanel'", TextView.class);
    voicePanelView = view;
    // The boolean that target.onTouchVoicePanel returns decides whether the touch is consumed, so
    // press and release handling for voice recording depends on it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchVoicePanel(p1);
      }
    });
    // The emoticon and more panels get no listeners, so no view reference is kept for them and
    // unbind only nulls the target fields.
    target.emoticonPanel = Utils.findRequiredViewAsType(source, R.id.emoticon_panel, "field 'emoticonPanel'", RecyclerView.class);
    target.morePanel = Utils.findRequiredViewAsType(source, R.id.more_panel, "field 'morePanel'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", ImageButton.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ImageButton.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard, "field 'btnKeyboard' and method 'onClick'");
    target.btnKeyboard = Utils.castView(view, R.id.btn_keyboard, "field 'btnKeyboard'", ImageButton.class);
    btnKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'onClick'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    btnVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The emoticon, image and video buttons are bound only for clicks and are not written into the
    // target.
    view = Utils.findRequiredView(source, R.id.btn_emoticon, "method 'onClick'");
    btnEmoticonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_image, "method 'onClick'");
    btnImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video, "method 'onClick'");
    btnVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Target fields are nulled before the listeners are cleared. The view fields here are nulled as
   * well, so the binding holds no views afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatInputLayout target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPanel = null;
    target.voicePanel = null;
    target.emoticonPanel = null;
    target.morePanel = null;
    target.btnMore = null;
    target.btnSend = null;
    target.btnKeyboard = null;
    target.btnVoice = null;

    // Removing the anonymous listeners drops their captured reference to the target, so the views
    // no longer keep the layout reachable.
    inputPanelView.setOnClickListener(null);
    inputPanelView.setOnFocusChangeListener(null);
    ((TextView) inputPanelView).removeTextChangedListener(inputPanelTextWatcher);
    inputPanelTextWatcher = null;
    inputPanelView = null;
    voicePanelView.setOnTouchListener(null);
    voicePanelView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnKeyboardView.setOnClickListener(null);
    btnKeyboardView = null;
    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
    btnEmoticonView.setOnClickListener(null);
    btnEmoticonView = null;
    btnImageView.setOnClickListener(null);
    btnImageView = null;
    btnVideoView.setOnClickListener(null);
    btnVideoView = null;
  }
}
