/*
 * Shows one production line's details and its equipment list, and lets the user attach a device
 * photo and upload it. A production-line row handed in through updateDate is shown by setDeitail,
 * while initData fetches the equipment list on a worker thread. The result is posted to handler,
 * which rebuilds the RecyclerView and restores the saved scroll position. While the fragment is
 * resumed, a Timer posts REFRESH every 5 seconds, so the list is re-fetched repeatedly. Photo
 * capture or gallery pick goes through onActivityResult, saveImage or GallerySave, postToServer
 * and uploadPictures, with isimgSet deciding whether a tap on the image picks a photo or uploads
 * it.
 */
package com.calvalio.kuangkuang.ProductionLine;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.View.PhotoPopWindow;
import com.calvalio.kuangkuang.View.VpSwipeRefreshLayout;
import com.calvalio.kuangkuang.adapter.ProductionLineDeviceListAdapter;
import com.calvalio.kuangkuang.bean.ProductionLineDeviceDetailList;
import com.calvalio.kuangkuang.bean.ProductionListBean;
import com.calvalio.kuangkuang.bean.UPLoadBean;
import com.calvalio.kuangkuang.fragment.BaseFragment;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class ProductionLineDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_device_actual)
    ImageView ivDeviceActual;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.rl_parameter)
    RecyclerView rlParameter;
    @BindView(R.id.swprefresh)
    VpSwipeRefreshLayout swprefresh;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_charge_man)
    TextView tvChargeMan;
    @BindView(R.id.tv_main_device)
    TextView tvMainDevice;
    @BindView(R.id.tv_cur_task)
    TextView tvCurTask;
    @BindView(R.id.task_sum_date)
    TextView taskSumDate;
    @BindView(R.id.rl_task_remind)
    RelativeLayout rlTaskRemind;
    private ProductionLineDeviceListAdapter adapter;
    private View layout;
    //处理返回数据
    private static final int SUCCESS = 1;//网络访问成功
    private static final int ERROR = 2;//网络访问失败
    private static final int PICTURESUCCESS = 3;//图片上传成功
    private static final int PICTUREERROR = 4;//图片上传失败
    private static final String IMAGE_UNSPECIFIED = "image/*";
    private static final int REFRESH = 5;
    private CustomDialog dialog;
    private String encodeID;
    /**
     * Pixel top of the first visible child, saved with lastPosition so each rebuilt adapter can
     * return to where the user was scrolled.
     */
    private int lastOffset;
    private int lastPosition;
    private ProductionListBean.RowsBean rowBeanDevice;
    /**
     * Set by saveImage after a camera capture; postToServer uploads it in preference to imageFile
     * when both exist.
     */
    private File cameraFile;
    private String imageFilePath;
    private File imageFile;
    /**
     * True once a local photo is shown; it switches image taps from picking to uploading, and it
     * stops setDeitail from replacing the preview with the remote image.
     */
    private boolean isimgSet = false;
    /**
     * Created once per inflated layout and cancelled in onDestroy, while the repeating task is
     * recreated on every resume and cancelled on every pause.
     */
    private Timer timer;
    private TimerTask task;
    private final int IMAGE_XIAGNCE = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                                                                       @Nullable ViewGroup container,
                                                                       @Nullable Bundle savedInstanceState) {
        // The layout is inflated only once; later calls reuse it, so view state and the timer
        // survive the view being recreated.
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_productionline_detail_layout, container, false);
            ButterKnife.bind(this, layout);
            dialog = new CustomDialog(getActivity());
            timer = new Timer();
            initRecycleView();
            setListener();
        } else {
            // A reused view still attached to its old parent must be detached first, because a
            // view cannot be added to a second parent.
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        // Binding again makes the annotated fields point into the layout that is being returned,
        // in both the new and the reused case.
        ButterKnife.bind(this, layout);

        return layout;
    }

    //设置设备列表
    private void initRecycleView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlParameter.setLayoutManager(mLinearLayoutManager);
        //为SwipeRefreshLayout设置监听事件
        swprefresh.setOnRefreshListener(this);
        //刷新动画的颜色
        swprefresh.setColorSchemeResources(
                android.R.color.holo_purple, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The scroll position is sampled whenever the scroll state changes, including when the
        // list comes to rest, so the latest resting position is what gets restored.
        rlParameter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * 获得列表滚动的最后位置
     */
    private void getPositionAndOffset() {
        // The first attached child is the topmost visible row; for example, row 3 scrolled 40px up
        // gives lastPosition 3 and lastOffset -40.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rlParameter.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            lastOffset = topView.getTop();
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    /**
     * 恢复列表滚动到原位置
     */
    private void scrollToPosition() {
        // Called after each new adapter is set, so the periodic refresh does not throw the list
        // back to the top.
        if (rlParameter.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) rlParameter.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list and the header fields whenever a row is present, so a resume or an
        // updateDate call always shows fresh data.
        if (rowBeanDevice != null) {
            initData(rowBeanDevice);
            setDeitail();
        }
        if (timer != null) {
            // The previous task is cancelled first, so repeated resumes (updateDate also calls
            // onResume) never leave two refresh loops running.
            if (task != null) {
                task.cancel();
            }
            task = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's thread, so it only posts a message and lets
                    // handler start the fetch.
                    Message message = new Message();
                    message.what = REFRESH;
                    handler.sendMessage(message);
                }
            };
            // 参数：1000，延时1秒后执行；5000，每隔5秒执行1次task。
            timer.schedule(task, 1000, 5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the repeating task stops here; the Timer itself is kept for the next onResume.
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (getActivity().isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Drops pending REFRESH and result messages so none reaches views after destruction.
        handler.removeCallbacksAndMessages(null);

    }

    private void setListener() {
        ivDeviceActual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap opens the photo chooser; once a photo is shown, the next tap
                // uploads it.
                if (isimgSet) {
                    postToServer();
                } else {
                    showPhoPopwindow(v);
                }

            }
        });
    }

    private void showPhoPopwindow(View v) {
        PhotoPopWindow.getInstance(getActivity(), new PhotoPopWindow.PhotoPopupListener() {
            @Override
            public void onPopupClick(int options) {
                // Option 1 opens the camera with request code 1022, option 2 opens the gallery
                // with code 0, and option 3 only restores the window brightness.
                switch (options) {
                    case 1:
                        byCamera(IMAGE_XIAGNCE + 1022);
                        backgroundAlpha(1.0f);
                        break;
                    case 2:
                        ByGallery();
                        backgroundAlpha(1.0f);
                        break;
                    case 3:
                        backgroundAlpha(1.0f);
                        break;
                }
            }
        }, new PhotoPopWindow.PhptoPopBgAlphaListener() {
            @Override
            public void onPopshow(float bgAlpha) {
                // The popup's reported alpha is ignored and the window is always dimmed to 0.7
                // while the popup shows.
                backgroundAlpha(0.7f);
            }
        }).openPopup(v);
    }

    private void byCamera(int requestcode) {
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //获取外部存储卡的绝对路径
        imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename.jpg";
        // EXTRA_OUTPUT makes the camera write the full-size photo to this path, which saveImage
        // later reads back through the same imageFilePath.
        it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imageFilePath)));
        startActivityForResult(it, requestcode);
    }

    private void ByGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
        startActivityForResult(intent, IMAGE_XIAGNCE);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // 1.0 is fully opaque and undimmed, and 0.7 darkens the activity behind the popup.
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver cr = getActivity().getContentResolver();//为了读取相框中的照片
        // -1 is Activity.RESULT_OK; cancelled picks leave isimgSet and the preview unchanged.
        if (resultCode == -1) {//-1表示操作成功
            if (requestCode == IMAGE_XIAGNCE + 1022) {
                //显示图片
                saveImage(imageFilePath, ivDeviceActual);
                isimgSet = true;
            } else if (requestCode == IMAGE_XIAGNCE) {
                GallerySave(data, cr, ivDeviceActual);
                isimgSet = true;
            }
        }
    }

    private void postToServer() {
        // With neither file present, for example when a save or read failed, only a toast is
        // shown.
        if (cameraFile == null && imageFile == null) {
            Toast.makeText(getActivity(), getContext().getString(R.string.image_null), Toast.LENGTH_SHORT).show();
        } else {
            if (cameraFile != null) {
                uploadPictures(cameraFile);
            } else if (imageFile != null) {
                uploadPictures(imageFile);
            }

        }

    }

    /**
     * 上传图片到服务器
     */
    private void uploadPictures(File cameraFile) {

        // The request is signed with a hex MD5 of key + user name + current millis, a 32-character
        // digest; the same millis goes out as t so digest and timestamp match.
        final String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        String equipment_id = rowBeanDevice.getId();
        final long time = System.currentTimeMillis();
        String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        OkHttpUtils.post()
                .tag(this)
                .addFile("file", equipment_id + ".jpg", cameraFile)
                .url("https://factory-app.example/app/fileUpload/uploadEquipmentDetailImg?" + "pd=" + digest + "&t=" + time + "&pun=" + userName)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), getContext().getString(R.string.Failed), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        UPLoadBean jsonObj = JSON.parseObject(s, UPLoadBean.class);
                        String statusCode = jsonObj.getStatusCode();

                        Message msg = Message.obtain();

                        // Only status 200 and status 300 post a message; any other status code
                        // produces no toast.
                        if ("200".equals(statusCode)) {
                            UPLoadBean.DataBean data = jsonObj.getData();
                            msg.what = PICTURESUCCESS;
                            String url = data.getUrl();
                            // The returned URL is attached to the message, but the PICTURESUCCESS
                            // branch only shows a toast.
                            msg.obj = url;
                            handler.sendMessage(msg);
                        } else if ("300".equals(statusCode)) {
                            msg.what = PICTUREERROR;
                            handler.sendMessage(msg);
                        }
                    }
                });
    }


    @Override
    public void onRefresh() {
        if (rlParameter != null) {
            // The old rows are cleared at once, and initData then replaces the adapter when the
            // fetch succeeds.
            rlParameter.removeAllViews();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            initData(rowBeanDevice);
        } else {
            initData(rowBeanDevice);
        }
        // The pull spinner is stopped right away rather than after the fetch; the SUCCESS branch
        // stops it again.
        swprefresh.setRefreshing(false);
    }

    private void setDeitail() {
        if (layout != null) {

            // Each header line is its label followed by the field value, or by the No text when
            // the field is null.
            if (rowBeanDevice.getWorkshop() != null) {
                tvSite.setText(getContext().getString(R.string.Position) + rowBeanDevice.getWorkshop());
            } else {
                tvSite.setText(getContext().getString(R.string.Position) + getContext().getString(R.string.No));
            }

            if (rowBeanDevice.getName() != null) {
                tvProductLine.setText(getContext().getString(R.string.product_no) + rowBeanDevice.getName());
            } else {
                tvProductLine.setText(getContext().getString(R.string.product_no) + getContext().getString(R.string.No));
            }

            if (rowBeanDevice.getLeader() != null) {
                tvChargeMan.setText(getContext().getString(R.string.Person_in_charge) + rowBeanDevice.getLeader());
            } else {
                tvChargeMan.setText(getContext().getString(R.string.Person_in_charge) + getContext().getString(R.string.No));
            }
            if (rowBeanDevice.getEquipment_name() != null) {
                tvMainDevice.setText(getContext().getString(R.string.MainEquip) + rowBeanDevice.getEquipment_name());
            } else {
                tvMainDevice.setText(getContext().getString(R.string.MainEquip) + getContext().getString(R.string.No));
            }
            // The reminder layout shows only when the line has no current task id; a current task
            // hides it.
            if (rowBeanDevice.getCurTaskId() != null) {
                tvCurTask.setText(getContext().getString(R.string.CurrentTask) + rowBeanDevice.getCurTaskName());
                rlTaskRemind.setVisibility(View.GONE);
            } else {
                tvCurTask.setText(getContext().getString(R.string.CurrentTask) + getContext().getString(R.string.No));
                rlTaskRemind.setVisibility(View.VISIBLE);
            }
            // A locally chosen photo is kept on screen until an upload fails, instead of being
            // replaced by the server image.
            if (!isimgSet) {
                if (rowBeanDevice.getDetail_img_path() != null) {
                    Glide.with(getActivity()).load(rowBeanDevice.getDetail_img_path()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivDeviceActual);
                } else {
                    Glide.with(getActivity()).load(R.drawable.device_acture).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivDeviceActual);
                }
            }

        }

    }

    public void updateDate(ProductionListBean.RowsBean newBean) {

        this.rowBeanDevice = newBean;
        if (rowBeanDevice != null) {
            // onResume is reused as a reload entry point: it refreshes the data and the header and
            // restarts the 5-second loop.
            onResume();
        }
    }

    private void initData(ProductionListBean.RowsBean rowBeanDevice) {
        if (layout != null) {
            // The dialog stays up until handler gets SUCCESS or ERROR.
            dialog.show();

            final String key = SPUtils.getString(getActivity(), "UserKey");
            final String userName = SPUtils.getString(getActivity(), "1");
            final long time = System.currentTimeMillis();
            String production_line_id = rowBeanDevice.getId();

            if (production_line_id != null && "" != production_line_id) {
                // If the id is null, encodeID keeps its value from an earlier call.
                encodeID = URLEncoder.encode(production_line_id);
            }
            String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
            // The blocking GET runs on a new thread, and its outcome returns to the UI only
            // through handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String s = HttpUtils.get("https://factory-app.example/app/userEquipment/getEquipmentList?" + "pd=" + digest + "&pun=" + userName + "&EQ_production_line_id=" + encodeID + "&t=" + time);
                    Message msg = Message.obtain();
                    if (s != null && !TextUtils.equals("", s)) {
                        JSONObject jsonObj = JSON.parseObject(s);

                        int total = Integer.parseInt(jsonObj.getString("total"));
                        // The message defaults to ERROR and becomes SUCCESS only when total > 0
                        // and rows parse to a non-empty list; total "0" just dismisses the dialog
                        // and keeps the old list.
                        msg.what = ERROR;
                        if (total > 0) {
                            List<ProductionLineDeviceDetailList.RowsBean> rows = JSON.parseArray(jsonObj.getString("rows"), ProductionLineDeviceDetailList.RowsBean.class);
                            if (rows != null && rows.size() > 0) {
                                msg.obj = rows;
                                msg.what = SUCCESS;
                            }
                        }
                        handler.sendMessage(msg);
                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                }
            }).start();
        }
    }

    /**
     * Every fetch, upload and timer result arrives here, so all view updates run on the looper of
     * the thread that created the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    dialog.dismiss();
                    swprefresh.setRefreshing(false);
                    List<ProductionLineDeviceDetailList.RowsBean> rows = (List<ProductionLineDeviceDetailList.RowsBean>) msg.obj;

                    initView(rows);
                    break;
                case ERROR:
                    dialog.dismiss();
                    // On failure the dialog is closed but the existing list and spinner are left
                    // as they are.
                    break;
                case PICTURESUCCESS:
                    Toast.makeText(getActivity(), getContext().getString(R.string.Upload_success), Toast.LENGTH_SHORT).show();
                    break;
                case PICTUREERROR:
                    Toast.makeText(getActivity(), getContext().getString(R.string.Failed), Toast.LENGTH_SHORT).show();
                    // After a failed upload, the next image tap reopens the chooser.
                    isimgSet = false;
                    break;
                case REFRESH:
                    if (rowBeanDevice != null) {
                        initData(rowBeanDevice);
                    }

                    break;
            }
        }
    };


    private void initView(List<ProductionLineDeviceDetailList.RowsBean> rows) {
        // A new adapter is built on each successful fetch, which is why the scroll position has to
        // be restored afterwards.
        adapter = new ProductionLineDeviceListAdapter(getContext(), rows);
        rlParameter.setAdapter(adapter);
        // The label is followed by the row count, so seven rows shows the TotalEquip text plus 7.
        tvFactory.setText(getContext().getString(R.string.TotalEquip) + rows.size());
        scrollToPosition();
    }

    private void saveImage(String imagepath, ImageView iv) {
        Bitmap bmp = BitmapFactory.decodeFile(imagepath);//获取相机返回的数据，并转换为Bitmap图片格式
        // extractThumbnail scales and centre-crops the photo to 480x800 for display only; the file
        // is written from the full bitmap.
        iv.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 800)); //按照指定的高度，宽度进行截图

        // 创建文件对象用来保存拍摄的图片
        cameraFile = new File(imagepath);
        //压缩后写入SD卡中
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) //如果SD卡可用
            {
                if (!cameraFile.getParentFile().exists()) //判断父级路径是否存在
                {
                    cameraFile.getParentFile().mkdirs();//建立父级路径
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cameraFile));//实例化文件流输出口
                try {
                    // The photo is rewritten over the camera's own file at JPEG quality 10, which
                    // makes the upload much smaller than the original.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 10, bos);//将接收到的bmp图片按照口输出到bos中
                    bos.flush();//刷新流一下
                } finally {
                    bos.close();//关闭流
                }
                bmp.recycle();//回收图片
            } else {
                // The file is rewritten only when external storage is mounted; otherwise
                // cameraFile still points at the camera's original, uncompressed file.
                Toast.makeText(getActivity(), getContext().getString(R.string.Save_Failed), Toast.LENGTH_SHORT).show();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    private void GallerySave(Intent data, ContentResolver cr, ImageView iv) {

        Bitmap bmp = null;          //定义一个位图对象

        try {
            Uri uri = data.getData(); //获取图像的resource
            //将图像构建成一个Bitmap
            InputStream is = cr.openInputStream(uri);
            try {
                bmp = BitmapFactory.decodeStream(is);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            //按照缩放像素。讲解析完成的图像显示到imageview中
            iv.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 480));

            String[] proj = {MediaStore.Images.Media.DATA};
            //查询多媒体数据库
            Cursor cursor = getActivity().managedQuery(uri, proj, null, null, null);
            //获得用户选择的图片路径所在列的索引值
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            //将光标移至开头 ，这个很重要，不小心很容易引起越界
            cursor.moveToFirst();
            //最后根据索引值获取图片路径
            String path = cursor.getString(column_index);

            // Every gallery pick overwrites the same cache file, so only the latest pick can be
            // uploaded.
            imageFile = new File(getActivity().getCacheDir(), "gallery.jpg");
            try {
                if (!imageFile.getParentFile().exists()) //判断父级路径是否存在
                {
                    imageFile.getParentFile().mkdirs();//建立父级路径
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));//实例化文件流输出口
                try {
                    // Like the camera path, the decoded image is saved at JPEG quality 10 before
                    // upload.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 10, bos);//将接收到的bmp图片按照口输出到bos中
                    bos.flush();//刷新流一下
                } finally {
                    bos.close();//关闭流
                }
                bmp.recycle();//回收图片

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }


    }

}
