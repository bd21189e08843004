/*
 * Stand-in for the media picker com.bilibili.boxing_impl (not served): a plain screen that lists
 * the device's images (or videos, in VIDEO mode) from MediaStore, offers the camera when the config
 * asks for it, and returns the one picked item in Boxing's result extra; see README.
 */
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the device's images, or videos in VIDEO mode, from MediaStore, newest first, in a
 * three-column grid. GIFs are left out unless the config asks for them, and rows whose file no
 * longer exists are dropped. Each cell is a square a third of the screen wide, and its thumbnail
 * is drawn through BoxingMediaLoader. A tapped cell, or a camera shot saved as a JPEG at quality
 * 90 in the app's files directory, comes back as a one-item BaseMedia list under
 * Boxing.EXTRA_RESULT, and the screen then finishes. Without a config the screen runs in
 * SINGLE_IMG mode, and the camera button shows only in that mode when a drawable is set.
 */
public class BoxingActivity extends Activity {

    private static final int REQUEST_CAMERA = 1002;

    private final ArrayList<String> paths = new ArrayList<>();
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BoxingConfig config = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        if (config == null) {
            config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        }
        cellSize = getResources().getDisplayMetrics().widthPixels / 3;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (config.getMode() == BoxingConfig.Mode.SINGLE_IMG && config.getCameraRes() != 0) {
            ImageButton camera = new ImageButton(this);
            camera.setImageResource(config.getCameraRes());
            camera.setContentDescription("拍照");
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePicture();
                }
            });
            root.addView(camera);
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new MediaAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                returnMedia(paths.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        loadMedia(config);
    }

    private void loadMedia(BoxingConfig config) {
        boolean video = config.getMode() == BoxingConfig.Mode.VIDEO;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String selection = null;
        String[] args = null;
        if (!video && !config.isNeedGif()) {
            selection = MediaStore.MediaColumns.MIME_TYPE + "!=?";
            args = new String[]{"image/gif"};
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    paths.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * The camera hands back its picture as a bitmap in the "data" extra; it is saved to a file of
     * this app and returned as the pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Object bitmap = data.getExtras().get("data");
        if (!(bitmap instanceof Bitmap)) {
            return;
        }
        File dir = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存照片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        returnMedia(file.getAbsolutePath());
    }

    private void returnMedia(String path) {
        ArrayList<BaseMedia> result = new ArrayList<>();
        result.add(new BaseMedia(path));
        Intent data = new Intent();
        data.putExtra(Boxing.EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private class MediaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public String getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(BoxingActivity.this);
            view.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BoxingMediaLoader.getInstance().displayThumbnail(view, paths.get(position), cellSize, cellSize);
            return view;
        }
    }
}
