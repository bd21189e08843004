/*
 * Maps an IM SDK message to the app's IMMessage subtype by the type of its first element. Text and
 * face elements share TextMessage, while image, sound, video and group-tip elements each get their
 * own type. Any other element type, or a null message, yields null, which callers must handle.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.data.model.GroupTipMessage;
import com.calvalio.kuangkuang.data.model.IMMessage;
import com.calvalio.kuangkuang.data.model.ImageMessage;
import com.calvalio.kuangkuang.data.model.TextMessage;
import com.calvalio.kuangkuang.data.model.VideoMessage;
import com.calvalio.kuangkuang.data.model.VoiceMessage;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;

/**
 * Description: IM消息工厂
 */

public class MessageFactory {

    private MessageFactory() {
    }

    public static IMMessage createMessage(TIMMessage msg) {
        IMMessage message = null;
        if (msg != null) {
            // Assumes at least one element; later elements never affect the choice.
            TIMElemType elemType = msg.getElement(0).getType();
            switch (elemType) {
                case Text:
                case Face:
                    message = new TextMessage(msg);
                    break;
                case Image:
                    message = new ImageMessage(msg);
                    break;
                case Sound:
                    message = new VoiceMessage(msg);
                    break;
                case Video:
                    message = new VideoMessage(msg);
                    break;
                case GroupTips:
                    message = new GroupTipMessage(msg);
                    break;
                // Unhandled types leave message null; MessageNotifier then posts nothing for them.
                default:
                    break;
            }
        }
        return message;
    }

}
