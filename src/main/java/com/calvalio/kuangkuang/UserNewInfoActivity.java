/*
 * Lets the user edit a profile. It shows the UserInfo passed in the launching Intent, lets the
 * user pick a sex from a popup and a head image from the camera or the gallery, and then saves.
 * Saving takes two steps: the chosen image file is uploaded by a multipart POST, and only when
 * that upload reports the returned URL does the Handler store it in imgURL and start postToServer,
 * which sends the nickname, mobile, sex and image URL by GET. Both requests carry an MD5 hex
 * digest of the stored key, the user name and the current millisecond time. Background results
 * reach the main thread through the Handler's four message codes.
 */
package com.calvalio.kuangkuang;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.OSS;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.View.PhotoPopWindow;
import com.calvalio.kuangkuang.bean.AliidBean;
import com.calvalio.kuangkuang.bean.BackStatus;
import com.calvalio.kuangkuang.bean.UPLoadBean;
import com.calvalio.kuangkuang.bean.UserInfo;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.PhotoPopWinUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class UserNewInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tv_sex)
    LinearLayout tvSex;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.rl_show_icon)
    RelativeLayout rlShowIcon;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.bt_save_to)
    Button btSaveTo;
    @BindView(R.id.et_company_name)
    TextView etCompanyName;
    @BindView(R.id.tv_section)
    EditText tvSection;
    @BindView(R.id.tv_sex_man)
    TextView tvSexMan;

    /**
     * Handler message codes. SUCCESS and ERROR report the image upload, and POSTSUCCESS and
     * POSTERROR report the profile update; POSTSUCCESS closes the screen.
     */
    private static final int POSTSUCCESS = 3;
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    private static final int POSTERROR = 4;
    private static final String IMAGE_FILE_NAME = "temp_head_image.jpg";// 头像文件名称
    /**
     * Request code for the gallery pick, matched in onActivityResult; the camera uses the literal
     * 1022 instead.
     */
    private final int IMAGE_XIAGNCE = 0;
    private final int CODE_RESULT_REQUEST = 0;
    /**
     * Request code passed with the crop intent in cropRawPhoto.
     */
    private static final int PICTURE_CAMERA = 2;
    private static final String IMAGE_UNSPECIFIED = "image/*";
    private File getFile;
    /**
     * Set by xiangceSave to a JPEG in the cache directory; the save button uploads it only while
     * cameraFile is null.
     */
    private File imageFile;
    /**
     * Set by saveImage to the camera output file; when both files are set, this one is uploaded.
     */
    private File cameraFile;
    /**
     * Written by byCamera before the camera starts and read back in onActivityResult, so it must
     * hold the same path across both calls.
     */
    private String imageFilePath;
    private Bitmap mbitMap;
    private AliidBean alibenan;
    private String fileTureDec;
    private OSS oss;
    /**
     * Crop width and height in pixels passed to the crop intent.
     */
    private static int output_X = 480;
    private static int output_Y = 480;
    private OkHttpClient client;
    private PhotoPopWinUtils photoPopWinUtils;
    /**
     * URL returned by the upload; the Handler sets it just before calling postToServer, which puts
     * it in the request.
     */
    private String imgURL;
    private PopupWindow popupWindow;
    private UserInfo userInfo;
    /**
     * Either "male" or "female", worked out from the label text in postToServer.
     */
    private String sexual;


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initData() {
        // The extra may be absent, leaving userInfo null; setInitData then leaves every view as
        // the layout defines it.
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
    }

    /**
     * Fills the bound views from userInfo, so it must run after ButterKnife.bind.
     */
    private void setInitData() {
        if (userInfo != null) {
            if (userInfo.getHead_icon() != null) {
                String head_iconURL = userInfo.getHead_icon();
                // A head icon value starting with "/" shows the bundled default drawable and is
                // never loaded. Any other value is loaded by Glide as a URL; for example,
                // "/img/a.png" gives the default icon.
                if (head_iconURL.startsWith("/")) {
                    // Both the memory and the disk cache are off, so every load fetches the image
                    // again instead of showing a cached copy.
                    Glide.with(this).load(R.drawable.user_icon).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(circleImageView);
                } else {
                    Glide.with(this).load(head_iconURL).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(circleImageView);
                }
            }
            if (userInfo.getNickname() != null && userInfo.getNickname() != "") {
                etNickName.setText(userInfo.getNickname());
            }
            if (userInfo.getMobile() != null && userInfo.getMobile() != "") {
                etPhoneNum.setText(userInfo.getMobile());
            }
            // A null or empty company name shows a prompt string in its place.
            if(userInfo.getCompanyName()!=null&&!"".equals(userInfo.getCompanyName())){
                etCompanyName.setText(userInfo.getCompanyName());
            }else{
                etCompanyName.setText(getString(R.string.goServerCenter));
            }

            if (userInfo.getSex() != null) {
                // Only the exact value "female" shows the female label. Any other non-null value
                // shows male, and a null sex leaves the label untouched.
                if("female".equals(userInfo.getSex().toString())) {
                    tvSexMan.setText(getString(R.string.female));
                }else {
                    tvSexMan.setText(getString(R.string.male));
                }
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initData only reads the Intent, which is already available before super.onCreate.
        initData();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_layout);
        // Binding must come before setListener and setInitData, because both use the bound fields.
        ButterKnife.bind(this);
        setListener();
        setInitData();


    }

    private void setListener() {
        tvSex.setOnClickListener(this);
        rlShowIcon.setOnClickListener(this);
        goback.setOnClickListener(this);
        btSaveTo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.rl_show_icon:
                showPhoPopwindow(v);
                break;
            case R.id.tv_sex:
                sexPopwindow(v);
                break;
            case R.id.bt_save_to:
                // Saving needs a chosen image. Without one, a toast shows and nothing is sent;
                // when both files are set, cameraFile is uploaded.
                if (cameraFile == null && imageFile == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.icon_null), Toast.LENGTH_SHORT).show();
                }else {
                    if (cameraFile != null) {
                        postT(cameraFile);
                    } else if (imageFile != null) {
                        postT(imageFile);
                    }
                }
                break;
        }
    }

    private void postToServer() {
        String nickName = etNickName.getText().toString();
        String ssex = tvSexMan.getText().toString();
        // The label is compared with a fixed literal, and any label other than that literal maps
        // to "female".
        if("男".equals(ssex)){
            sexual = "male";
        }else{
            sexual = "female";
        }
        String companyName = etCompanyName.getText().toString();
        final String phone = etPhoneNum.getText().toString();

        // The key and the user name are read from shared preferences under "UserKey" and "1".
        String key = SPUtils.getString(this, "UserKey");
        final String userName = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        // The signature is the MD5 of key + userName + time, hex-encoded to 32 characters. For
        // example, key "k", user "u" and time 1000 hash the string "ku1000".
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        // HttpUtils.get blocks, and Android rejects network calls on the main thread, so the
        // request runs on a new thread and reports back through the Handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The nickname, mobile and imgURL are URI-encoded; sexual is always "male" or
                // "female" and is sent as is.
                String s = HttpUtils.get("https://www.appserver.example/app/userSelfInfo/updateSelUserInfo?pd=" + digest + "&pun=" + userName + "&t=" + time + "&nickname="+Uri.encode(nickName)+"&mobile="+Uri.encode(phone)+"&head_icon="+Uri.encode(imgURL)+"&sex="+sexual);
                System.out.println(s);
                // A null or empty response, a body that fails to parse, and any status other than
                // "200" all end as POSTERROR.
                if (s != null && !"".equals(s)) {
                    BackStatus backStatus = null;
                    try {
                        backStatus = JSON.parseObject(s, BackStatus.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Message msg = Message.obtain();
                    if (backStatus != null) {
                        if ("200".equals(backStatus.getStatusCode())) {
                            msg.what = POSTSUCCESS;
                            handler.sendMessage(msg);
                        }else{
                            msg.what = POSTERROR;
                            handler.sendMessage(msg);
                        }
                    } else {
                        msg.what = POSTERROR;
                        handler.sendMessage(msg);
                    }
                } else {
                    handler.sendEmptyMessage(POSTERROR);
                }
            }
        }).start();
    }

    private void postT(File file) {
        String key = SPUtils.getString(this, "UserKey");
        final String userName = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        // Multipart POST with a single part named "file", sent under the name userName +
        // "_user_icon.png". tag(this) marks the request so it can be cancelled by this tag.
        OkHttpUtils.post()
                .tag(this)
                .addFile("file", userName + "_user_icon.png", file)
                .url("https://www.appserver.example/app/fileUpload/upload2OSS?pd=" + digest + "&t=" + time + "&pun=" + userName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        // Network failures only show a toast; no Handler message is sent.
                        Toast.makeText(getApplicationContext(), getString(R.string.Failed), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Status "200" sends SUCCESS carrying data.getUrl() in msg.obj, and "300"
                        // sends ERROR. Any other code sends no message, so the user sees nothing.
                        UPLoadBean jsonObj = JSON.parseObject(s, UPLoadBean.class);
                        String statusCode = jsonObj.getStatusCode();
                        UPLoadBean.DataBean data;
                        Message msg = Message.obtain();
                        if ("200".equals(statusCode)) {
                            data = jsonObj.getData();
                            msg.what = SUCCESS;
                            String url = data.getUrl();
                            msg.obj = url;
                            handler.sendMessage(msg);
                        } else if ("300".equals(statusCode)) {
                            msg.what = ERROR;
                            handler.sendMessage(msg);
                        }


                    }
                });

    }

    /**
     * Created on the activity's thread through the default constructor, so handleMessage runs on
     * the main thread, where toasts and finish are allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // imgURL must be set before postToServer, which reads it. The URL is also
                    // stored in preferences under "imgurl".
                    imgURL = (String) msg.obj;
                    SPUtils.putString(getApplicationContext(),"imgurl",imgURL);
                    Toast.makeText(getApplicationContext(), getString(R.string.Successfully), Toast.LENGTH_LONG).show();
                    postToServer();
                    break;
                case ERROR:
                    Toast.makeText(getApplicationContext(), getString(R.string.Failed), Toast.LENGTH_LONG).show();
                    break;
                case POSTSUCCESS:
                    finish();
                    break;
                case POSTERROR:
                    Toast.makeText(getApplicationContext(), getString(R.string.Failed), Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };
    private String mCurrentPhotoPath;

    private void showPhoPopwindow(View v) {
        PhotoPopWindow.getInstance(this, new PhotoPopWindow.PhotoPopupListener() {
            @Override
            public void onPopupClick(int options) {
                // Option 1 opens the camera with request code 1022, option 2 opens the gallery,
                // and option 3 only closes; every option restores the window alpha to 1.
                switch (options) {
                    case 1:
                        byCamera(1022);
                        backgroundAlpha(1f);
                        break;
                    case 2:
                        ByGallery();
                        backgroundAlpha(1f);
                        break;
                    case 3:
                        backgroundAlpha(1f);
                        break;
                }
            }
        }, new PhotoPopWindow.PhptoPopBgAlphaListener() {
            @Override
            public void onPopshow(float bgAlpha) {
                // Always dims to 0.7; the bgAlpha argument is ignored.
                backgroundAlpha(0.7f);
            }
        }).openPopup(v);

    }

    /**
     * 调用系统照相机
     */
    private void byCamera(int requestcode) {
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size photo to filename.jpg at the root of external storage;
        // the path is kept for onActivityResult.
        imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename.jpg";
        it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imageFilePath)));
        startActivityForResult(it, requestcode);
    }


    /**
     * 打开相册
     */
    private void ByGallery() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // ACTION_PICK over the external image store, limited to image MIME types.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
        startActivityForResult(intent, IMAGE_XIAGNCE);
    }


    private void sexPopwindow(View v) {
        View customVIew = getLayoutInflater().inflate(R.layout.sex_pop_layout, null, false);
        // A new PopupWindow is built on each call. Because it is focusable and touchable outside,
        // a tap outside dismisses it, and the dismiss listener then restores full alpha.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(customVIew);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5F);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1F);
            }
        });
        TextView tv_male = (TextView) customVIew.findViewById(R.id.tv_male);
        TextView tv_female = (TextView) customVIew.findViewById(R.id.tv_felmale);
        tv_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label changes here; postToServer later maps the label text to the sex
                // value it sends.
                tvSexMan.setText(getString(R.string.male));
                popupWindow.dismiss();
            }
        });
        tv_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSexMan.setText(getString(R.string.female));
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 设置屏幕透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // lp.alpha sets the opacity of the whole activity window. The attributes take effect only
        // when passed back through setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver cr = this.getContentResolver();
        // Cancelled results are ignored. Code 1022 goes to saveImage, and the gallery code goes to
        // xiangceSave.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1022) {
                saveImage(imageFilePath, circleImageView);
            } else if (requestCode == IMAGE_XIAGNCE) {
                xiangceSave(data, cr, circleImageView);
            }
        }
    }

    public void cropRawPhoto(Uri uri) {
        // Asks a crop activity for a 1:1 crop of output_X by output_Y (480 by 480). "return-data"
        // requests the cropped bitmap in the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX,aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高,像素480
        intent.putExtra("outputX", output_X);
        intent.putExtra("outputY", output_Y);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PICTURE_CAMERA);
    }

    private void xiangceSave(Intent data, ContentResolver cr, ImageView v) {
        try {
            //显示照片
            Uri uri = data.getData();
            // Decodes the picked image through the ContentResolver. A missing stream ends in the
            // outer FileNotFoundException handler, and nothing is saved.
            Bitmap bmp = BitmapFactory.decodeStream(cr.openInputStream(uri));
            // extractThumbnail centre-crops and scales the bitmap to 100 by 100 for display.
            v.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 100, 100));

            // Always the same cache file, so each gallery pick overwrites the previous one.
            imageFile = new File(getCacheDir(), IMAGE_FILE_NAME);
            try {
                // The write runs only while external storage is mounted; otherwise a failure toast
                // shows.
                if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                    //判断SD卡是否存在
                    if(!imageFile.getParentFile().exists()){
                        //判断文件夹是不是存在，如果不存在就创建文件夹
                        imageFile.getParentFile().mkdirs();
                    }
                    BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(imageFile));
                    // JPEG quality 10 on a 0–100 scale, which makes the uploaded file much smaller
                    // than the picked image.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 10, bos);//把数据写入文件
                    bos.flush();
                    bos.close();
                    // bmp is not used after the write.
                    bmp.recycle();
                }else{
                    Toast.makeText(getApplicationContext(),getString(R.string.Failed),Toast.LENGTH_SHORT).show();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void saveImage(String imagepath, ImageView v) {
        // Decodes the photo the camera saved at imagepath.
        Bitmap bmp = BitmapFactory.decodeFile(imagepath);
        v.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 800));
        // cameraFile points at the camera's own output, so the re-encode below overwrites that
        // same file.
        cameraFile = new File(imagepath);
        try {

            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                //判断SD卡是否存在
                if(!cameraFile.getParentFile().exists()){
                    //判断文件夹是不是存在，如果不存在就创建文件夹
                    cameraFile.getParentFile().mkdirs();
                }
                BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(cameraFile));
                try {
                    // Re-encodes at JPEG quality 20 on a 0–100 scale. The finally block closes the
                    // stream even when compress or flush throws.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 20, bos);//把数据写入文件
                    bos.flush();
                } finally {
                    bos.close();
                }
                bmp.recycle();
            }else{
                Toast.makeText(getApplicationContext(),getString(R.string.Failed),Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



}
