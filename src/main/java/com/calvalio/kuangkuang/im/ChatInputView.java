/*
 * Operations a chat input layout asks its host to perform: toggle the soft keyboard, start or stop
 * voice recording, request audio permission, and send text, image or video.
 */
package com.calvalio.kuangkuang.im;

import android.text.Editable;
import android.widget.EditText;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface ChatInputView extends AbstractView {
    void showSoftKeyboard(EditText inputPanel);

    void hideSoftKeyboard();

    void stopVoiceRecorder();

    void startVoiceRecorder();

    void sendText(Editable editable);

    void sendImage();

    void sendVideo();

    void requestRecordAudioPermission();
}
