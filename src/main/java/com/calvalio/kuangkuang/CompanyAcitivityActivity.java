/*
 * Collects three photos for an account audit (the business licence and the front and back of an ID
 * card), uploads each one, and then submits the returned URLs. Each photo button works in two
 * presses: the first opens a camera or gallery chooser, and once an image has been saved the next
 * press uploads it. onActivityResult routes each request code to a save method, which shows a
 * thumbnail, writes a quality-30 JPEG and sets that slot's flag. Each successful upload stores its
 * URL in SPUtils. bt_next_to later reads those URLs back and sends them in one signed GET request.
 */
package com.calvalio.kuangkuang;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.calvalio.kuangkuang.View.PhotoPopWindow;
import com.calvalio.kuangkuang.bean.BackStatus;
import com.calvalio.kuangkuang.bean.UPLoadBean;
import com.calvalio.kuangkuang.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * One onClick serves the six buttons wired in setLinstener. Slot state lives in the File fields
 * and boolean flags below, which the click, popup, result and upload callbacks all read and write.
 */
public class CompanyAcitivityActivity extends BaseActivity implements View.OnClickListener {


    /**
     * ButterKnife assigns these views in onCreate, so they are null before bind runs.
     */
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.bt_camera)
    Button btCamera;
    @BindView(R.id.ll_zhizao)
    LinearLayout llZhizao;
    @BindView(R.id.ll_person_id)
    LinearLayout llPersonId;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.bt_next_to)
    Button btNextTo;
    @BindView(R.id.iv_id_zhengmian)
    ImageView ivIdZhengmian;
    @BindView(R.id.bt_camera_zheng)
    Button btCameraZheng;
    @BindView(R.id.iv_id_fanmian)
    ImageView ivIdFanmian;
    @BindView(R.id.bt_camera_fan)
    Button btCameraFan;
    @BindView(R.id.iv_company_lizi)
    ImageView ivCompanyLizi;

    /**
     * Licence image picked from the gallery, copied into the cache dir by xiangceSave; bt_camera
     * uploads it only if cameraFile is absent.
     */
    private File imageFile;
    /**
     * Every openCamera call targets this one path, and the camera handlers in onActivityResult
     * read it back, so it must still hold the same value when the result arrives.
     */
    private String imageFilePath;
    /**
     * Licence image from the camera, set by saveImage; bt_camera checks it before imageFile.
     */
    private File cameraFile;
    /**
     * Becomes true once a licence image has been decoded and shown, which switches bt_camera from
     * opening the chooser to uploading.
     */
    private boolean isSetImag = false;
    private static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Gallery copies for the front (idZheng) and back (idfanImage) slots, written into the cache
     * dir.
     */
    private File idZheng, idfanImage;
    /**
     * Camera file for the front slot, preferred over idZheng when bt_camera_zheng uploads.
     */
    private File idZHENG;
    private File temp;
    private static final int PICTURE_CAMERA_ZJOZAO = 1;
    private static final int PICTURE_CAMERA_ZHENG = 2;
    private static final int PICTURE_CAMERA_FAN = 3;

    /**
     * Per-slot equivalents of isSetImag for the front and back ID images.
     */
    private boolean isIDZhengImag = false;
    private boolean isIDFanImag = false;
    /**
     * Set true by a "200" reply from any of the three upload callbacks and false by a "300";
     * bt_next reads only this flag to decide whether to advance.
     */
    private boolean ISZHIZHAO = false;
    /**
     * isFirst and isZHEGNMIAN tell the shared chooser in showPhoPopwindow which slot opened it;
     * the back slot uses showPhoPopwindowLast, which reads no flags.
     */
    private boolean isFirst = false;
    private boolean isZHEGNMIAN = false;
    private boolean isFANMIAN = false;
    @BindView(R.id.iv_company_lizi_z)
    ImageView ivCompanyLiziZ;
    @BindView(R.id.iv_company_lizi_f)
    ImageView ivCompanyLiziF;
    @BindView(R.id.iv_zhizao)
    ImageView ivZhizao;
    /**
     * Camera file for the back slot, preferred over idfanImage when bt_camera_fan uploads.
     */
    private File fanMian;
    /**
     * Read once in onCreate; every request except postIDFanToOOS hashes these into its pd digest
     * and sends userName as pun.
     */
    private String key;
    private String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = SPUtils.getString(this, "UserKey");
        userName=SPUtils.getString(this,"1");
        setContentView(R.layout.activity_company_approve);
        ButterKnife.bind(this);

        setLinstener();
    }

    /**
     * Only buttons get listeners; the ImageViews only display thumbnails.
     */
    private void setLinstener() {

        goback.setOnClickListener(this);
        btCamera.setOnClickListener(this);
        btNext.setOnClickListener(this);
        btNextTo.setOnClickListener(this);
        btCameraZheng.setOnClickListener(this);
        btCameraFan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;

            // Advances from the licence panel to the ID panel. If no upload has returned "200"
            // yet, it only shows a toast and the panels stay as they are.
            case R.id.bt_next:

                if (ISZHIZHAO) {
                    // Clearing isFirst stops later chooser clicks from resolving to the licence
                    // request codes.
                    isFirst = false;
                    tvCompany.setBackgroundColor(getResources().getColor(R.color.white));
                    // Restyles the two step labels so the second step appears active.
                    tvPersonal.setBackgroundDrawable(getResources().getDrawable(R.drawable.company_arr_b));

                    tvCompany.setTextColor(getResources().getColor(R.color.kuang_grey));
                    tvPersonal.setTextColor(getResources().getColor(R.color.white));

                    llZhizao.setVisibility(View.GONE);
                    llPersonId.setVisibility(View.VISIBLE);

                    // Swaps the buttons so the next press on this panel goes to bt_next_to and
                    // submits.
                    btNext.setVisibility(View.GONE);
                    btNextTo.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.upload_photo), Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.bt_camera:
                // Set before the chooser opens so showPhoPopwindow picks the licence request codes
                // 1022 and 1031.
                isFirst = true;
                if (isSetImag) {
                    // The camera file wins over the gallery copy when both exist; if neither file
                    // exists on disk, the press does nothing.
                    if (cameraFile != null && cameraFile.exists()) {
                        postToOOS(cameraFile);
                    } else {
                        if (imageFile != null && imageFile.exists()) {
                            postToOOS(imageFile);
                        }
                    }
                } else {
                    showPhoPopwindow(v);
                }

                break;
            case R.id.bt_camera_zheng:

                // Tells the shared chooser that the front slot opened it; postIDzhengToOOS clears
                // this flag again on success.
                isZHEGNMIAN = true;

                if (isIDZhengImag) {
                    if (idZHENG != null && idZHENG.exists()) {
                        postIDzhengToOOS(idZHENG);
                    } else {
                        if (idZheng != null && idZheng.exists()) {
                            postIDzhengToOOS(idZheng);
                        }
                    }
                } else {
                    showPhoPopwindow(v);
                }

                break;

            case R.id.bt_camera_fan:
                isFANMIAN = true;

                // Same two-press pattern as the licence: the camera file fanMian first, then the
                // gallery copy idfanImage.
                if (isIDFanImag) {
                    if (fanMian != null && fanMian.exists()) {

                        postIDFanToOOS(fanMian);
                    } else {
                        if (idfanImage != null && idfanImage.exists()) {
                            postIDFanToOOS(idfanImage);
                        }
                    }
                } else {
                    showPhoPopwindowLast(v);
                }

                break;

            case R.id.bt_next_to:

                // These keys are written only by the three upload callbacks on a "200" reply.
                String zhiurl = SPUtils.getString(getApplicationContext(), "ZHIURL");
                String idzurl = SPUtils.getString(getApplicationContext(), "IDZURL");
                String idfurl = SPUtils.getString(getApplicationContext(), "IDFURL");
                // Submits only when none of the three stored values equals the empty string;
                // otherwise the press has no visible effect.
                if (!"".equals(zhiurl) && !"".equals(idzurl) && !"".equals(idfurl)) {

                    postXinxi(zhiurl, idzurl, idfurl);
                }


                break;

            default:
                break;
        }

    }

    /**
     * Signs the request with an MD5 hex digest of key + userName + time. Because the long is
     * appended as decimal text, the string hashed ends with exactly the t parameter. For example,
     * with time 1500000000000 the hashed string is key + userName + "1500000000000", and t is
     * "1500000000000".
     */
    private void postXinxi(String zhiurl, String idzurl, String idfurl) {
        long time = System.currentTimeMillis();
        String timer = String.valueOf(time);
        String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));

        OkHttpUtils
                .get()
                .tag(this)
                .url("https://www.app-host.example/app/companyAudit/save")
                .addParams("pd", digest)
                .addParams("pun", userName)
                .addParams("company_license", zhiurl)
                .addParams("company_handle1", idzurl)
                .addParams("company_handle2", idfurl)
                .addParams("t", timer)
                .build()
                .execute(new StringCallback() {
                    // A transport failure only shows the network-error toast; the stored URLs stay
                    // in place, so the user can press again.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();

                        Toast.makeText(getApplicationContext(), getString(R.string.neterror), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Only "200" and "300" are handled; any other status code leaves the
                        // screen unchanged.
                        BackStatus jsonObj = JSON.parseObject(s, BackStatus.class);

                        String statusCode = jsonObj.getStatusCode();
                        Message msg = Message.obtain();
                        if ("200".equals(statusCode)) {

                            // On success it opens MainActivity and closes this screen. The toast
                            // uses the application context, so it still appears after finish().
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            finish();


                            Toast.makeText(getApplicationContext(), getString(R.string.Upload_success), Toast.LENGTH_SHORT).show();
                        } else if ("300".equals(statusCode)) {

                            // A "300" reply closes the screen without opening MainActivity or
                            // showing a message.
                            finish();

                        }

                    }
                });
    }

    /**
     * Chooser for the back slot, with fixed request codes: option 1 is camera 1024, option 2 is
     * gallery 1034, and option 3 only closes. Every handled option restores full window alpha.
     */
    private void showPhoPopwindowLast(View v) {
        PhotoPopWindow.getInstance(this, new PhotoPopWindow.PhotoPopupListener() {
            @Override
            public void onPopupClick(int options) {
                switch (options) {
                    case 1:

                        openCamera(1024);

                        backgroundAlpha(1f);
                        break;
                    case 2:

                        byXiangce(1034);
                        backgroundAlpha(1f);
                        break;
                    case 3:
                        backgroundAlpha(1f);
                        break;
                    default:
                        break;
                }
            }
        }, new PhotoPopWindow.PhptoPopBgAlphaListener() {
            @Override
            public void onPopshow(float bgAlpha) {
                // Ignores the bgAlpha argument and always dims to 0.7.
                backgroundAlpha(0.7f);
            }
        }).openPopup(v);
    }

    /**
     * Chooser shared by the licence and front slots. The request code depends on isZHEGNMIAN and
     * isFirst, and the two options test them in opposite order. If both flags are true, the camera
     * gets front code 1023 but the gallery gets licence code 1031. If neither is true, no intent
     * starts, but the alpha is still restored.
     */
    private void showPhoPopwindow(View v) {
        PhotoPopWindow.getInstance(this, new PhotoPopWindow.PhotoPopupListener() {
            @Override
            public void onPopupClick(int options) {
                switch (options) {
                    case 1:

                        if (isZHEGNMIAN) {
                            openCamera(1023);
                        } else if (isFirst) {
                            openCamera(1022);
                        }

                        backgroundAlpha(1f);
                        break;
                    case 2:

                        if (isFirst) {
                            byXiangce(1031);
                        } else if (isZHEGNMIAN) {
                            byXiangce(1032);
                        }

                        backgroundAlpha(1f);
                        break;
                    case 3:
                        backgroundAlpha(1f);
                        break;
                    default:
                        break;
                }
            }
        }, new PhotoPopWindow.PhptoPopBgAlphaListener() {
            @Override
            public void onPopshow(float bgAlpha) {

                backgroundAlpha(0.7f);
            }
        }).openPopup(v);
    }

    private void byXiangce(int code) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                IMAGE_UNSPECIFIED);
        startActivityForResult(intent, code);
    }

    /**
     * Adjusts the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call and
     * never cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * With EXTRA_OUTPUT set, the camera writes the full image to imageFilePath rather than
     * returning it in the result intent. That is why the camera branches of onActivityResult read
     * the path and not data.
     */
    private void openCamera(int type) {
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/filename" + ".jpg";
        it.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(imageFilePath)));
        startActivityForResult(it, type);
    }

    /**
     * Multipart POST of the licence image under form field "file", named userName + "_license.jpg"
     * (user "u" gives "u_license.jpg"). The pd, t and pun values go in the query string instead of
     * form params. The returned URL is stored under ZHIURL for bt_next_to.
     */
    private void postToOOS(File file) {

        long time = System.currentTimeMillis();
        String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));

        OkHttpUtils
                .post()
                .tag(this)
                .addFile("file", userName + "_license.jpg", file)
                .url("https://www.app-host.example/app/fileUpload/upload2OSS?pd=" + digest + "&" + "t=" + time + "&pun=" + userName)
                .build()
                .execute(new StringCallback() {
                    // Only logs: no toast is shown, and ISZHIZHAO keeps its previous value.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        // fastjson maps the body onto UPLoadBean; on "200" the URL comes from its
                        // data object.
                        UPLoadBean jsonObj = JSON.parseObject(s, UPLoadBean.class);

                        String statusCode = jsonObj.getStatusCode();
                        Message msg = Message.obtain();
                        if ("200".equals(statusCode)) {
                            UPLoadBean.DataBean data = jsonObj.getData();
                            String url = data.getUrl();
                            SPUtils.putString(getApplicationContext(), "ZHIURL", url);
                            Toast.makeText(getApplicationContext(), getString(R.string.Upload_success), Toast.LENGTH_SHORT).show();
                            // Setting this flag is what lets bt_next advance to the ID panel.
                            ISZHIZHAO = true;
                        } else if ("300".equals(statusCode)) {
                            ISZHIZHAO = false;
                            Toast.makeText(getApplicationContext(), getString(R.string.Failed), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Same request shape as postToOOS, with file name userName + "_correctCard.jpg". On "200" it
     * stores the URL under IDZURL, clears isZHEGNMIAN and sets ISZHIZHAO like the licence upload
     * does.
     */
    private void postIDzhengToOOS(File file) {
        long time = System.currentTimeMillis();
        String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        OkHttpUtils
                .post()
                .tag(this)
                .addFile("file", userName + "_correctCard.jpg", file)
                .url("https://www.app-host.example/app/fileUpload/upload2OSS?pd=" + digest + "&" + "t=" + time + "&pun=" + userName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        UPLoadBean jsonObj = JSON.parseObject(s, UPLoadBean.class);

                        String statusCode = jsonObj.getStatusCode();
                        Message msg = Message.obtain();
                        if ("200".equals(statusCode)) {
                            isZHEGNMIAN = false;
                            UPLoadBean.DataBean data = jsonObj.getData();
                            String url = data.getUrl();
                            SPUtils.putString(getApplicationContext(), "IDZURL", url);
                            Toast.makeText(getApplicationContext(), getString(R.string.Upload_success), Toast.LENGTH_SHORT).show();
                            ISZHIZHAO = true;
                        } else if ("300".equals(statusCode)) {
                            ISZHIZHAO = false;
                            Toast.makeText(getApplicationContext(), getString(R.string.Failed), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Same request shape, with file name userName + "_oppositeCard.jpg", storing IDFURL on "200".
     */
    private void postIDFanToOOS(File file) {
        // These locals shadow the fields, so this upload signs with the values stored in SPUtils
        // now rather than those read in onCreate.
        String key = SPUtils.getString(this, "UserKey");
        String userName=SPUtils.getString(this,"1");
        long time = System.currentTimeMillis();
        String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        OkHttpUtils
                .post()
                .tag(this)
                .addFile("file", userName + "_oppositeCard.jpg", file)
                .url("https://www.app-host.example/app/fileUpload/upload2OSS?pd=" + digest + "&" + "t=" + time + "&pun=" + userName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        UPLoadBean jsonObj = JSON.parseObject(s, UPLoadBean.class);

                        String statusCode = jsonObj.getStatusCode();
                        Message msg = Message.obtain();
                        if ("200".equals(statusCode)) {
                            // Clears isZHEGNMIAN as well, although this is the back slot, so the
                            // shared chooser falls back to the licence codes afterwards.
                            isZHEGNMIAN = false;
                            UPLoadBean.DataBean data = jsonObj.getData();
                            String url = data.getUrl();
                            SPUtils.putString(getApplicationContext(), "IDFURL", url);
                            Toast.makeText(getApplicationContext(), getString(R.string.Upload_success), Toast.LENGTH_SHORT).show();
                            ISZHIZHAO = true;
                        } else if ("300".equals(statusCode)) {
                            ISZHIZHAO = false;
                            Toast.makeText(getApplicationContext(), getString(R.string.Failed), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The ContentResolver is used only by the three gallery handlers, which open the picked
        // Uri through it.
        super.onActivityResult(requestCode, resultCode, data);

        ContentResolver cr = this.getContentResolver();

        // A cancelled camera or picker returns another result code, so every file and flag from
        // any earlier pick stays as it was.
        if (resultCode == RESULT_OK) {

            // camera: 1022 licence, 1023 ID front, 1024 ID back; gallery: 1031, 1032, 1034
            if (requestCode == 1022) {
                saveImage(imageFilePath, ivZhizao);
            }
            if (requestCode == 1031) {
                xiangceSave(data, cr, ivZhizao);
            }
            if (requestCode == 1023) {
                saveIDImage(imageFilePath, ivIdZhengmian);
            }
            if (requestCode == 1032) {
                xiangceSaveIDZ(data, cr, ivIdZhengmian);
            }
            if (requestCode == 1024) {
                saveImageIDF(imageFilePath, ivIdFanmian);
            }
            if (requestCode == 1034) {
                xiangceSaveIDFan(data, cr, ivIdFanmian);

            }
        }

    }

    /**
     * Handles a gallery pick for the licence slot. It decodes the full bitmap from the content Uri
     * and shows a 480x800 thumbnail, setting isSetImag before anything is written. It then queries
     * the image's file path to reuse its name, and writes a quality-30 JPEG under that name in the
     * cache dir. For example, a pick whose path ends in a.png yields cacheDir/a.png holding JPEG
     * bytes.
     */
    private void xiangceSave(Intent data, ContentResolver cr, ImageView v) {
        Uri originalUri;
        Bitmap bmp;
        try {
            originalUri = data.getData();

            bmp = BitmapFactory.decodeStream(cr
                    .openInputStream(originalUri));

            // extractThumbnail scales and centre-crops to exactly 480x800, so the preview keeps
            // the target size whatever the source aspect ratio.
            v.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 800));
            isSetImag = true;

            // The DATA column name is shared across MediaStore tables, so the Audio constant still
            // resolves the file path column for an image Uri.
            String[] proj = {MediaStore.Audio.Media.DATA};

            // managedQuery ties the cursor's lifecycle to this activity; only the first row is
            // read.
            Cursor cursor = managedQuery(originalUri, proj, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            cursor.moveToFirst();

            String path = cursor.getString(column_index);

            imageFile = new File(getCacheDir(), new File(path).getName());

            try {

                // The write happens only while external storage is mounted. Otherwise a toast is
                // shown and imageFile is not written, so bt_camera's exists() check then finds no
                // file to upload.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    if (!imageFile.getParentFile().exists()) {

                        imageFile.getParentFile().mkdirs();

                    }

                    BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(imageFile));

                    // Quality 30 keeps the uploaded file small, since only this recompressed copy
                    // is ever sent.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                    bos.flush();
                    bos.close();
                    bmp.recycle();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.Save_Failed), Toast.LENGTH_SHORT)
                            .show();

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

    /**
     * Front-slot version of xiangceSave: it writes into idZheng and sets isIDZhengImag before
     * writing, in the same order.
     */
    private void xiangceSaveIDZ(Intent data, ContentResolver cr, ImageView v) {
        Uri originalUri;
        Bitmap bmp;
        try {
            originalUri = data.getData();

            bmp = BitmapFactory.decodeStream(cr
                    .openInputStream(originalUri));
            v.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 800));
            isIDZhengImag = true;

            String[] proj = {MediaStore.Audio.Media.DATA};

            Cursor cursor = managedQuery(originalUri, proj, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            cursor.moveToFirst();

            String path = cursor.getString(column_index);

            idZheng = new File(getCacheDir(), new File(path).getName());
            try {

                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    if (!idZheng.getParentFile().exists()) {

                        idZheng.getParentFile().mkdirs();

                    }

                    BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(idZheng));

                    bmp.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                    bos.flush();
                    bos.close();
                    bmp.recycle();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.Save_Failed), Toast.LENGTH_SHORT)
                            .show();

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

    /**
     * Back-slot version of xiangceSave: it writes into idfanImage and sets isIDFanImag.
     */
    private void xiangceSaveIDFan(Intent data, ContentResolver cr, ImageView v) {
        Uri originalUri;
        Bitmap bmp;
        try {
            originalUri = data.getData();

            bmp = BitmapFactory.decodeStream(cr
                    .openInputStream(originalUri));

            v.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 800));
            isIDFanImag = true;

            String[] proj = {MediaStore.Audio.Media.DATA};

            Cursor cursor = managedQuery(originalUri, proj, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            cursor.moveToFirst();

            String path = cursor.getString(column_index);

            idfanImage = new File(getCacheDir(), new File(path).getName());
            try {

                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    if (!idfanImage.getParentFile().exists()) {

                        idfanImage.getParentFile().mkdirs();

                    }

                    BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(idfanImage));

                    bmp.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                    bos.flush();
                    bos.close();
                    bmp.recycle();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.Save_Failed), Toast.LENGTH_SHORT)
                            .show();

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

    /**
     * Handles the licence camera result. It decodes the full image from the shared capture path,
     * shows the thumbnail, then rewrites that same file in place as a quality-30 JPEG. cameraFile
     * therefore names the smaller file that bt_camera later uploads.
     */
    private void saveImage(String imagepath, ImageView v) {
        Bitmap bmp;
        bmp = BitmapFactory.decodeFile(imagepath);
        v.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 800));
        isSetImag = true;

        cameraFile = new File(imagepath);

        try {

            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                if (!cameraFile.getParentFile().exists()) {

                    cameraFile.getParentFile().mkdirs();

                }

                // FileOutputStream truncates the capture before compress runs, which works because
                // the full image is already decoded in bmp.
                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(cameraFile));

                bmp.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                bos.flush();
                bos.close();
                bmp.recycle();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.Save_Failed), Toast.LENGTH_SHORT)
                        .show();

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back-slot camera handler: the same in-place recompression as saveImage, recorded in fanMian
     * and isIDFanImag.
     */
    private void saveImageIDF(String imagepath, ImageView v) {
        Bitmap bmp;
        bmp = BitmapFactory.decodeFile(imagepath);
        v.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 800));
        isIDFanImag = true;

        fanMian = new File(imagepath);

        try {

            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                if (!fanMian.getParentFile().exists()) {

                    fanMian.getParentFile().mkdirs();

                }

                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(fanMian));

                bmp.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                bos.flush();
                bos.close();
                bmp.recycle();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.Save_Failed), Toast.LENGTH_SHORT)
                        .show();

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Front-slot camera handler: the same in-place recompression as saveImage, recorded in idZHENG
     * and isIDZhengImag.
     */
    private void saveIDImage(String imagepath, ImageView v) {
        Bitmap bmp;
        bmp = BitmapFactory.decodeFile(imagepath);
        v.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 800));
        isIDZhengImag = true;

        idZHENG = new File(imagepath);

        try {

            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                if (!idZHENG.getParentFile().exists()) {

                    idZHENG.getParentFile().mkdirs();

                }

                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(idZHENG));

                bmp.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                bos.flush();
                bos.close();
                bmp.recycle();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.Save_Failed), Toast.LENGTH_SHORT)
                        .show();

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
