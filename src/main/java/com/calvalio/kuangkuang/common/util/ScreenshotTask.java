/*
 * Captures the given views to bitmaps on the UI thread, joins them into one image and writes it as
 * a PNG into the app cache, then offers it through the system share chooser. onPreExecute fills
 * bitmaps, doInBackground reads bitmaps and sets file, and onPostExecute reads file. The progress
 * dialog is shown before capture and dismissed after the write, whether or not the write
 * succeeded. A null file marks a failed write and skips sharing.
 */
package com.calvalio.kuangkuang.common.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.calvalio.kuangkuang.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class ScreenshotTask extends AsyncTask<Void, Void, Void> {

    /**
     * Held weakly so the task does not keep the context reachable; onPostExecute dereferences it
     * with get().
     */
    private WeakReference<Context> context;
    private View[] views;
    /**
     * One bitmap per view at the same index as views, filled in onPreExecute.
     */
    private Bitmap[] bitmaps;
    private ProgressDialog dialog;
    /**
     * Set in doInBackground to the written PNG, or null when writing fails; onPostExecute shares
     * only when it is non-null.
     */
    private File file;

    /**
     * The non-cancelable dialog is built up front with the given context; the views keep their
     * given order, which later sets the order of the joined image.
     */
    public ScreenshotTask(Context context, View... views) {
        this.context = new WeakReference<>(context);
        this.dialog = new ProgressDialog(context);
        dialog.setMessage("正在截图，请稍候……");
        dialog.setCancelable(false);
        this.views = views;
        bitmaps = new Bitmap[views.length];
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.show();
        // Capture runs here rather than in doInBackground because it reads view state, which
        // belongs on the UI thread. The instanceof order matters: ScrollView and NestedScrollView
        // both extend FrameLayout, so they must be tested before the FrameLayout branch to reach
        // their own capture overload.
        for (int index = 0; index < views.length; index++) {
            if (views[index] instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) views[index];
                bitmaps[index] = ScreenshotUtils.capture(recyclerView);
            } else if (views[index] instanceof ScrollView) {
                ScrollView scrollView = (ScrollView) views[index];
                bitmaps[index] = ScreenshotUtils.capture(scrollView);
            } else if (views[index] instanceof NestedScrollView) {
                NestedScrollView nestedScrollView = (NestedScrollView) views[index];
                bitmaps[index] = ScreenshotUtils.capture(nestedScrollView);
            } else if (views[index] instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) views[index];
                bitmaps[index] = ScreenshotUtils.capture(frameLayout);
            } else {
                bitmaps[index] = ScreenshotUtils.capture(views[index]);
            }
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Folds left to right: for three views the result is combine(combine(b0, b1), b2). At
        // least one view is required, since bitmaps[0] is read directly.
        Bitmap screenshot = bitmaps[0];
        for (int index = 1; index < bitmaps.length; index++) {
            screenshot= ScreenshotUtils.combine(screenshot, bitmaps[index]);
        }
        // Fixed file name, so each run overwrites the previous screenshot in the cache dir chosen
        // by StorageUtils.
        file = new File(StorageUtils.getCacheDir(), "screenshot");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect. A false return only clears
            // file; the stream is still flushed and closed.
            if (!screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                file = null;
            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        } finally {
            // Runs on every path, including when an exception skipped the close above.
            CloseUtils.closeIO(fos);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        dialog.dismiss();
        // The dialog is already gone, so a failed write just ends the task with no share.
        if (file == null) {
            return;
        }
        Uri imageUri;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        imageUri = FileUtils.getFileUri(context.get(), file);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        Intent target = Intent.createChooser(shareIntent, context.get().getString(R.string.select_app_to_share));
        // Resolves the plain ACTION_SEND intent, not the chooser, so the toast appears when no
        // installed app accepts an image/png send.
        if (shareIntent.resolveActivity(context.get().getPackageManager()) != null) {
            context.get().startActivity(target);
        }
        else {
            ToastUtils.alert("没有可用于分享的应用！");
        }
    }
}
