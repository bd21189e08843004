/*
 * Edits a user's nickname, phone, sex and avatar, then saves them through UserInfoPresenter. start
 * stores the ContactsInfo in a static field before launching, and onOthersInit reads it to fill
 * the form. The avatar path runs from a popup choice to the camera or gallery, through
 * onActivityResult into uploadAvatar; the presenter then reports through uploadImageSuccess, which
 * replaces avatarUrl. Save sends the current avatarUrl, the trimmed text and the sex code, and
 * updateSuccess posts a UserUpdateEvent and closes the screen. byCamera and byGallery carry
 * AfterPermissionGranted with the same codes they pass to requestPermission.
 */
package com.calvalio.kuangkuang.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.provider.FileProvider;
import com.calvalio.kuangkuang.common.util.BitmapUploadUtils;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.common.widget.PhotoPopWindow;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.event.UserUpdateEvent;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 修改个人信息：昵称、手机号、性别、头像（拍照｜图库，选中后上传）
 * 保存成功后发出 UserUpdateEvent 并关闭
 */
public class UserInfoSetActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {
    /**
     * onActivityResult uses these codes to tell a camera result from a gallery result, so the two
     * must differ.
     */
    private static final int REQUEST_CAMERA = 1022;
    private static final int REQUEST_GALLERY = 1023;

    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tv_sex_man)
    TextView tvSexMan;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.circleImageView)
    ImageView circleImageView;
    @BindView(R.id.et_company_name)
    TextView etCompanyName;

    /**
     * start() 传入的用户信息
     */
    private static ContactsInfo user;
    /**
     * Starts as the user's current avatar and is replaced after each successful upload. Save
     * always sends what is held here, so an unchanged avatar is sent again as is.
     */
    private String avatarUrl;
    /** "0" 女，"1" 男 */
    private String sex;
    /**
     * The camera writes its photo to this file, and onActivityResult reads it. If the field is
     * null by then, onActivityResult rebuilds it with the same path.
     */
    private File cameraFile;
    /**
     * Reassigned on each sex popup, so the item listeners dismiss the latest one.
     */
    private PopupWindow popupWindow;

    /**
     * The user travels through a static field rather than the Intent, so it must be set before
     * startActivity. A later start call also replaces it for any instance already open.
     */
    public static void start(Context context, ContactsInfo user) {
        UserInfoSetActivity.user = user;
        context.startActivity(new Intent(context, UserInfoSetActivity.class));
    }

    @Override
    protected UserInfoPresenter newPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // Without a user the form stays empty and sex stays null, so save then sends null for the
        // id, the avatar and the sex.
        if (user == null) {
            return;
        }
        avatarUrl = user.getAvatarUrl();
        // Glide is skipped for an empty url, so the image view keeps its layout default.
        if (EmptyUtils.isNotEmpty(avatarUrl)) {
            GlideApp.with(getContext()).load(avatarUrl).placeholder(R.drawable.avatar_friend_default).into(circleImageView);
        }
        etNickName.setText(user.getNickname());
        etPhoneNum.setText(user.getCellphone());
        etCompanyName.setText(user.getCompanyName());
        // Any value other than "0", including null, maps to "1". For example, "2" becomes "1" and
        // shows 男, so sex is only ever "0" or "1" once a user is loaded.
        setSex(TextUtils.equals("0", user.getSex()) ? "0" : "1");
    }

    /**
     * Keeps the code sent on save in step with the label shown: "0" shows 女, and anything else
     * shows 男.
     */
    private void setSex(String sex) {
        this.sex = sex;
        tvSexMan.setText("0".equals(sex) ? "女" : "男");
    }

    @OnClick({R.id.goback, R.id.rl_show_icon, R.id.tv_sex, R.id.bt_save_to})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.rl_show_icon:
                showPhoPopwindow(view);
                break;
            case R.id.tv_sex:
                showSexPopwindow(view);
                break;
            case R.id.bt_save_to:
                // The id is null when no user was passed. Nickname and phone are trimmed, so "
                // Tom " is sent as "Tom". The last argument is always null.
                presenter.updateContactsInfo(user == null ? null : user.getId(), avatarUrl,
                        etNickName.getText().toString().trim(), etPhoneNum.getText().toString().trim(), sex, null);
                break;
            default:
                break;
        }
    }

    private void showPhoPopwindow(View v) {
        PhotoPopWindow.getInstance(this, new PhotoPopWindow.PhotoPopupListener() {
            @Override
            public void onPopupClick(int option) {
                // TOP_OPTION opens the camera and CENTRE_OPTION opens the gallery; any other
                // option does nothing here.
                if (option == PhotoPopWindow.TOP_OPTION) {
                    byCamera();
                } else if (option == PhotoPopWindow.CENTRE_OPTION) {
                    byGallery();
                }
            }
        }, new PhotoPopWindow.PhptoPopBgAlphaListener() {
            // The background-alpha callback is left empty, so nothing behind the popup changes
            // when it shows.
            @Override
            public void onPopshow(float alpha) {
            }
        }).openPopup(v);
    }

    /**
     * 拍照，照片写到外部缓存目录的 avatar.jpg
     */
    @AfterPermissionGranted(2)
    private void byCamera() {
        // Without CAMERA permission this asks with request code 2, which matches the annotation,
        // and returns. The capture starts only on a later call that finds the permission held.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            requestPermission("需要拍照权限", 2, new String[]{Manifest.permission.CAMERA});
            return;
        }
        // The same fixed file is used every time, so a new capture overwrites the previous photo.
        cameraFile = new File(getExternalCacheDir(), "avatar.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a content uri from the provider named after this package, and the
        // write grant lets it save into the file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 从图库选择
     */
    @AfterPermissionGranted(1)
    private void byGallery() {
        // Same pattern as byCamera, with request code 1 and READ_EXTERNAL_STORAGE.
        if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestPermission("需要SD卡权限", 1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            return;
        }
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving avatarUrl and the shown image unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // cameraFile can be null if this instance did not start the capture, for example after
            // being recreated. The path is fixed, so rebuilding it points at the same photo.
            if (cameraFile == null) {
                cameraFile = new File(getExternalCacheDir(), "avatar.jpg");
            }
            uploadAvatar(cameraFile);
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            // Resolves the picked content uri to a file path through the DATA column. If the
            // cursor is null or empty, nothing is uploaded.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(data.getData(), proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    uploadAvatar(new File(cursor.getString(cursor.getColumnIndex(proj[0]))));
                }
                cursor.close();
            }
        }
    }

    /**
     * 压缩后上传头像，成功后在 uploadImageSuccess 中取得 url
     */
    private void uploadAvatar(File picture) {
        Map<String, File> files = new HashMap<>();
        // The compressed copy at the returned path is what gets uploaded, not the picture passed
        // in.
        String newPath = BitmapUploadUtils.compressImageUpload(picture.getPath());
        // The key is the upload's file name, built from the stored user name: user "li" gives
        // "li_user_icon.jpg". Only one entry is sent.
        files.put(PrefserHelper.getUserName() + "_user_icon.jpg", new File(newPath));
        presenter.uploadImage(files);
    }

    private void showSexPopwindow(View v) {
        // A new popup is built on every tap, and it replaces the reference held in popupWindow.
        View customView = getLayoutInflater().inflate(R.layout.sex_pop_layout, null, false);
        popupWindow = new PopupWindow(customView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent background works together with setOutsideTouchable so that a touch
        // outside dismisses the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Being focusable lets the back key close the popup.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        customView.findViewById(R.id.tv_male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing only updates the label and the sex field; nothing is saved until the
                // save button is pressed.
                setSex("1");
                popupWindow.dismiss();
            }
        });
        customView.findViewById(R.id.tv_felmale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSex("0");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Expects at least one entry, because get(0) throws on an empty list.
     */
    @Override
    public void uploadImageSuccess(List<UploadImageBean> imageBean) {
        // 只上传了一张图片，取第一个 url
        avatarUrl = imageBean.get(0).getUrl();
        // The uploaded image shows at once, but the new url reaches the profile only when save is
        // pressed.
        GlideApp.with(getContext()).load(avatarUrl).placeholder(R.drawable.avatar_friend_default).into(circleImageView);
    }

    @Override
    public void updateSuccess() {
        // Posted before finish, so listeners for UserUpdateEvent get the signal as this screen
        // closes.
        EventBus.getDefault().post(new UserUpdateEvent());
        finish();
    }

    @Override
    public void upLoadFailed() {
        // presenter 已提示失败，头像和资料保持原样，可重试
    }
}
