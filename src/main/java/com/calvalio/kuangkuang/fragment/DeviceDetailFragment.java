/*
 * Shows the details and live parameters of one device and lets the user replace its photo. The
 * host supplies the device through updateDate, which stores rowBeanDevice and reruns onResume;
 * that fills the text fields in setDeitail and starts initData. initData fetches parameters on a
 * worker thread and posts a message to handler, which builds a new adapter while keeping the
 * scroll position. A Timer posts REFRESH every five seconds while the fragment is resumed, so the
 * same load repeats. Picking a photo compresses it into cameraFile or imageFile and sets isimgSet,
 * so the next tap on the image uploads it instead of opening the picker.
 */
package com.calvalio.kuangkuang.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.View.PhotoPopWindow;
import com.calvalio.kuangkuang.View.VpSwipeRefreshLayout;
import com.calvalio.kuangkuang.adapter.DeviceDetailParameterAdapter;
import com.calvalio.kuangkuang.bean.DeviceDetailBean;
import com.calvalio.kuangkuang.bean.DeviceListNewBean;
import com.calvalio.kuangkuang.bean.UPLoadBean;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 设备详情
 */

public class DeviceDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Pull-to-refresh container; onRefresh runs both from the swipe gesture and from each REFRESH
     * timer message.
     */
    @BindView(R.id.swprefresh)
    VpSwipeRefreshLayout swprefresh;
    @BindView(R.id.tv_devicename)
    TextView tvDevicename;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_operation_time)
    TextView tvOperationTime;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_quality_start)
    TextView tvQualityStart;
    @BindView(R.id.tv_quality_end)
    TextView tvQualityEnd;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    /**
     * Holds a mixed list of heading rows and parameter rows, rebuilt with a new adapter on each
     * successful load.
     */
    @BindView(R.id.rl_parameter)
    RecyclerView rlParameter;
    @BindView(R.id.tv_cur_task)
    TextView tvCurTask;
    /**
     * A tap opens the photo picker when no photo is pending, and uploads the pending photo when
     * isimgSet is true.
     */
    @BindView(R.id.iv_device_actual)
    ImageView ivDeviceActual;
    /**
     * Shown only when the device has no current task id; setDeitail toggles it.
     */
    @BindView(R.id.rl_task_remind)
    RelativeLayout rlTaskRemind;
    @BindView(R.id.task_sum_icon)
    ImageView taskSumIcon;
    @BindView(R.id.task_sum_date)
    TextView taskSumDate;
    /**
     * Inflated once and reused across onCreateView calls; setDeitail and initData do nothing while
     * it is null.
     */
    private View layout;
    private DeviceDetailParameterAdapter adapter;
    /**
     * Written on the worker thread in initData and sent to handler in the same message, so this
     * field and the adapter's list are the same object.
     */
    private List<DeviceDetailBean.RowsBean> data;
    private CustomDialog dialog;
    /**
     * Captured on each scroll state change and reapplied after every reload, so the five-second
     * refresh does not jump the list back to the top.
     */
    private int lastPosition, lastOffset;//用于记录recyclerview的状态
    /**
     * Created once in onCreateView and cancelled only in onDestroy; the task is replaced on each
     * resume and cancelled on pause.
     */
    private Timer timer;
    private TimerTask task;
    /**
     * Set only through updateDate; while it is null, onResume loads nothing.
     */
    private DeviceListNewBean.RowsBean rowBeanDevice;
    private String encodeID = null;//编码后的id
    /**
     * Request code for the gallery pick; the camera uses the literal 1022, and onActivityResult
     * tells the two apart by these values.
     */
    private final int IMAGE_XIAGNCE = 0;//相册选择
    /**
     * The message codes PICTURESUCCESS through REFRESH are the values handler switches on.
     */
    private static final int PICTURESUCCESS = 3;//上传成功
    private static final int PICTUREERROR = 4;//上传失败
    private static final int SUCCESS = 1;//请求成功
    private static final int ERROR = 2;//请求失败
    private static final int REFRESH = 5;//定时刷新
    private static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * True once a picked photo has been shown in ivDeviceActual; while it is set, setDeitail does
     * not overwrite the preview with the server image. Both upload results reset it.
     */
    private boolean isimgSet = false;//判断是否选择了图片
    /**
     * cameraFile takes precedence over imageFile in postToServer, and only a successful upload
     * clears both.
     */
    private File imageFile, cameraFile;//相册照片和拍照照片的文件
    private String imageFilePath;//照相路径

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls detach the cached layout from its old parent first, because a view that
        // still has a parent cannot be added to a new container.
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_device_detail_layout, container, false);
            ButterKnife.bind(this, layout);
            dialog = new CustomDialog(getActivity());
            initRecle();
            setListener();
            timer = new Timer();
        } else {
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (null != viewGroup) {
                viewGroup.removeView(layout);
            }
        }
        // Binding again keeps the bound fields pointing at the cached layout's views.
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the fragment resumes; updateDate also comes through here to apply a new
        // device.
        if (rowBeanDevice != null) {
            initData(rowBeanDevice);
            setDeitail();
        }
        if (timer != null) {
            // A cancelled TimerTask cannot be scheduled again, so the old one is cancelled and a
            // fresh one is made; otherwise two tasks would tick at once.
            if (task != null) {
                task.cancel();
            }
            task = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread, so it only posts REFRESH and leaves
                    // the view work to handler.
                    Message message = new Message();
                    message.what = REFRESH;
                    handler.sendMessage(message);
                }
            };
            //5秒进行一次刷新参数tv的状态
            timer.schedule(task, 1000, 5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the task stops here; the timer is kept so onResume can schedule a new task.
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer thread for good, and clears pending handler messages so a queued SUCCESS
        // or REFRESH no longer reaches the views.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (getActivity().isFinishing() && dialog != null) {
            dialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void setListener() {
        ivDeviceActual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isimgSet) {
                    postToServer();
                } else {
                    showPhoPopwindow(v);
                }
            }
        });

        rlTaskRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopRemain();
            }
        });
    }

    /**
     * Builds a new popup on each tap, centered and shifted 100 pixels down; a tap outside it or on
     * tv_close dismisses it.
     */
    private void showPopRemain() {
        View customView;
        PopupWindow popupWindow;
        customView = getActivity().getLayoutInflater().inflate(R.layout.popwindow_open_task_layout, null, false);
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(customView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 100);


        TextView tvClose = (TextView) customView.findViewById(R.id.tv_close);

        //iv消失
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Option 1 starts the camera, 2 opens the gallery and 3 only closes the picker; every option
     * restores full window alpha. When the picker is shown, the window is dimmed to a fixed 0.7.
     */
    private void showPhoPopwindow(View v) {
        PhotoPopWindow.getInstance(getActivity(), new PhotoPopWindow.PhotoPopupListener() {
            @Override
            public void onPopupClick(int options) {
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
                backgroundAlpha(0.7f);
            }
        }).openPopup(v);


    }

    /**
     * The camera writes its full-size image to a fixed file on external storage, so each capture
     * overwrites the last. The path is kept in imageFilePath because onActivityResult reads the
     * file from there.
     */
    private void byCamera(int requestcode) {
        Intent it = new Intent("android.media.action.IMAGE_CAPTURE");
        imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" +
                "filename.jpg";
        it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imageFilePath)));
        startActivityForResult(it, requestcode);
    }

    //从图库获取图片

    private void ByGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
        startActivityForResult(intent, IMAGE_XIAGNCE);
    }

    /**
     * Sets the alpha of the whole activity window: 0.7 while the photo picker is open, 1
     * afterwards.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);

    }

    /**
     * Cancelled picks (any result other than RESULT_OK) leave the current photo state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver cr = getActivity().getContentResolver();
        if (resultCode == Activity.RESULT_OK) {
            // After a camera capture, isimgSet is set regardless of whether saveImage wrote the
            // file.
            if (requestCode == 1022) {
                saveImage(imageFilePath, ivDeviceActual);
                isimgSet = true;

            } else if (requestCode == IMAGE_XIAGNCE) {
                // GallerySave sets imageFile to null on FileNotFoundException, so a failed pick
                // leaves isimgSet false.
                GallerySave(data, cr, ivDeviceActual);
                isimgSet = imageFile != null;
            }
        }
    }

    /**
     * Shows a prompt when neither file exists; when both exist, only the camera photo is sent.
     */
    private void postToServer() {
        if (cameraFile == null && imageFile == null) {
            Toast.makeText(getActivity(), getString(R.string.take_photo), Toast.LENGTH_SHORT).show();
        } else if (cameraFile != null) {//照相的图片
            uploadPictures(cameraFile);
        } else if (imageFile != null) {//相册的图片
            uploadPictures(imageFile);
        }
    }

    /**
     * The signature is the 32-character lowercase hex MD5 of the user key, user name and current
     * milliseconds joined as text. For example key "k", user "u" and time 1000 give MD5("ku1000").
     * The same time value is sent as t, so the server can repeat the calculation. The file is sent
     * under the name equipment_id + ".jpg".
     */
    private void uploadPictures(File cameraFile) {
        //32位加密
        String key = SPUtils.getString(getActivity(), "UserKey");
        String userName = SPUtils.getString(getActivity(), "1");
        String equipment_id = rowBeanDevice.getEquipment_id();
        long time = System.currentTimeMillis();
        String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));

        RequestCall build = OkHttpUtils.post()
                .tag(this)
                .addFile("file", equipment_id + ".jpg", cameraFile)
                .url("https://www.vendor.example/app/fileUpload/uploadEquipmentDetailImg?pd=" + digest + "&t=" + time + "&pun=" + userName)
                .build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                Toast.makeText(getContext(), "图片上传失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String s, int i) {
                // Status "200" posts PICTURESUCCESS with the returned url, and "300" posts
                // PICTUREERROR. Any other status posts nothing, so isimgSet and both files stay as
                // they were.
                UPLoadBean jsonObj = JSON.parseObject(s, UPLoadBean.class);
                String statusCode = jsonObj.getStatusCode();
                Message msg = Message.obtain();
                if ("200".equals(statusCode)) {//请求成功
                    UPLoadBean.DataBean data = jsonObj.getData();
                    msg.what = PICTURESUCCESS;
                    String url = data.getUrl();
                    msg.obj = url;
                    handler.sendMessage(msg);
                } else if ("300".equals(statusCode)) {
                    msg.what = PICTUREERROR;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Both branches start a new load. The swipe spinner stops at once, because the progress dialog
     * shown by initData covers the load.
     */
    @Override
    public void onRefresh() {
        if (data != null && data.size() > 0) {
            adapter.notifyDataSetChanged();
            initData(rowBeanDevice);
        } else {
            initData(rowBeanDevice);
        }
        swprefresh.setRefreshing(false);
    }


    /**
     * Each label is its resource prefix followed by the value, or by the R.string.No text when the
     * value is null. All of this runs only after the layout exists.
     */
    private void setDeitail() {
        if (layout != null) {
            if (rowBeanDevice.getEquipment_model() != null) {
                tvModel.setText(getContext().getString(R.string.Type) + rowBeanDevice.getEquipment_model());
            } else {
                tvModel.setText(getContext().getString(R.string.Type) + getContext().getString(R.string.No));
            }
            if (rowBeanDevice.getInstallation_location() != null) {
                tvSite.setText(getContext().getString(R.string.Position) + rowBeanDevice.getInstallation_location());
            } else {
                tvSite.setText(getContext().getString(R.string.Position) + getContext().getString(R.string.No));
            }
            // Purchase time comes in epoch milliseconds and is shown as yyyy-MM-dd in the device's
            // default time zone; for example 0 gives 1970-01-01 in UTC.
            long purchasing_date = rowBeanDevice.getPurchasing_date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = TimeUtils.millis2Date(purchasing_date);
            String format1 = format.format(date);
            tvOperationTime.setText(getContext().getString(R.string.EquipPurchaseTime) + format1);

            if (rowBeanDevice.getUsage_state_text() != null) {
                tvFactory.setText(getContext().getString(R.string.EquipCurrentStatus) + rowBeanDevice.getUsage_state_text());
            } else {
                tvFactory.setText(getContext().getString(R.string.EquipCurrentStatus) + getContext().getString(R.string.No));
            }
            if (rowBeanDevice.getEquipment_name() != null) {
                tvDevicename.setText(getContext().getString(R.string.EquipName) + rowBeanDevice.getEquipment_name());
            } else {
                tvDevicename.setText(getContext().getString(R.string.EquipName) + getContext().getString(R.string.No));
            }
            if (rowBeanDevice.getProduction_line_name() != null) {
                tvProductLine.setText(getContext().getString(R.string.CurrentLine) + rowBeanDevice.getProduction_line_name());
            } else {
                tvProductLine.setText(getContext().getString(R.string.CurrentLine) + getContext().getString(R.string.No));
            }

            // A non-empty task id shows the task name and hides the reminder. A null or empty id
            // shows "No" and makes the reminder clickable.
            if (rowBeanDevice.getTask_id() != null && !TextUtils.equals("", rowBeanDevice.getTask_id())) {
                tvCurTask.setText(getContext().getString(R.string.CurrentTask) + rowBeanDevice.getTask_name());
                rlTaskRemind.setVisibility(View.GONE);
            } else {
                tvCurTask.setText(getContext().getString(R.string.CurrentTask) + getContext().getString(R.string.No));
                rlTaskRemind.setVisibility(View.VISIBLE);
            }
            //设置图片
            if (!isimgSet) {
                if (rowBeanDevice.getDetail_img_path() != null) {
                    Glide.with(getContext()).load(rowBeanDevice.getDetail_img_path()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivDeviceActual);
                } else {
                    Glide.with(getContext()).load(R.drawable.device_acture).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivDeviceActual);
                }
            }
        }
    }


    /**
     * A null argument is stored, but it triggers no reload. Otherwise onResume is called directly,
     * which reloads the data and restarts the five-second task.
     */
    public void updateDate(DeviceListNewBean.RowsBean rowBeanDevice) {
        this.rowBeanDevice = rowBeanDevice;
        if (this.rowBeanDevice != null) {
            onResume();
        }
    }

    //设备详情
    private void initData(final DeviceListNewBean.RowsBean rowBeanDevice) {
        if (layout != null && rowBeanDevice != null) {
            dialog.show();
            final String key = SPUtils.getString(getActivity(), "UserKey");
            final String userName = SPUtils.getString(getActivity(), "1");
            final long time = System.currentTimeMillis();
            String equipment_id = rowBeanDevice.getEquipment_id();
            if (equipment_id == null || "".equals(equipment_id)) {
                dialog.dismiss();
                return;
            }

            // The id is URL-encoded because it goes into the query string; for example "A B"
            // becomes "A+B".
            encodeID = URLEncoder.encode(equipment_id);
            final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
            // Heading texts are read here on the calling thread, so the worker only uses the
            // captured strings.
            final String realtimeTitle = getString(R.string.RealtimeParameters);
            final String comBoxTitle = getString(R.string.COMBoxConfiguration);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // HttpUtils.get blocks, which is why this runs on a separate thread. A null or
                    // empty reply becomes ERROR.
                    String s = HttpUtils.get("https://www.vendor.example/app/userEquipment/getEquipmentRealTimeStatus?pd=" + digest + "&pun=" + userName + "&EQ_equipment_id=" + encodeID + "&t=" + time);
                    Message msg = Message.obtain();
                    if (s != null && !TextUtils.equals("", s)) {
                        JSONObject jsonObj = JSON.parseObject(s);
                        String total = jsonObj.getString("total");
                        if (total != null) {
                            int total1;
                            try {
                                // A non-numeric total counts as 0; for example "3" continues,
                                // while "abc" or "0" posts ERROR.
                                total1 = Integer.parseInt(total);
                            } catch (NumberFormatException e) {
                                total1 = 0;
                            }
                            if (total1 > 0) {
                                // The rows object carries two arrays: "collection" and "device".
                                // An empty collection posts ERROR even when the device array has
                                // entries.
                                JSONObject jsonObject1 = jsonObj.getJSONObject("rows");
                                JSONArray rows = jsonObject1.getJSONArray("collection");
                                JSONArray rows2 = jsonObject1.getJSONArray("device");
                                if (!rows.isEmpty()) {
                                    // The list is built as heading, collection rows, heading,
                                    // device rows, with type 4 for headings, 2 for collection rows
                                    // and 3 for device rows. For example, two collection rows and
                                    // one device row give five entries: [4, 2, 2, 4, 3].
                                    data = new ArrayList<>();
                                    DeviceDetailBean.RowsBean title = new DeviceDetailBean.RowsBean();
                                    title.setDataType(4);
                                    title.setName(realtimeTitle);
                                    data.add(title);
                                    List<DeviceDetailBean.RowsBean> deviceData = JSON.parseArray(rows.toJSONString(), DeviceDetailBean.RowsBean.class);
                                    for (DeviceDetailBean.RowsBean bean : deviceData) {
                                        bean.setDataType(2);
                                    }
                                    data.addAll(deviceData);

                                    DeviceDetailBean.RowsBean Settitle = new DeviceDetailBean.RowsBean();
                                    Settitle.setDataType(4);
                                    Settitle.setName(comBoxTitle);
                                    data.add(Settitle);

                                    List<DeviceDetailBean.RowsBean> kitLinkData = JSON.parseArray(rows2.toJSONString(), DeviceDetailBean.RowsBean.class);
                                    for (DeviceDetailBean.RowsBean bean : kitLinkData) {
                                        bean.setDataType(3);
                                    }
                                    data.addAll(kitLinkData);

                                    msg.obj = data;
                                    msg.what = SUCCESS;
                                    handler.sendMessage(msg);
                                } else {
                                    msg.what = ERROR;
                                    handler.sendMessage(msg);
                                }
                            } else {
                                msg.what = ERROR;
                                handler.sendMessage(msg);
                            }
                        } else {
                            msg.what = ERROR;
                            handler.sendMessage(msg);
                        }

                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                }
            }).start();
        }
    }

    /**
     * Created when the fragment is constructed, so it uses that thread's looper; every message
     * type is handled here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // SUCCESS replaces the adapter. ERROR only hides the dialog and keeps the
                    // previous list on screen.
                    dialog.dismiss();
                    swprefresh.setRefreshing(false);
                    List<DeviceDetailBean.RowsBean> rowsBeen = (List<DeviceDetailBean.RowsBean>) msg.obj;
                    initView(rowsBeen);
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
                case REFRESH:
                    onRefresh();
                    break;
                case PICTUREERROR:
                    Toast.makeText(getContext(), getString(R.string.Save_Failed), Toast.LENGTH_SHORT).show();
                    // After a failed upload, the next tap opens the picker again, but the files
                    // are kept, so postToServer can still find them.
                    isimgSet = false;
                    break;
                case PICTURESUCCESS:
                    Toast.makeText(getContext(), getString(R.string.Upload_success), Toast.LENGTH_SHORT).show();
                    isimgSet = false;
                    // Clearing both files after success means a later tap with no new photo shows
                    // the take-photo prompt.
                    cameraFile = null;
                    imageFile = null;
                    break;
            }
        }
    };

    //初始化recyclerview
    private void initRecle() {
        // Also wires the swipe listener, because onRefresh is this fragment's own method.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlParameter.setLayoutManager(mLinearLayoutManager);

        swprefresh.setOnRefreshListener(this);
        swprefresh.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        // Saves the top row's position each time the scroll state changes, so scrollToPosition can
        // restore it after the next reload.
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

    //初始化adapter，并且显示数据
    private void initView(List<DeviceDetailBean.RowsBean> rowsBeen) {
        // A new adapter is made for each load instead of updating the old one, which resets the
        // scroll; scrollToPosition puts it back.
        adapter = new DeviceDetailParameterAdapter(getContext(), rowsBeen);
        rlParameter.setAdapter(adapter);
        scrollToPosition();
    }

    /**
     * Child 0 is the first attached row. Its top is negative when it is partly scrolled off; for
     * example position 3 with offset -40 restores row 3, shifted 40 pixels up.
     */
    private void getPositionAndOffset() { //获取recyclerview当前位置和偏移量

        LinearLayoutManager layoutManager = (LinearLayoutManager) rlParameter.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);

        }
    }

    //将PositionAndOffset恢复成原来的状态
    private void scrollToPosition() {
        // lastPosition starts at 0, so the first load shows the top of the list.
        if (rlParameter.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) rlParameter.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    /**
     * Decodes the full camera image and shows a 480x800 center-cropped thumbnail. It then rewrites
     * the same file as a JPEG at quality 10, so the file sent by postToServer is the smaller one.
     */
    private void saveImage(String imagepath, ImageView v) {
        // 缩放图片并保存
        Bitmap bmp = BitmapFactory.decodeFile(imagepath);
        v.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 800));
        cameraFile = new File(imagepath);
        try {
            // When external storage is not mounted, the image is shown but not rewritten, and a
            // save-failed message appears.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if (!cameraFile.getParentFile().exists()) {
                    cameraFile.getParentFile().mkdirs();
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cameraFile));
                try {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 10, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
                // Recycled only after compress has written the pixels out.
                bmp.recycle();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.Save_Failed), Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the picked image from its content URI and shows a 480x480 thumbnail. It then writes
     * a quality-10 JPEG into the app cache as imageFile. A missing source stream clears imageFile
     * and shows save-failed, which also keeps isimgSet false.
     */
    private void GallerySave(Intent data, ContentResolver cr, ImageView ivDeviceActual) {
        Uri uri;
        try {
            uri = data.getData();
            //压缩图片
            InputStream is = cr.openInputStream(uri);
            Bitmap bmp;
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
            ivDeviceActual.setImageBitmap(ThumbnailUtils.extractThumbnail(bmp, 480, 480));
            // 根据Uri从数据库中找
            String[] proj = {MediaStore.Images.Media.DATA};
            // Looks up the picked image's file path in the media store's DATA column, using the
            // same URI.
            Cursor cursor = getActivity().managedQuery(uri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // 这个是获得用户选择的图片的索引值
            cursor.moveToFirst();// 将光标移至开头
            String path = cursor.getString(column_index);// 最后根据索引值获取图片路径
            // A fixed file name in the cache directory, so each gallery pick replaces the previous
            // one.
            imageFile = new File(getActivity().getCacheDir(), "gallery.jpg");

            try {
                if (!imageFile.getParentFile().exists()) {
                    imageFile.getParentFile().mkdirs();
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));
                try {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 10, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
                bmp.recycle();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            imageFile = null;
            Toast.makeText(getContext(), getString(R.string.Save_Failed), Toast.LENGTH_SHORT).show();
        }
    }

}
