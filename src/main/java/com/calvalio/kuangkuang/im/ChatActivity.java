/*
 * Hosts the screen for one IM conversation. The static start overloads put the conversation id, name,
 * type and optional send content into the launch Intent, and the private getters read those extras
 * back; both newPresenter and the title bar setup in onCreate depend on them. The activity is the
 * ChatView for the presenter, which pushes message lists, drafts and scroll positions back in. It
 * is also the ChatInputView for ChatInputLayout, whose actions end in an IMMessage passed to
 * presenter.sendMessage. Image and video picks go through the Boxing picker and come back in
 * onActivityResult, and onPause saves the draft and marks messages read.
 */
package com.calvalio.kuangkuang.im;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.data.model.GroupTipMessage;
import com.calvalio.kuangkuang.data.model.IMMessage;
import com.calvalio.kuangkuang.data.model.ImageMessage;
import com.calvalio.kuangkuang.data.model.TextMessage;
import com.calvalio.kuangkuang.data.model.VideoMessage;
import com.calvalio.kuangkuang.data.model.VoiceMessage;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatView, ChatInputView {

    public final static String EXTRA_CONVERSATION_ID = "conversation_id";
    public final static String EXTRA_CONVERSATION_NAME = "conversation_name";
    public final static String EXTRA_CONVERSATION_TYPE = "conversation_type";
    /**
     * Holds an optional payload that is sent automatically when the screen is created;
     * parseSendContent acts only on values that start with "image".
     */
    public final static String EXTRA_SEND_CONTENT = "send_content";
    public final static String EXTRA_GROUP_TYPE = "group_tpe";
    public final static String EXTRA_OTHER_AVATAR = "other_avatar";
    public final static String EXTRA_SELF_AVATAR = "self_avatar";
    public final static String EXTRA_COMPANY_NAME = "company_name";
    /**
     * These request codes go to Boxing and are matched in onActivityResult. They are separate from
     * the permission request code 4 used for audio recording.
     */
    private final static int REQUEST_PICK_IMAGE = 1;
    private final static int REQUEST_PICK_VIDEO = 2;
    @BindView(R.id.message_list)
    RecyclerView mMessageList;
    @BindView(R.id.chat_input)
    ChatInputLayout mChatInput;
    private RecyclerMultiAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Each showPopwind call creates a new dial sheet. The field keeps it so onResume and onDestroy
     * can dismiss it and restore the window alpha.
     */
    private PopupWindow popWindow;

    /**
     * Without a type or content argument, the overloads default to a C2C conversation with empty
     * send content, which parseSendContent ignores.
     */
    public static void start(Context context, String conversationId) {
        start(context, conversationId, "");
    }

    public static void start(Context context, String conversationId, String send_content) {
        start(context, conversationId, TIMConversationType.C2C, send_content);
    }

    public static void start(Context context, String conversationId, TIMConversationType conversationType) {
        start(context, conversationId, conversationType, "");
    }

    public static void start(Context context, String conversationId, TIMConversationType conversationType, String send_content) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EXTRA_CONVERSATION_TYPE, conversationType);
        intent.putExtra(EXTRA_CONVERSATION_NAME, conversationType == TIMConversationType.Group
                ? GroupHelper.getInstance().getGroupName(conversationId) : ContactsHolder.getInstance().getName(conversationId));
        intent.putExtra(EXTRA_SEND_CONTENT, send_content);
        context.startActivity(intent);
    }

    @Override
    protected ChatPresenter newPresenter() {
        // Reads the launch Intent's extras, so the presenter is bound to the conversation id and
        // type given to start.
        return new ChatPresenter(this, this.getConversationType(), this.getConversationId());
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_act);
        // Group chats show the group icon and hide the extra title-bar icon that opens the dial
        // sheet; C2C chats show it.
        if (this.getConversationType() == TIMConversationType.Group) {
            mTitleBar.setRightIcon(R.drawable.ic_group_chart);
            mTitleBar.setRightLeftIconVisable(false);
        } else {
            mTitleBar.setRightIcon(R.drawable.ic_single_chat);
            mTitleBar.setRightLeftIconVisable(true);
        }
        // For two fixed conversation names the dial icon is hidden as well, overriding the C2C
        // branch above.
        if (TextUtils.equals("哐哐小秘", this.getConversationName()) || TextUtils.equals("哐哐客服", this.getConversationName())) {
            mTitleBar.setRightLeftIconVisable(false);
        }
        mTitleBar.setTitle(this.getConversationName());
        mChatInput.setInputView(this);
        // Sends any content passed through start, only on the first creation and not on recreation.
        if (savedInstanceState == null) {
            parseSendContent();
        }
        // The first case has no break: "kitweeinfo" hides the input bar and then falls through to
        // hide the right and dial icons too, while "kitweehelp" only hides the icons.
        switch (this.getConversationId()) {
            case "kitweeinfo":
                mChatInput.setVisibility(View.GONE);
            case "kitweehelp":
                mTitleBar.setRightIconVisible(false);
                mTitleBar.setRightLeftIconVisable(false);
                break;
        }
    }

    /**
     * 解析发送内容
     */
    private void parseSendContent() {
        // For "image:/sdcard/a.jpg", the second colon-separated field, "/sdcard/a.jpg", becomes
        // the image path. Content without that prefix is ignored.
        String content = getIntent().getStringExtra(EXTRA_SEND_CONTENT);
        if (!TextUtils.isEmpty(content)) {
            if (content.startsWith("image")) {
                String urlString = content.split(":")[1];
                ImageMessage message = new ImageMessage(urlString);
                presenter.sendMessage(message);
            }
        }
    }

    @Override
    public void onRightLeftClick() {
        final String conversationId = getConversationId();
        String conversationName = getConversationName();
        showPopwind(conversationId, conversationName);

    }

    /**
     * Builds a full-screen sheet that shows the name and uses the conversation id as the number to
     * dial. The window is dimmed to 0.5 while the sheet is shown and set back to 1 when it closes.
     */
    private void showPopwind(final String conversationId, final String conversationName) {
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialer_layout, null);
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView telName = (TextView) contentView.findViewById(R.id.text_name);
        TextView telPhone = (TextView) contentView.findViewById(R.id.text_phone);
        TextView textCancle = (TextView) contentView.findViewById(R.id.text_cancle);
        telName.setText("呼叫 : " + conversationName);
        telPhone.setText(conversationId + "");
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
            }
        });
        // One listener serves all three views. The name row has no case, so tapping it does
        // nothing.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.text_cancle:
                        setBackgroundAlpha(1);
                        popWindow.dismiss();
                        break;
                    case R.id.text_phone:
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + conversationId));
                        // A null result from resolveActivity means no app handles ACTION_DIAL, so
                        // the user gets an alert instead of startActivity throwing
                        // ActivityNotFoundException.
                        if (dialIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(dialIntent);
                        } else {
                            alert("未安装电话应用！");
                        }
                        break;
                }
            }
        };
        telName.setOnClickListener(onClickListener);
        telPhone.setOnClickListener(onClickListener);
        textCancle.setOnClickListener(onClickListener);
        popWindow.showAtLocation(mTitleBar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Sets the alpha of the whole activity window, so every caller that dims it must later pass 1
     * to undo the dimming.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the sheet is still showing, dismisses it and undoes the dimming so the window is not
        // left at 0.5.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
            setBackgroundAlpha(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the user comes back from the dialer, the sheet is still open; closing it here also
        // resets the dimming.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
            setBackgroundAlpha(1);
        }
    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent();
        // Only C2C info pages receive the other party's avatar, which comes from the presenter;
        // group pages do not.
        if (this.getConversationType() == TIMConversationType.C2C) {
            intent.setClass(getContext(), SingleChatInfoActivity.class);
            intent.putExtra(EXTRA_OTHER_AVATAR, this.presenter.getOtherAvatar());
        } else {
            intent.setClass(getContext(), GroupChatInfoActivity.class);
        }

        intent.putExtra(EXTRA_CONVERSATION_ID, this.getConversationId());
        intent.putExtra(EXTRA_CONVERSATION_NAME, this.getConversationName());
        intent.putExtra(EXTRA_COMPANY_NAME, this.getConversationName());
        startActivity(intent);
    }

    private String getConversationId() {
        return this.getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
    }

    private String getConversationName() {
        return this.getIntent().getStringExtra(EXTRA_CONVERSATION_NAME);
    }

    private TIMConversationType getConversationType() {
        // Casts the Serializable extra; start always stores a TIMConversationType under this key.
        return (TIMConversationType) this.getIntent().getSerializableExtra(EXTRA_CONVERSATION_TYPE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so the getters read the new extras from now on.
        this.setIntent(intent);
    }

    @Override
    protected void onOthersInit() {
        // Relies on the layout giving the list a LinearLayoutManager; the cast fails otherwise.
        mLayoutManager = (LinearLayoutManager) mMessageList.getLayoutManager();
        mMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Updated on every scroll event so onScrollStateChanged can tell whether the top row
            // is visible.
            private int firstVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Loads older history only when scrolling stops with position 0 as the first
                // visible row, that is, when the user has reached the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItem == 0) {
                    presenter.loadMoreMessage();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
            }
        });
        // Every message type uses MessageItemView. The adapter starts empty and is filled by
        // onMessagesChanged.
        mAdapter = SmartAdapter.empty()
                .map(TextMessage.class, MessageItemView.class)
                .map(ImageMessage.class, MessageItemView.class)
                .map(VoiceMessage.class, MessageItemView.class)
                .map(VideoMessage.class, MessageItemView.class)
                .map(GroupTipMessage.class, MessageItemView.class)
                .into(mMessageList);
    }

    @Override
    public void sendText(Editable text) {
        TextMessage message = new TextMessage(text);
        presenter.sendMessage(message);
    }

    @Override
    public void sendImage() {
        // Sets the Glide-based loader before each picker launch so Boxing can render thumbnails.
        BoxingMediaLoader.getInstance().init(new BoxingGlideLoader());
        BoxingConfig boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        // Uses single-image mode with a camera entry and GIFs allowed; the result comes back under
        // REQUEST_PICK_IMAGE.
        boxingConfig.needCamera(R.drawable.ic_photography).needGif();
        Boxing.of(boxingConfig).withIntent(getContext(), BoxingActivity.class).start(this, REQUEST_PICK_IMAGE);
    }

    /**
     * The annotation calls this method again once permission request 4, made by
     * requestRecordAudioPermission, is granted.
     */
    @AfterPermissionGranted(4)
    @Override
    public void startVoiceRecorder() {
        if (hasPermission(Manifest.permission.RECORD_AUDIO)) {
            RecorderUtil.getInstance().startRecording();
        } else {
            requestRecordAudioPermission();
        }
    }

    @Override
    public void requestRecordAudioPermission() {
        requestPermission(R.string.rationale_recode_audio_permission, 4,
                new String[]{Manifest.permission.RECORD_AUDIO});
    }

    @Override
    public void stopVoiceRecorder() {
        // Without the permission, nothing is stopped or sent.
        if (hasPermission(Manifest.permission.RECORD_AUDIO)) {
            RecorderUtil.getInstance().stopRecording();
            long timeInterval = RecorderUtil.getInstance().getTimeInterval();
            // A recording whose interval from RecorderUtil is below 1 or above 60 is rejected with
            // an alert, and nothing is sent.
            if (timeInterval < 1) {
                alert(R.string.chat_audio_too_short);
                return;
            }
            if (timeInterval > 60) {
                alert(R.string.chat_audio_too_long);
                return;
            }
            File audioFile = new File(RecorderUtil.getInstance().getFilePath());
            // A missing or zero-byte file is reported, with an alert pointing to the recording
            // permission, instead of being sent as a voice message.
            if (!audioFile.exists() || audioFile.length() <= 0) {
                alert("录音文件无效，请检查录音权限！");
                return;
            }
            IMMessage message = new VoiceMessage(timeInterval, audioFile.getPath());
            presenter.sendMessage(message);
        }

    }

    @Override
    public void sendVideo() {
        BoxingMediaLoader.getInstance().init(new BoxingGlideLoader());
        Boxing.of(BoxingConfig.Mode.VIDEO).withIntent(getContext(), BoxingActivity.class).start(this,
                REQUEST_PICK_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                List<BaseMedia> medias = Boxing.getResult(data);
                // Only the first picked item is used, and a null or empty result sends nothing.
                if (medias != null && !medias.isEmpty()) {
                    File imageFile = new File(medias.get(0).getPath());
                    if (!imageFile.exists() || imageFile.length() <= 0) {
                        alert(R.string.chat_file_not_exist);
                        return;
                    }
                    // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; larger images are refused
                    // with an alert.
                    if (imageFile.length() > 10 * 1024 * 1024) {
                        alert(R.string.chat_file_too_large);
                        return;
                    }
                    IMMessage message = new ImageMessage(imageFile.getPath());
                    presenter.sendMessage(message);
                }
                break;
            case REQUEST_PICK_VIDEO:
                medias = Boxing.getResult(data);
                // Wraps the path of the first picked video in a VideoMessage and sends it.
                if (medias != null && !medias.isEmpty()) {
                    IMMessage message = new VideoMessage(medias.get(0).getPath());
                    presenter.sendMessage(message);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Non-empty input is saved as a draft, and empty input saves a null draft.
        Editable editable = mChatInput.getInputText();
        if (editable.length() > 0) {
            TextMessage message = new TextMessage(editable);
            presenter.saveDraft(message);
        } else {
            presenter.saveDraft(null);
        }
        // Marks the conversation read every time the screen leaves the foreground.
        presenter.readAllMessages();
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {
        // Turns the draft elements back into styled text. setInputText appends, so the draft is
        // added after any text already in the field.
        SpannableStringBuilder spannable = TextMessage.getString(draft.getElems(), this);
        mChatInput.setInputText(spannable);
    }

    @Override
    public void closePage() {
        this.finish();
    }

    @Override
    public void onMessagesChanged(List<IMMessage> list) {
        // Replaces the adapter's whole list, while notifyMessagesChanged handles changes made in
        // place to the same list.
        mAdapter.setItems(list);
    }

    @Override
    public void notifyMessagesChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void scrollListToPosition(int position) {
        // Scroll requests that arrive while the list is not bound are ignored.
        if (mMessageList != null) {
            mMessageList.scrollToPosition(position);
        }
    }
}
