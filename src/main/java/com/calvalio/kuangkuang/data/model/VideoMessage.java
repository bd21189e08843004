/*
 * Wraps a Tencent IM TIMMessage whose first element is a video element and renders it in a chat
 * bubble. The String-only constructor builds an outgoing message from a local file, creating a
 * thumbnail and reading the duration itself. The three-argument constructor takes the cover and
 * duration from the caller. The TIMMessage constructor wraps an existing message. showMessage
 * branches on the send status: while sending it decodes the local snapshot path, and after a
 * successful send it finds or downloads the snapshot and the video by UUID under FileUtils paths,
 * then makes the bubble open the video in an external player.
 */
package com.calvalio.kuangkuang.data.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.FileUtils;
import com.calvalio.kuangkuang.common.util.ResourceUtils;
import com.calvalio.kuangkuang.im.MessageItemView;
import com.calvalio.kuangkuang.im.VoiceMessagePlayer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSnapshot;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoMessage extends IMMessage {

    public VideoMessage(TIMMessage msg) {
        message = msg;
    }

    public VideoMessage(final String videoPath) {
        message = new TIMMessage();
        TIMVideoElem videoEl = new TIMVideoElem();
        videoEl.setVideoPath(videoPath);

        // createVideoThumbnail returns null when no frame can be decoded. In that case no snapshot
        // path is set, and both snapshot dimensions become 0.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            // The saved cover is named after the current time formatted down to the second.
            String coverPath = FileUtils.saveVideoSnapshot(bitmap, new SimpleDateFormat("yyyyMMdd_HHmmss")
                    .format(new Date()));
            videoEl.setSnapshotPath(coverPath);
        }

        TIMSnapshot snapshot = new TIMSnapshot();
        snapshot.setType("PNG");
        snapshot.setHeight(bitmap != null ? bitmap.getHeight() : 0);
        snapshot.setWidth(bitmap != null ? bitmap.getWidth() : 0);

        TIMVideo video = new TIMVideo();
        video.setType("MP4");
        // The duration is read from the file through VoiceMessagePlayer. setDuaration is the SDK's
        // own method name.
        video.setDuaration(VoiceMessagePlayer.getInstance().getDuration(videoPath));

        videoEl.setSnapshot(snapshot);
        videoEl.setVideo(video);
        message.addElement(videoEl);
    }

    public VideoMessage(String videoPath, String coverPath, long duration) {
        message = new TIMMessage();
        TIMVideoElem videoEl = new TIMVideoElem();
        videoEl.setVideoPath(videoPath);
        videoEl.setSnapshotPath(coverPath);

        TIMSnapshot snapshot = new TIMSnapshot();

        File cover = new File(coverPath);
        int height = 0;
        int width = 0;
        // If the cover file is missing, height and width stay 0.
        if (cover.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile reads only the image header and fills
            // outHeight and outWidth, without allocating pixel memory.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(coverPath, options);
            height = options.outHeight;
            width = options.outWidth;
        }
        snapshot.setType("PNG");
        snapshot.setHeight(height);
        snapshot.setWidth(width);

        TIMVideo video = new TIMVideo();
        video.setType("MP4");
        video.setDuaration(duration);

        videoEl.setSnapshot(snapshot);
        videoEl.setVideo(video);
        message.addElement(videoEl);
    }

    @Override
    public void showMessage(final MessageItemView item) {
        clearView(item);
        // This assumes element 0 is a TIMVideoElem. Any other element type makes the cast throw
        // ClassCastException.
        TIMVideoElem videoElem = (TIMVideoElem) message.getElement(0);
        switch (message.status()) {
            case Sending:
                // decodeFile returns null for a missing or unreadable path. showSnapshot then adds
                // nothing.
                Bitmap snapshot = BitmapFactory.decodeFile(
                        videoElem.getSnapshotPath(), new BitmapFactory.Options());
                showSnapshot(item, snapshot);
                break;
            case SendSucc:
                onSendSuccess(item, videoElem);
                break;
            // Other statuses, such as a failed send, show no picture: only the status set by
            // showStatus.
            default:
                break;
        }
        showStatus(item);
    }

    private void onSendSuccess(final MessageItemView item, final TIMVideoElem videoElement) {
        final TIMSnapshot snapshotInfo = videoElement.getSnapshotInfo();
        // The snapshot is cached by its own UUID through the same isVideoExists and getVideoPath
        // helpers used for the video. A cached file is shown at once; otherwise it is downloaded
        // to that path first.
        if (FileUtils.isVideoExists(snapshotInfo.getUuid()))
            showSnapshot(item, BitmapFactory.decodeFile(FileUtils.getVideoPath(snapshotInfo.getUuid()),
                    new BitmapFactory.Options()));
        else
            snapshotInfo.getImage(FileUtils.getVideoPath(snapshotInfo.getUuid()),
                    new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            // On failure this only logs, so the bubble stays without an image.
                            XLog.e("get snapshot failed. code: " + i + " errmsg: " + s);
                        }

                        @Override
                        public void onSuccess() {
                            showSnapshot(item, BitmapFactory.decodeFile(
                                    FileUtils.getVideoPath(snapshotInfo.getUuid()),
                                    new BitmapFactory.Options()));
                        }
                    });

        // The video is downloaded only when no file exists for its UUID. The click handler is
        // attached only once the file is present. Until the download succeeds, or if it fails,
        // tapping the bubble does nothing here.
        final String videoUuid = videoElement.getVideoInfo().getUuid();
        if (!FileUtils.isVideoExists(videoUuid)) {
            videoElement.getVideoInfo().getVideo(FileUtils.getVideoPath(videoUuid), new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    XLog.e("下载视频文件出错: " + i + ", " + s);
                }

                @Override
                public void onSuccess() {
                    setVideoEvent(item, videoUuid, item.getContext());
                }
            });
        } else {
            setVideoEvent(item, videoUuid, item.getContext());
        }
    }

    @Override
    public String getSummary() {
        return ResourceUtils.getString(R.string.summary_video);
    }

    /**
     * A null bitmap is skipped. Otherwise each call appends a new ImageView to the bubble.
     */
    private void showSnapshot(MessageItemView item, Bitmap bitmap) {
        if (null != bitmap) {
            ImageView imageView = new ImageView(item.getContext());
            imageView.setImageBitmap(bitmap);
            getBubbleView(item).addView(imageView);
        }
    }

    private void viewVideo(String videoUuid, Context context) {
        Uri file = FileUtils.getFileUri(context, FileUtils.getVideoFile(videoUuid));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(file, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private void setVideoEvent(final MessageItemView item, final String videoUuid, final Context context) {
        // The listener captures the UUID and the context, so the click opens whatever file exists
        // under that UUID at tap time.
        getBubbleView(item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewVideo(videoUuid ,context);
            }
        });
    }
}
