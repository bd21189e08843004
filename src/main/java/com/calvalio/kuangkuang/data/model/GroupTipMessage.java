/*
 * Group tip message that renders as one centered line of text instead of a chat bubble. getSummary
 * reads the tip type from the message's first element and builds the text from user names looked
 * up in ContactsHolder. showMessage puts that same text into the item's time bar.
 */
package com.calvalio.kuangkuang.data.model;

import android.view.View;

import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.im.MessageItemView;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 群提示消息（有人加入、退出、被移出群，群名被修改）
 */
public class GroupTipMessage extends IMMessage {

    public GroupTipMessage(TIMMessage msg) {
        message = msg;
    }

    /**
     * 提示显示在列表项中间的时间栏，不显示气泡
     */
    @Override
    public void showMessage(MessageItemView item) {
        // clearView resets the time, avatar and bubble first, then both panels are hidden so only
        // the time bar is left.
        clearView(item);
        item.leftPanel.setVisibility(View.GONE);
        item.rightPanel.setVisibility(View.GONE);
        item.messageTime.setVisibility(View.VISIBLE);
        // Replaces any time text that clearView may have set, so tips never show a timestamp.
        item.messageTime.setText(getSummary());
    }

    @Override
    public String getSummary() {
        // Only element 0 is read, and the cast throws ClassCastException if that element is not a
        // group tip.
        TIMGroupTipsElem elem = (TIMGroupTipsElem) message.getElement(0);
        switch (elem.getTipsType()) {
            case Join:
                return getNames(elem) + " 加入了群聊";
            case Quit:
                return getNames(elem) + " 退出了群聊";
            case Kick:
                return getNames(elem) + " 被移出了群聊";
            case ModifyGroupInfo:
                // Uses the operator and the new group name, not the user list.
                return getName(elem.getOpUser()) + " 修改群名为 " + elem.getGroupName();
            default:
                // Any other tip type yields an empty summary, so the time bar shows blank text.
                return "";
        }
    }

    private String getNames(TIMGroupTipsElem elem) {
        // Joins names with "、": users A, B and C give "A、B、C"; an empty list gives "", so a join
        // tip reads " 加入了群聊".
        StringBuilder names = new StringBuilder();
        for (String user : elem.getUserList()) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(getName(user));
        }
        return names.toString();
    }

    private String getName(String user) {
        return ContactsHolder.getInstance().getName(user);
    }
}
