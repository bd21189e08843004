/*
 * Lets the user choose a photo for each side of an ID card from the camera or the gallery, crop it
 * to a 100x100 preview, upload the chosen file, and then submit the two returned URLs together
 * with companyUrl. Control moves through these steps: onClick opens showPhoPopwindow, the picker
 * returns to onActivityResult, crop starts the system crop, and the crop result sets FACESET or
 * BACKSET. A second tap on the same button then calls uploadImage and the presenter, which stores
 * the URL through uploadImageSuccess. save_image calls presenter.auth, and AuthSuccess closes the
 * screen. The face flag and the static CAMERACODE and GALLERYCODE carry the chosen side between
 * these steps.
 */
package com.calvalio.kuangkuang.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.calvalio.kuangkuang.common.provider.FileProvider;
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

/**
 * 功能：信息认证 -- 身份证信息
 * 包含：
 * 1、查看身份信息Activity
 * 2、选择图片功能  -- 拍照｜图库
 * 3、裁剪图片
 * 4、上传图片
 */
public class AuthIDActivity extends BaseActivity<AuthIDPresenter> implements AuthIDView {

    /**
     * 拍照、图库的请求码 -- (正面：拍照100 图库101；反面：拍照1001 图库1010)
     */
    public static int CAMERACODE = 0;
    /**
     * Set to 101 for the front and 1010 for the back just before the gallery is launched. Because
     * it is static, every instance shares it.
     */
    public static int GALLERYCODE = 0;

    /**
     * The front camera result comes back with this code because CAMERACODE is set to 100 for the
     * front.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * The front gallery result comes back with this code because GALLERYCODE is set to 101 for the
     * front.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Crop results use their own codes, so onActivityResult can tell a finished crop apart from a
     * fresh camera or gallery result.
     */
    public static final int REQUEST_CODE_GRANTED = 103;
    public static final int REQUEST_CODE_GRANTED_BACK = 1003;
    /**
     * Equals the back CAMERACODE of 1001, so a back camera result lands in the back branch of
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_BACK = 1001;
    /**
     * Equals the back GALLERYCODE of 1010.
     */
    public static final int REQUEST_CODE_PREVIEW_BACK = 1010;

    /**
     * onClick sets this before the picker opens, and crop reads it to choose REQUEST_CODE_GRANTED
     * or REQUEST_CODE_GRANTED_BACK. It must still name the right side when the crop starts.
     */
    private boolean face = false;//true正面  false 反面
    private String photoPath;
    private String photoPathBack;
    /**
     * The file that gets uploaded for the front. It is either the camera's cache file or the
     * gallery file path, not the cropped bitmap, which is used only for the preview.
     */
    private File picture;
    private File pictureBack;

    /**
     * 上传页面传过来的公司营业执照Url
     * 以及上传图片返回的身份证正面、反面Url
     */
    public static String companyUrl;
    /**
     * Stays null until the front upload succeeds. save_image needs both faceUrl and backUrl to be
     * non-null.
     */
    private String faceUrl;
    private String backUrl;

    /**
     * Becomes true once a cropped front preview has been shown. From then on the front button
     * uploads instead of opening the picker.
     */
    private boolean FACESET = false;
    private boolean BACKSET = false;

    /**
     * onClick and the crop branches of onActivityResult use these views.
     * AuthIDActivity_ViewBinding fills them from the layout.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_id_face)
    ImageView ivIdFace;
    @BindView(R.id.iv_company_lizi)
    ImageView ivCompanyLizi;
    @BindView(R.id.button_upload_face)
    Button buttonUploadFace;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.iv_company_lizi1)
    ImageView ivCompanyLizi1;
    @BindView(R.id.button_upload_back)
    Button buttonUploadBack;
    @BindView(R.id.ll_contant)
    LinearLayout llContant;
    @BindView(R.id.save_image)
    Button saveImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_id);

    }

    @Override
    protected AuthIDPresenter newPresenter() {
        // The presenter gets this activity as its AuthIDView, so its upload and submit results
        // come back to uploadImageSuccess and AuthSuccess.
        return new AuthIDPresenter(this);
    }

    /**
     * 跳转Activity
     *
     * @param context     上下文环境
     * @param CompanyUrl  传过来公司营业执照Url
     */
    public static void start(Context context,String CompanyUrl) {
        // companyUrl is static, so the value stored below is the one save_image later passes as
        // the licence URL. It is read only on a click, after this method has returned.
        Intent intent = new Intent();
        intent.setClass(context, AuthIDActivity.class);
        context.startActivity(intent);
        companyUrl = CompanyUrl;
    }



    /**
     * 判断图片是否上传获取Url了  ||  获取依次获取图片
     * 然后上传图片(in : file    out:Url)
     * 最后提交权限申请(in : 三个Url  out: null)
     * @param view  按钮对象
     */
    @OnClick({R.id.save_image, R.id.button_upload_face, R.id.iv_id_back, R.id.button_upload_back, R.id.iv_id_face})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_upload_face: //face
                // Each upload button works in two stages. The first tap opens the picker. After a
                // crop has set FACESET, the next tap uploads picture.
                if (FACESET){
                    if (picture != null){
                        uploadImage(picture,true);
                    }else {
                        alert("请先选择图片");
                    }

                }else {
                    face = true;
                    showPhoPopwindow(view,face);
                }
                break;
            case R.id.button_upload_back: //back
                // The back side follows the same flow with face set to false, so its crop is
                // routed to REQUEST_CODE_GRANTED_BACK.
                if (BACKSET){
                    uploadImage(pictureBack,false);
                }else {
                    face = false;
                    showPhoPopwindow(view,face);
                }
                break;
            // These image views are bound to onClick, but tapping them does nothing.
            case R.id.iv_id_face://face
                break;
            case R.id.iv_id_back://back
                break;
            case R.id.save_image://提交
                // Submission waits until both uploads have returned URLs. The argument order is
                // licence, back, front, which matches the parameters of AuthIDPresenter.auth.
                if (faceUrl != null && backUrl != null){
                    presenter.auth(companyUrl,backUrl,faceUrl);
                }else {
                    alert("请确定身份证正反图片上传成功!");
                }
                break;
        }
    }

    /**
     * 上传图片
     * @param picture 图片文件
     * @param face  判断是身份证正面还是反面
     */
    private void uploadImage(File picture,boolean face) {

        // Sends one compressed copy under the key userName plus "_license.jpg"; for a user named
        // u1 that is "u1_license.jpg". The presenter uses the key as the upload filename.
        Map<String,File> files = new HashMap<>();
        String userName = PrefserHelper.getUserName();
        String newPath = BitmapUploadUtils.compressImageUpload(picture.getPath());
        files.put(userName+"_license.jpg", new File(newPath));

        // face is passed along so uploadImageSuccess knows whether to fill faceUrl or backUrl.
        presenter.uploadImage(files, face);
    }

    /**
     * 图片选择界面【拍照｜图库】
     *
     * @param v      按钮
     * @param isface 是否是正面传入的
     */
    @AfterPermissionGranted(2)
    private void showPhoPopwindow(View v, final boolean isface) {
        // The popup reports option 1 for the camera and 2 for the gallery.
        PhotoPopWindow.getInstance(this, new PhotoPopWindow.PhotoPopupListener() {
            @Override
            public void onPopupClick(int options) {
                switch (options) {
                    case 1: // 拍照
                        // The request code is chosen before the permission check, so the result
                        // goes to the branch for the right side.
                        if (isface) {
                            CAMERACODE = 100;
                        } else {
                            CAMERACODE = 1001;
                        }
                        if (hasPermission(Manifest.permission.CAMERA)) {
                            // The camera writes the full photo to img.jpg (img_back.jpg for the
                            // back) in the external cache. onActivityResult rebuilds the same path to find it.
                            File file = new File(getExternalCacheDir(), isface ? "img.jpg" : "img_back.jpg");
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // M is 23, so this takes the FileProvider content URI from API 24
                            // upward. That is the same cut-off as the VERSION_CODES.N check in
                            // onActivityResult. The authority string must match there as well.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), "com.calvalio.kuangkuang.fileprovider", file));
                            } else {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                            }
                            startActivityForResult(intent, CAMERACODE);
                        } else {
                            // The request code 2 matches the @AfterPermissionGranted(2) annotation
                            // on this method.
                            requestPermission("需要拍照权限", 2, new String[]{Manifest.permission.CAMERA});
                        }
                        break;
                    case 2: // 图库
                        if (isface) {
                            GALLERYCODE = 101;
                        } else {
                            GALLERYCODE = 1010;
                        }
                        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            if (Build.VERSION.SDK_INT < 19) {
                                intent.setType("image/*");
                            } else {
                                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            }
                            startActivityForResult(intent, GALLERYCODE);
                        } else {
                            requestPermission("需要SD卡权限", 1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                        }
                        break;
                }
            }
        }, new PhotoPopWindow.PhptoPopBgAlphaListener() {
            // Changes to the background alpha are ignored.
            @Override
            public void onPopshow(float bgAlpha) {
            }
        }).openPopup(v);
    }

    /**
     * onActivityResult 接受 拍照｜图库的 图片文件
     *
     * @param requestCode 请求代码
     * @param resultCode  结果代码 【成功 -1】
     * @param data        接受的信息【文件：路径：图片文件】
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results may come back with no intent because an output file was given; every
        // other branch reads from data, so for those a result with no intent is dropped.
        if (data != null || requestCode == REQUEST_CODE_SELECT || requestCode == REQUEST_CODE_SELECT_BACK) {
            // A front camera photo is cropped through the same URI kind used to launch the camera:
            // a content URI from API 24, a file URI below that.
            if (requestCode == REQUEST_CODE_SELECT && resultCode == Activity.RESULT_OK) {
                picture = new File(this.getExternalCacheDir() + "/img.jpg");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(this, "com.calvalio.kuangkuang.fileprovider", picture);
                    crop(contentUri);
                } else {
                    crop(Uri.fromFile(picture));
                }
            } else if (requestCode == REQUEST_CODE_PREVIEW) {
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                // 相册获取返回数据
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    try {
                        // 将光标移至开头
                        cursor.moveToFirst();
                        // 根据列名获取索引值
                        int column_index = cursor.getColumnIndex(proj[0]);
                        // 获取索引中的String类型数据，如：文件的绝对路径
                        photoPath = cursor.getString(column_index);
                        picture = new File(photoPath);
                    } finally {
                        cursor.close();
                    }
                }
                crop(uri);
            }
            // This chain is separate from the one above. Since all request codes differ, at most
            // one branch runs per result.
            if (requestCode == REQUEST_CODE_SELECT_BACK && resultCode == Activity.RESULT_OK) {
                pictureBack = new File(this.getExternalCacheDir() + "/img_back.jpg");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(this, "com.calvalio.kuangkuang.fileprovider", pictureBack);
                    crop(contentUri);
                } else {
                    crop(Uri.fromFile(pictureBack));
                }
            } else if (requestCode == REQUEST_CODE_PREVIEW_BACK) {
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                // 相册获取返回数据
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    try {
                        // 将光标移至开头
                        cursor.moveToFirst();
                        // 根据列名获取索引值
                        int column_index = cursor.getColumnIndex(proj[0]);
                        // 获取索引中的String类型数据，如：文件的绝对路径
                        photoPathBack = cursor.getString(column_index);
                        pictureBack = new File(photoPathBack);
                    } finally {
                        cursor.close();
                    }
                }
                crop(uri);
            }
            // Because crop sets return-data, the 100x100 crop comes back as a Bitmap under the
            // "data" extra. The side's flag is set only when that extra is present.
            if (requestCode == REQUEST_CODE_GRANTED) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = extras.getParcelable("data");
                    ivIdFace.setImageBitmap(photo);
                    FACESET=true;
                }

                super.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == REQUEST_CODE_GRANTED_BACK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = extras.getParcelable("data");
                    ivIdBack.setImageBitmap(photo);
                    BACKSET=true;
                }

                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 裁剪 ===> intent 跳转界面
     *
     * @param uri uri
     */
    private void crop(Uri uri) {
        // 调用系统自带的裁剪功能
        Intent intent = new Intent("com.android.camera.action.CROP");
        // From API 24 the crop receives a content URI, so it needs read permission on it.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 设置数据源
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪标识
        intent.putExtra("crop", "true");
        // 设置宽高比例
        intent.putExtra("aspectX", 1);
        // An aspect of 1 to 1 and an output of 100 by 100 give a square thumbnail for the preview.
        intent.putExtra("aspectY", 1);
        // 设置裁剪图片宽高
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        // 设置图片格式
        intent.putExtra("outputFormat", "PNG");
        intent.putExtra("noFaceDetection", true);
        // Asks for the result as a bitmap in the intent instead of a file. onActivityResult reads
        // it from extras under "data".
        intent.putExtra("return-data", true);
        // face still holds the side chosen in onClick, so the crop result returns with the
        // matching code.
        if (face) {
            //跳转
            startActivityForResult(intent, REQUEST_CODE_GRANTED);
        } else {
            //跳转
            startActivityForResult(intent, REQUEST_CODE_GRANTED_BACK);
        }
    }

    @Override
    public void uploadImageSuccess(List<UploadImageBean> imageBean, boolean face) {
        // Only the first entry's URL is used. uploadImage sends exactly one file per call.
        if (face){//face
            faceUrl = imageBean.get(0).getUrl();//face
        }else {//back
            backUrl = imageBean.get(0).getUrl();
        }

    }

    @Override
    public void AuthSuccess() {
        // Closes the screen only after the server accepts the submission. A failure leaves it open
        // with the error alert.
        finish();
    }
}
