/*
 * Chat input bar that switches between text, voice, emoticon and extra-action panels and passes
 * every user action to a ChatInputView. setInputView must be called before any touch or click
 * reaches it. updateViewVisibility keeps currMode as the one active mode: it first undoes the
 * previous mode's visibility changes through resetViewVisibility, then applies the new mode's. The
 * emoticon grid is an adapter over EmoticonUtils indices, and tapping a cell inserts an image span
 * into the text field. When the text changes, the send button and the more button swap places.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.imsdk.util.EmoticonUtils;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

public class ChatInputLayout extends FrameLayout implements ViewEventListener<Integer> {

    /**
     * VIDEO and NONE make no visibility changes of their own, so switching to them only resets the
     * previous mode.
     */
    public enum InputMode {
        TEXT,
        VOICE,
        EMOTICON,
        MORE,
        VIDEO,
        NONE
    }

    @BindView(R.id.btn_keyboard)
    ImageButton btnKeyboard;
    @BindView(R.id.btn_voice)
    ImageButton btnVoice;
    @BindView(R.id.voice_panel)
    TextView voicePanel;
    @BindView(R.id.input_panel)
    EditText inputPanel;
    @BindView(R.id.emoticon_panel)
    RecyclerView emoticonPanel;
    @BindView(R.id.more_panel)
    GridLayout morePanel;
    @BindView(R.id.btn_more)
    ImageButton btnMore;
    @BindView(R.id.btn_send)
    ImageButton btnSend;

    private ChatInputView inputView;
    /**
     * Starts at NONE, so the first mode switch has nothing to undo.
     */
    private InputMode currMode = InputMode.NONE;

    public ChatInputLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @OnTouch(R.id.voice_panel)
    public boolean onTouchVoicePanel(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                voicePanel.setText(R.string.chat_release_send);
                inputView.startVoiceRecorder();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                voicePanel.setText(R.string.chat_press_talk);
                inputView.stopVoiceRecorder();
                break;
        }
        return true;
    }

    private void initViews(Context context) {
        inflate(context, R.layout.chat_input_layout, this);
        ButterKnife.bind(this);
        // This layout is the listener, so taps on an emoticon cell arrive in onViewEvent.
        SmartAdapter.items(EmoticonUtils.getIndices())
                .map(Integer.class, EmoticonItemView.class)
                .listener(this)
                .into(emoticonPanel);
    }

    @Override
    public void onViewEvent(int code, Integer item, int position, View view) {
        // Index 12 becomes the text "12" with one ImageSpan over positions 0 to 2. The field shows
        // the picture, while its text keeps the index digits.
        String index = String.valueOf(item);
        SpannableString spannableString = new SpannableString(index);
        ImageSpan imageSpan = EmoticonUtils.getImageSpan(getContext(), item);
        spannableString.setSpan(imageSpan, 0, index.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        inputPanel.append(spannableString);
    }

    public void setInputView(ChatInputView inputView) {
        this.inputView = inputView;
    }

    private void updateViewVisibility(InputMode inputMode) {
        // A call for the current mode returns early, so the keyboard is not requested again and
        // the panels are not reset.
        if (currMode == inputMode) {
            return;
        }
        resetViewVisibility(currMode);
        currMode = inputMode;
        switch (inputMode) {
            case TEXT:
                // The keyboard is shown only if the field actually took focus.
                if (inputPanel.requestFocus()) {
                    inputView.showSoftKeyboard(inputPanel);
                }
                break;
            case VOICE:
                btnKeyboard.setVisibility(VISIBLE);
                btnVoice.setVisibility(GONE);
                voicePanel.setVisibility(VISIBLE);
                inputPanel.setVisibility(GONE);
                break;
            case EMOTICON:
                emoticonPanel.setVisibility(VISIBLE);
                break;
            case MORE:
                morePanel.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Each case exactly reverses the matching case in updateViewVisibility; keep the two methods
     * in step when adding a mode.
     */
    private void resetViewVisibility(InputMode inputMode) {
        switch (inputMode) {
            case TEXT:
                inputView.hideSoftKeyboard();
                inputPanel.clearFocus();
                break;
            case VOICE:
                btnKeyboard.setVisibility(GONE);
                btnVoice.setVisibility(VISIBLE);
                voicePanel.setVisibility(GONE);
                inputPanel.setVisibility(VISIBLE);
                break;
            case EMOTICON:
                emoticonPanel.setVisibility(GONE);
                break;
            case MORE:
                morePanel.setVisibility(GONE);
                break;
        }
    }

    public Editable getInputText() {
        return inputPanel.getText();
    }

    /**
     * Appends rather than replacing, so text already in the field is kept.
     */
    public void setInputText(CharSequence charSequence) {
        Editable editable = getInputText();
        editable.append(charSequence);
    }

    @OnClick({R.id.btn_emoticon, R.id.btn_image, R.id.btn_send, R.id.btn_keyboard, R.id.btn_more, R.id.btn_video,
            R.id.btn_voice, R.id.input_panel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_keyboard:
                updateViewVisibility(InputMode.TEXT);
                break;
            case R.id.btn_voice:
                updateViewVisibility(InputMode.VOICE);
                // Entering voice mode asks for the recording permission right away rather than at
                // the first press.
                inputView.requestRecordAudioPermission();
                break;
            case R.id.btn_emoticon:
                // Pressing the emoticon or more button a second time returns to text mode, which
                // brings the keyboard back.
                updateViewVisibility(currMode == InputMode.EMOTICON ? InputMode.TEXT : InputMode.EMOTICON);
                break;
            case R.id.btn_more:
                updateViewVisibility(currMode == InputMode.MORE ? InputMode.TEXT : InputMode.MORE);
                break;
            case R.id.btn_send:
                // The text is passed on before the field is cleared. Clearing then fires
                // afterTextChanged, which hides send and shows more again.
                inputView.sendText(inputPanel.getText());
                inputPanel.setText("");
                break;
            case R.id.btn_image:
                inputView.sendImage();
                break;
            case R.id.btn_video:
                inputView.sendVideo();
                break;
        }
    }

    @OnTextChanged(R.id.input_panel)
    void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            btnSend.setVisibility(GONE);
            btnMore.setVisibility(VISIBLE);
        } else {
            btnSend.setVisibility(VISIBLE);
            btnMore.setVisibility(GONE);
        }
    }

    @OnFocusChange(R.id.input_panel)
    void onFocusChange(boolean hasFocus) {
        // Focusing the field enters TEXT mode, which closes any open emoticon or more panel.
        if (hasFocus) {
            updateViewVisibility(InputMode.TEXT);
        }
    }

}
