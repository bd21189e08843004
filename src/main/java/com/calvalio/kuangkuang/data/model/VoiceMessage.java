/*
 * Wraps a Tencent IM TIMMessage whose first element is a sound element and renders it as a voice
 * bubble. The bubble holds an animated voice icon and the duration text, mirrored for the user's
 * own messages versus others'. A tap fetches the audio into a new temporary file through the SDK
 * and plays it on the shared VoiceMessagePlayer instance. The icon's frame animation runs until
 * the player reports a stop, and then resets to its first frame.
 */
package com.calvalio.kuangkuang.data.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.FileUtils;
import com.calvalio.kuangkuang.common.util.ResourceUtils;
import com.calvalio.kuangkuang.im.MessageItemView;
import com.calvalio.kuangkuang.im.VoiceMessagePlayer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.io.File;
import java.io.FileInputStream;

public class VoiceMessage extends IMMessage {

    public VoiceMessage(TIMMessage msg) {
        this.message = msg;
    }

    /**
     * Builds an outgoing message from a recorded file path. The duration is stored as given and
     * later shown as a number.
     */
    public VoiceMessage(long duration, String path) {
        message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(path);
        elem.setDuration(duration);
        message.addElement(elem);
    }

    @Override
    public void showMessage(final MessageItemView item) {
        Context context = item.getContext();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        final ImageView voiceImage = new ImageView(item.getContext());
        voiceImage.setBackgroundResource(this.isSelf() ? R.drawable.ic_right_voice : R.drawable.ic_left_voice);
        // The cast requires both voice drawables to be AnimationDrawable resources. This same
        // instance is captured by the click listener and later started and stopped.
        final AnimationDrawable frameAnimation = (AnimationDrawable) voiceImage.getBackground();

        TextView durationView = new TextView(item.getContext());
        durationView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        durationView.setTextColor(this.isSelf()? Color.WHITE:Color.BLACK);
        // The text is the element's duration followed by "’": a duration of 7 shows as "7’".
        String duration = String.valueOf(((TIMSoundElem) message.getElement(0)).getDuration());
        duration += "’";
        durationView.setText(duration);

        // The icon is 14 dp wide by 18 dp high, converted to pixels. The int cast truncates the
        // fractional part.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(width, height);
        // Own messages put the text before the icon and give the icon a 10 px left margin. Others'
        // messages put the icon first and give the text the 10 px margin. Either way the gap sits
        // between the two views. These margins are raw pixels, not dp.
        if (this.isSelf()) {
            layout.addView(durationView);
            imageLp.setMargins(10, 0, 0, 0);
            voiceImage.setLayoutParams(imageLp);
            layout.addView(voiceImage);
        } else {
            voiceImage.setLayoutParams(imageLp);
            layout.addView(voiceImage);
            textLp.setMargins(10, 0, 0, 0);
            durationView.setLayoutParams(textLp);
            layout.addView(durationView);
        }

        // The bubble is cleared only after the new layout is fully built, just before it is added.
        clearView(item);
        getBubbleView(item).addView(layout);
        getBubbleView(item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAudio(frameAnimation);
            }
        });

        showStatus(item);
    }

    /**
     * Each tap creates a new temp file and fetches the sound into it again. No previously fetched
     * file is reused.
     */
    private void playAudio(final AnimationDrawable frameAnimatio) {
        TIMSoundElem soundElem = (TIMSoundElem) message.getElement(0);
        final File tempAudio = FileUtils.createTempFile(FileUtils.FileType.AUDIO);
        // If FileUtils cannot create a temp file, the failure is logged and no playback or
        // animation starts.
        if (tempAudio == null) {
            XLog.e("创建临时文件失败");
            return;
        }

        soundElem.getSoundToFile(tempAudio.getAbsolutePath(), new TIMCallBack() {
            // Fetch errors are ignored silently: nothing plays and the animation does not start.
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                try {
                    FileInputStream inputStream = new FileInputStream(tempAudio);
                    // Playback is started from a stream over the downloaded temp file, and the
                    // icon animation starts right after play is called.
                    VoiceMessagePlayer.getInstance().play(inputStream);
                    frameAnimatio.start();
                    // The listener is registered on the shared player. On stop, it halts this
                    // bubble's animation and shows frame 0 again, so the icon returns to its
                    // resting image.
                    VoiceMessagePlayer.getInstance().setEventListener(new VoiceMessagePlayer.EventListener() {
                        @Override
                        public void onStop() {
                            frameAnimatio.stop();
                            frameAnimatio.selectDrawable(0);
                        }
                    });
                } catch (Exception e) {
                    XLog.e("播放语音失败", e);
                }
            }
        });
    }

    @Override
    public String getSummary() {
        return ResourceUtils.getString(R.string.summary_voice);
    }
}
