/*
 * Lets the user take or pick a license image, crop it and upload it. The upload button opens a
 * popup, and the chosen option starts a camera capture or a gallery pick. onActivityResult then
 * records the file in picture, starts a crop, and shows the cropped bitmap in ivZhizao. The save
 * button compresses picture and passes it to the presenter, which calls uploadImageSuccess with
 * the server's reply. The first returned URL is then forwarded to AuthIDActivity, and picture is
 * the state that links selection to upload.
 */
package com.calvalio.kuangkuang.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.BitmapUploadUtils;
import com.calvalio.kuangkuang.common.widget.PhotoPopWindow;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class AuthCompanyActivity extends BaseActivity<AuthCompanyPresenter> implements AuthCompanyView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_zhizao)
    ImageView ivZhizao;
    @BindView(R.id.iv_company_lizi)
    ImageView ivCompanyLizi;
    @BindView(R.id.button_upload)
    Button buttonUpload;
    @BindView(R.id.ll_contant)
    LinearLayout llContant;
    @BindView(R.id.save_image)
    Button saveImage;
    /**
     * Holds the file path read from the media store when a gallery image is chosen.
     */
    private String photoPath;
    /**
     * Holds the image to upload, which is set by the camera or gallery result. It is null until
     * then, and a null value blocks the save action.
     */
    private File picture;
    /**
     * The request codes are 100 for camera capture, 101 for a gallery pick and 103 for the crop
     * result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_GRANTED = 103;
    private Bitmap bitmap;
    Map<String, File> files = new HashMap<>();
    private String imageUrl;

    @Override
    public AuthCompanyPresenter newPresenter() {
        return new AuthCompanyPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_company);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
    }

    @OnClick({R.id.button_upload, R.id.save_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_upload:
                showPhoPopwindow(view);
                break;
            case R.id.save_image:
                // Saving is allowed only after an image has been selected; otherwise an alert is
                // shown.
                if (picture != null) {
                    uploadImage(picture);
                } else alert("图片不能为空");
                break;
        }
    }

    private void uploadImage(File picture) {
        // Each key becomes the upload filename, so a user named "abc" gives "abc_license.jpg". The
        // compressed copy is sent, not the original file.
        Map<String, File> files = new HashMap<>();
        String userName = PrefserHelper.getUserName();
        String newPath = BitmapUploadUtils.compressImageUpload(picture.getPath());
        files.put(userName + "_license.jpg", new File(newPath));
        presenter.uploadImage(files);
    }

    /**
     * Tied to request code 2, the same code the camera permission request below uses.
     */
    @AfterPermissionGranted(2)
    private void showPhoPopwindow(View v) {
        PhotoPopWindow.getInstance(this, new PhotoPopWindow.PhotoPopupListener() {
            @Override
            public void onPopupClick(int options) {
                switch (options) {
                    // Option 1 is the camera, which writes the photo to img.jpg in the external
                    // cache directory, the same path onActivityResult reads back.
                    case 1:
                        if (hasPermission(Manifest.permission.CAMERA)) {
                            File file = new File(getExternalCacheDir(), "img.jpg");
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // From Android N on, file URIs cannot be handed to other apps, so the
                            // FileProvider supplies a content URI instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        com.calvalio.kuangkuang.common.provider.FileProvider
                                                .getUriForFile(getContext(), "com.calvalio.kuangkuang.fileprovider", file));

                            } else {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                            }
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        } else {
                            // Without camera permission, this requests it with code 2.
                            requestPermission("需要拍照权限", 2, new String[]{Manifest.permission.CAMERA});
                        }
                        break;
                    // Option 2 is the gallery, which needs mounted external storage and read
                    // permission.
                    case 2:
                        if (hasSdcard()) {
                            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT);
                                // Below API 19 a generic content request filtered to images is
                                // used; from API 19 on, an ACTION_PICK on the media store images
                                // is used instead.
                                if (Build.VERSION.SDK_INT < 19) {
                                    intentFromGallery.setType("image/*");
                                } else {
                                    intentFromGallery = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                }
                                startActivityForResult(intentFromGallery, REQUEST_CODE_PREVIEW);
                            } else {
                                // Requests read permission with code 1.
                                requestPermission("需要SD卡权限", 1,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                            }
                        } else {
                            alert("没有SD卡");
                        }
                        break;
                }
            }
        }, new PhotoPopWindow.PhptoPopBgAlphaListener() {
            @Override
            public void onPopshow(float bgAlpha) {
            }
        })
                .openPopup(v);
    }

    /**
     * 判断内存卡是否可用
     */
    public static boolean hasSdcard() {
        // Returns true only when the storage state is mounted, so read-only or removed media
        // counts as unavailable.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a camera result, the photo is read back from the fixed cache file, because the
        // capture intent was told to write there.
        if ((requestCode == REQUEST_CODE_SELECT) && (resultCode == Activity.RESULT_OK)) {
            picture = new File(getExternalCacheDir() + "/img.jpg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = com.calvalio.kuangkuang.common.provider.FileProvider
                        .getUriForFile(this, "com.calvalio.kuangkuang.fileprovider", picture);
                crop(uri);
            } else {
                crop(Uri.fromFile(picture));
            }
        } else if ((requestCode == REQUEST_CODE_PREVIEW) && (resultCode == Activity.RESULT_OK) && data != null) {
            Uri imageUri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            photoPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            picture = new File(photoPath);
            cursor.close();
            crop(imageUri);
        }
        // For a crop result, the cropped thumbnail arrives as a bitmap under the "data" extra and
        // is only displayed; picture still refers to the uncropped file used for upload.
        if (requestCode == REQUEST_CODE_GRANTED) {
            // The result data may be null, so it is checked before the extras are read.
            Bundle extras = data != null ? data.getExtras() : null;
            if (extras != null) {
                Bitmap bitmap = extras.getParcelable("data");
                ivZhizao.setImageBitmap(bitmap);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Asks the system crop action for a 1:1 crop scaled to 50×50 and returned inline as a bitmap,
     * with the result arriving under REQUEST_CODE_GRANTED.
     */
    private void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the crop app read the content URI produced on Android N and later.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 50);
        intent.putExtra("outputY", 50);
        intent.putExtra("outputFormat", "PNG");// 图片格式
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CODE_GRANTED);
    }

    @Override
    public void uploadImageSuccess(List<UploadImageBean> imageBean) {
        // Only the first returned entry is used, so an empty list would throw here.
        imageUrl = imageBean.get(0).getUrl();
        AuthIDActivity.start(this, imageUrl);
    }
}
