/*
 * Builds and renders IM text messages made of text and face (emoticon) elements. The Editable
 * constructor walks the input's image spans in position order. It turns each numeric span into a
 * face element and the text between spans into text elements. getString does the reverse for
 * display, putting each valid face index back as its digits covered by an emoticon image span.
 * showMessage and getSummary both read elements through getElems; the first draws spans and the
 * second replaces faces with emoticon text.
 */
package com.calvalio.kuangkuang.data.model;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.calvalio.kuangkuang.im.MessageItemView;
import com.calvalio.kuangkuang.imsdk.util.EmoticonUtils;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 文本消息（文字和表情）
 */
public class TextMessage extends IMMessage {

    public TextMessage(TIMMessage msg) {
        this.message = msg;
    }

    /**
     * 输入框的内容：表情是 ImageSpan，它覆盖的文字是表情的序号
     */
    public TextMessage(Editable s) {
        message = new TIMMessage();
        ImageSpan[] spans = s.getSpans(0, s.length(), ImageSpan.class);
        final Editable text = s;
        // The spans are sorted by start because the walk below assumes they arrive from left to
        // right; unsorted, the segments could be emitted out of order.
        Arrays.sort(spans, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan a, ImageSpan b) {
                return text.getSpanStart(a) - text.getSpanStart(b);
            }
        });
        // current marks the end of the input consumed so far. Example: "ab3c" with a span over "3"
        // at 2..3 yields text "ab", then face 3, then text "c" from the tail.
        int current = 0;
        for (ImageSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            // A span that starts inside an already consumed range overlaps the previous span, so
            // it is skipped.
            if (start < current) {
                continue;
            }
            if (start > current) {
                addText(s.subSequence(current, start).toString());
            }
            try {
                TIMFaceElem faceElem = new TIMFaceElem();
                faceElem.setIndex(Integer.parseInt(s.subSequence(start, end).toString()));
                message.addElement(faceElem);
            } catch (NumberFormatException e) {
                addText(s.subSequence(start, end).toString());
            }
            current = end;
        }
        if (current < s.length()) {
            addText(s.subSequence(current, s.length()).toString());
        }
    }

    private void addText(String text) {
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(text);
        message.addElement(textElem);
    }

    /**
     * 把文字和表情元素还原成带表情图片的文字（草稿、消息显示）
     */
    public static SpannableStringBuilder getString(List<TIMElem> elems, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (TIMElem elem : elems) {
            if (elem.getType() == TIMElemType.Face) {
                int index = ((TIMFaceElem) elem).getIndex();
                // Indexes outside the emoticon table are left out of the result.
                if (index < 0 || index >= EmoticonUtils.getCount()) {
                    continue;
                }
                String indexText = String.valueOf(index);
                // The covered text is the index digits, so feeding the result back into the
                // Editable constructor parses the same index.
                SpannableString face = new SpannableString(indexText);
                face.setSpan(EmoticonUtils.getImageSpan(context, index), 0, indexText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(face);
            } else if (elem.getType() == TIMElemType.Text) {
                builder.append(((TIMTextElem) elem).getText());
            }
        }
        return builder;
    }

    @Override
    public void showMessage(MessageItemView item) {
        // Clears the item first so views left over from a previous message do not stay in the
        // bubble.
        clearView(item);
        TextView textView = new TextView(item.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.BLACK);
        textView.setText(getString(getElems(), item.getContext()));
        getBubbleView(item).addView(textView);
        showStatus(item);
    }

    @Override
    public String getSummary() {
        StringBuilder summary = new StringBuilder();
        for (TIMElem elem : getElems()) {
            if (elem.getType() == TIMElemType.Face) {
                int index = ((TIMFaceElem) elem).getIndex();
                // Faces become their emoticon text so the summary stays plain text; element types
                // other than text and face add nothing.
                if (index >= 0 && index < EmoticonUtils.getCount()) {
                    summary.append(EmoticonUtils.getString(index));
                }
            } else if (elem.getType() == TIMElemType.Text) {
                summary.append(((TIMTextElem) elem).getText());
            }
        }
        return summary.toString();
    }

    /**
     * Copies the elements into a new list on each call; adding to or removing from that list does
     * not change the message.
     */
    private List<TIMElem> getElems() {
        List<TIMElem> elems = new ArrayList<>();
        for (int i = 0; i < message.getElementCount(); i++) {
            elems.add(message.getElement(i));
        }
        return elems;
    }
}
