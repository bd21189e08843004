/*
 * Image chat message, either wrapping an existing TIMMessage or building a new one from a local
 * file path. showMessage resets the item, then shows the local file while the image list is empty,
 * or else the first thumbnail, and finally the send status. A thumbnail missing from the local
 * cache is first downloaded to a path keyed by its uuid and drawn when the download succeeds. Each
 * image is added to the bubble as a new ImageView, kept within a 160 dp square.
 */
package com.calvalio.kuangkuang.data.model;

import android.widget.ImageView;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.util.DisplayUtils;
import com.calvalio.kuangkuang.common.util.FileUtils;
import com.calvalio.kuangkuang.im.MessageItemView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;

import java.io.File;

/**
 * 图片消息
 */
public class ImageMessage extends IMMessage {
    /**
     * 气泡中图片的最大边长（dp）
     */
    private static final int MAX_SIZE_DP = 160;

    public ImageMessage(TIMMessage msg) {
        message = msg;
    }

    public ImageMessage(String path) {
        // Builds a message with one image element; its image list starts empty, so showMessage
        // shows the local file at path.
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        message.addElement(elem);
    }

    @Override
    public void showMessage(final MessageItemView item) {
        clearView(item);
        // Only element 0 is read; the cast throws if it is not an image element.
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        if (elem.getImageList().isEmpty()) {
            // 还未上传：显示本地文件
            showImage(item, elem.getPath());
        } else {
            // Only the first thumbnail entry is shown; if the list has none, the bubble stays
            // empty.
            for (TIMImage image : elem.getImageList()) {
                if (image.getType() == TIMImageType.Thumb) {
                    showThumb(item, image);
                    break;
                }
            }
        }
        showStatus(item);
    }

    /**
     * 缩略图已缓存时直接显示，否则先下载到本地
     */
    private void showThumb(final MessageItemView item, TIMImage image) {
        // The cache path is keyed by uuid, so a thumbnail downloaded once is reused for later
        // showings.
        final String thumbPath = FileUtils.getImagePath(image.getUuid());
        if (FileUtils.isImageExists(image.getUuid())) {
            showImage(item, thumbPath);
        } else {
            // 占位视图：条目被复用并清空后，占位视图会脱离气泡
            final ImageView placeholder = new ImageView(item.getContext());
            // The onSuccess check below relies on clearView removing this view from the bubble.
            getBubbleView(item).addView(placeholder);
            image.getImage(thumbPath, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    // On error the message is only logged, and the empty placeholder stays in the
                    // bubble.
                    XLog.e("下载图片出错：" + code + ", " + desc);
                }

                @Override
                public void onSuccess() {
                    // A null parent means the item was cleared and may now show another message,
                    // so nothing is drawn.
                    if (placeholder.getParent() == null) {
                        return;
                    }
                    getBubbleView(item).removeView(placeholder);
                    showImage(item, thumbPath);
                }
            });
        }
    }

    private void showImage(MessageItemView item, String path) {
        // A null path, such as a local message built without a file, leaves the bubble empty.
        if (path == null) {
            return;
        }
        // At a density of 2, 160 dp is 320 px; fitCenter within 320×320 keeps the aspect ratio, so
        // a 640×320 image shows at 320×160.
        int maxSize = DisplayUtils.dp2px(item.getContext(), MAX_SIZE_DP);
        ImageView imageView = new ImageView(item.getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(maxSize);
        imageView.setMaxHeight(maxSize);
        getBubbleView(item).addView(imageView);
        GlideApp.with(item.getContext())
                .load(new File(path))
                .override(maxSize, maxSize)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public String getSummary() {
        // A fixed label, since an image has no text to summarize.
        return "[图片]";
    }
}
