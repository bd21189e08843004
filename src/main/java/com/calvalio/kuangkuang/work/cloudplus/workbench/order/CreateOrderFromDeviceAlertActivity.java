/*
 * Turns a device alarm into a work order. start() hands the alarm over in the intent, and
 * onOthersInit reads it back to show device details and the parameter list parsed from its two
 * JSON snapshots. The user attaches up to maxImgCount images, which are uploaded to fill imageList
 * with URLs; picks helpers, whose selection arrives as a ChoseContactSEvent that fills
 * order_supporter_ssoids; chooses repair or maintain; and dictates content by holding the
 * microphone icon. submitOrder then sends all of this to the presenter, and effective decides
 * which screen insertSuccess opens.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.BitmapUploadUtils;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.AlarmModel;
import com.calvalio.kuangkuang.data.model.AlertSnapBean;
import com.calvalio.kuangkuang.data.model.ContactBean;
import com.calvalio.kuangkuang.data.model.UploadImageBean;
import com.calvalio.kuangkuang.mscsdk.MSCWrapper;
import com.calvalio.kuangkuang.work.cloudplus.workbench.alert.DeviceAlertParamAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 通过设备报警直接进入创建工单界面.
 */
public class CreateOrderFromDeviceAlertActivity extends BaseActivity<CreatOrderDevicePrensenter> implements CreatOrderDeviceView, View.OnTouchListener, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    private Context mcontext;
    @BindView(R.id.ll_device_info)
    LinearLayout llDeviceInfo;
    @BindView(R.id.iv_shrink)
    LinearLayout ivShrink;
    @BindView(R.id.rl_device_params)
    RecyclerView rlDeviceParams;
    /**
     * Position the image adapter passes to onItemClick for the add tile, as opposed to a real
     * image index.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private ImagePickerAdapter adapter;
    /**
     * Holds every picked image; the picker result handler appends to it or replaces it, and it is
     * the list handed to uploadImage.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private List<AlertSnapBean> collection_status_beans;
    private List<AlertSnapBean> device_status_beans;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_operation_time)
    TextView tvOperationTime;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_devicename)
    TextView tvDevicename;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.et_order_name)
    EditText etOrderName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.rl_image_lsit)
    RecyclerView rlImageLsit;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.tv_upload_image)
    TextView tvUploadImage;
    @BindView(R.id.tv_quality_start)
    TextView tvQualityStart;
    @BindView(R.id.tv_quality_end)
    TextView tvQualityEnd;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_fix)
    RadioButton rbFix;
    @BindView(R.id.rb_keep)
    RadioButton rbKeep;
    @BindView(R.id.edit_voice)
    EditText editVoice;
    @BindView(R.id.tv_save_draft)
    TextView tvSaveDraft;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_msc)
    ImageView ivMsc;
    @BindView(R.id.rl_relevant)
    RecyclerView rlRelevant;
    @BindView(R.id.iv_delete_pic)
    ImageView ivDeletePic;
    @BindView(R.id.iv_delete_some)
    ImageView ivDeleteSome;
    @BindView(R.id.iv_add_someone)
    ImageView ivAddSomeone;
    LinearLayout llSearch;
    /**
     * Backing list of deviceAlertParamAdapter; collection entries come first, then device entries.
     */
    private List<AlertSnapBean> snapList;
    private DeviceAlertParamAdapter deviceAlertParamAdapter;
    private ContactsCheckedListAdapter contactsCheckedListAdapter;
    private List<ContactBean> checkedContacts;
    /**
     * Raw JSON strings kept from the alarm and sent to insertOrder unchanged; submitOrder refuses
     * to send if either is null.
     */
    private String collection_status_snapshot;
    private String device_status_snapshot;
    private String equipment_id;
    @BindView(R.id.search_results)
    RecyclerView searchResults;
    /**
     * Shared cap for the adapter, the picker's select limit and the length of imageList.
     */
    private int maxImgCount = 5; //允许选择的最大数
    /**
     * Toggled by the iv_shrink click; while true, the next click shows the parameter list.
     */
    private boolean isopen = true;
    /**
     * Uploaded image URLs by slot, filled by uploadImageSuccess; unfilled slots stay null and are
     * still passed to insertOrder.
     */
    private String[] imageList = new String[maxImgCount];
    /**
     * Helper IDs, null until the first contact event arrives, and rebuilt from checkedContacts on
     * each event.
     */
    private String[] order_supporter_ssoids;
    /**
     * Stays "repair" until the radio group reports rbKeep.
     */
    private String order_type_key = "repair";  // 工单类型

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Static, so it outlives this activity and is shared with any later instance; set by the
     * AlermOrderEvent handler and read in onOthersInit.
     */
    public static boolean from = false;
    private AlarmModel.RowsBean detailBean;
    public static AlarmModel.RowsBean alertDetailBean;//从报警列表传入过来的bean

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_order_layout);
    }

    /**
     * Stores the alarm both in the static field and as a serializable extra; onOthersInit reads it
     * back from the extra, so the extra is what the screen shows.
     */
    public static void start(Context context, AlarmModel.RowsBean bean) {
        Intent intent = new Intent();
        alertDetailBean = bean;
        intent.setClass(context, CreateOrderFromDeviceAlertActivity.class);
        intent.putExtra("alarm", bean);
        context.startActivity(intent);
    }

    @Override
    protected CreatOrderDevicePrensenter newPresenter() {
        return new CreatOrderDevicePrensenter(this);
    }

    @Override
    protected void onOthersInit() {
        // The order matters: initRecycleView must run before initDeviceAlertInfo, because it
        // creates snapList and deviceAlertParamAdapter, which that method fills.
        super.onOthersInit();
        // Starts with the microphone icon unpressed, since the recognizer callback reads the
        // pressed state to decide whether to keep listening.
        setActionPressed(false);
        ivMsc.setOnTouchListener(this);
        // 创建语音识别器
        MSCWrapper.getInstance().createRecognizer(this);
        initImagePicker();
        initRecycleView();
        mcontext = this;
        checkBoxSetting();


        if (from && llSearch != null) {
            llSearch.setVisibility(View.GONE);
        }

        // A missing extra gives null here, and initDeviceAlertInfo dereferences the bean straight
        // away.
        alertDetailBean = (AlarmModel.RowsBean) getIntent().getSerializableExtra("alarm");
        initDeviceAlertInfo(alertDetailBean); //初始化报警信息


    }

    private void initDeviceAlertInfo(AlarmModel.RowsBean alertDetailBean) {

        // Each snapshot is a JSON array of AlertSnapBean; Gson returns null for a null string,
        // which the null checks below allow for.
        collection_status_snapshot = alertDetailBean.getCollection_status_snapshot();
        device_status_snapshot = alertDetailBean.getDevice_status_snapshot();
        equipment_id = alertDetailBean.getUser_equipment_id();
        Gson gson = new Gson();
        collection_status_beans = new ArrayList<>();
        Type type = new TypeToken<ArrayList<AlertSnapBean>>() {
        }.getType();
        collection_status_beans = gson.fromJson(collection_status_snapshot, type);

        device_status_beans = new ArrayList<>();
        Type type2 = new TypeToken<ArrayList<AlertSnapBean>>() {
        }.getType();
        device_status_beans = gson.fromJson(device_status_snapshot, type2);


        tvModel.setText("型号 ：" + alertDetailBean.getEquipment_model()); //设备型号
        tvDevicename.setText("设备 ：" + alertDetailBean.getEquipment_name());  //设备名称
        // Pattern puts the Chinese year, month and day units after each number, joined by hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年-MM月-dd日");
        String format1 = format.format(alertDetailBean.getPurchasing_date());
        tvOperationTime.setText("设备购买日期 ： " + format1);//设备购买日期

        // A null alarm object name shows as "无" rather than the text "null".
        if (alertDetailBean.getDecoder_object_name() == null) {
            tvProductLine.setText("报警 : 无");  //报警
        } else {
            tvProductLine.setText("报警 : " + alertDetailBean.getDecoder_object_name());  //报警
        }
        if (collection_status_beans != null) {
            snapList.addAll(collection_status_beans);
        }
        if (device_status_beans != null) {
            snapList.addAll(device_status_beans);
        }
        // Refreshes the list once, after both snapshot lists are appended.
        deviceAlertParamAdapter.notifyDataSetChanged();


    }

    /**
     * Holding the microphone keeps dictation going across recognizer sessions: whenever a session
     * ends with a final result or an error while ivMsc is still pressed, a new session is started
     * with this same callback.
     */
    private MSCWrapper.Callback recognizerCallback = new MSCWrapper.Callback() {
        @Override
        public void onError(String error) {
            if (ivMsc.isPressed()) {// 保持录音状态
                // Inside the anonymous class, this is the callback, so the new session reports
                // back here.
                MSCWrapper.getInstance().startRecognizer(this);
            }
            popupError(error);
        }

        @Override
        public void onResult(String text, boolean isLast) {
            // Appends rather than replaces, so text from successive sessions and manual typing
            // builds up in one field.
            editVoice.append(text);
            // 始终把焦点设置在最右边
            editVoice.setSelection(editVoice.length());
            if (isLast && ivMsc.isPressed()) {// 保持录音状态，继续调用下次识别
                MSCWrapper.getInstance().startRecognizer(this);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // pauses from failing; registration happens only here, so contact events are received only
        // after the first pause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁语音识别器
        MSCWrapper.getInstance().destroyRecognizer();

        // Guarded because the activity may be destroyed without ever having paused and registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    private void checkBoxSetting() {
        // Any checked id other than the two buttons leaves order_type_key unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rbFix.getId()) {
                    order_type_key = "repair";
                } else if (checkedId == rbKeep.getId()) {
                    order_type_key = "maintain";
                }

            }
        });

    }

    /**
     * 获得创建工单的fragment
     */
    public static OrderCreatTableFragment newInstance() {
        return new OrderCreatTableFragment();
    }

    private void initRecycleView() {

        selImageList = new ArrayList<>();
        // The adapter works on the same list instance that onActivityResult later changes.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Images in four columns; the helper contacts below use five.
        rlImageLsit.setLayoutManager(new GridLayoutManager(this, 4));
        rlImageLsit.setHasFixedSize(true);
        rlImageLsit.setAdapter(adapter);


        snapList = new ArrayList<>();
        rlDeviceParams.setLayoutManager(new LinearLayoutManager(this));
        deviceAlertParamAdapter = new DeviceAlertParamAdapter(this, snapList);
        rlDeviceParams.setAdapter(deviceAlertParamAdapter);
        deviceAlertParamAdapter.notifyDataSetChanged();

        checkedContacts = new ArrayList<>();
        rlRelevant.setLayoutManager(new GridLayoutManager(this, 5));
        contactsCheckedListAdapter = new ContactsCheckedListAdapter(this, checkedContacts);
        rlRelevant.setAdapter(contactsCheckedListAdapter);
    }

    private void initImagePicker() {
        // ImagePicker is a process-wide singleton, so these settings apply to every picker opened
        // afterwards; onItemClick later narrows the select limit.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    ArrayList<ImageItem> images = null;

    @OnClick({R.id.tv_upload_image, R.id.iv_shrink, R.id.iv_add_someone, R.id.tv_submit, R.id.iv_msc, R.id.tv_save_draft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_image:
                if (selImageList != null && selImageList.size() > 0) {

                    // Only the upload is started here; URLs reach imageList later, through
                    // uploadImageSuccess.
                    uploadImage(selImageList);
                } else {
                    alert("请先添加图片");
                }


                break;


            case R.id.iv_shrink:
                // With isopen initially true, the first press shows rlDeviceParams, the next hides
                // it, and so on.
                if (isopen) {
                    isopen = false;
                    rlDeviceParams.setVisibility(View.VISIBLE);
                } else {
                    isopen = true;
                    rlDeviceParams.setVisibility(View.GONE);
                }


                break;


            case R.id.iv_add_someone:
                // The chosen contacts come back as a ChoseContactSEvent to onShowMessageEvent.
                AddOrderContactsActivity.start(this);
                break;


            case R.id.tv_submit:
                // Code "1" sends the order now; effective then tells insertSuccess to open the
                // order list.
                submitOrder("1");//直接发送工单
                effective = 1;
                break;
            case R.id.tv_save_draft:
                // Code "2" saves a draft; effective 2 makes insertSuccess open the drafts screen.
                submitOrder("2");//保存工单草稿
                effective = 2;
                break;


        }
    }

    private void uploadImage(ArrayList<ImageItem> images) {

        Map<String, File> files = new HashMap<>();
        String userName = PrefserHelper.getUserName();
        long time = System.currentTimeMillis();
        // All files in one call share the same timestamp, so the index keeps keys unique: user
        // "abc", time 1000 and index 2 give "abc10002.jpg".
        for (int i = 0; i < images.size(); i++) {
            // Uploads a compressed copy at the returned path, not the picked original.
            String compressImageUpload = BitmapUploadUtils.compressImageUpload(images.get(i).path);
            files.put(userName + time + i + ".jpg", new File(compressImageUpload));
        }
        presenter.uploadImages(files);

    }

    private void submitOrder(String s) {


        Uri.Builder builder = new Uri.Builder();
        builder.appendEncodedPath("workOrder/insert");
        String orderName = etOrderName.getText().toString();
        String orderContent = editVoice.getText().toString();

        // Name, content, both snapshots, the equipment id and at least one contact event are
        // required; images are not.
        if (device_status_snapshot == null || collection_status_snapshot == null || equipment_id == null || editVoice == null ||
                TextUtils.isEmpty(orderContent) || order_supporter_ssoids == null || TextUtils.isEmpty(orderName)) {
            alert("有值为空,请检查无误后提交");
        } else {
            // imageList holds whatever URLs the last successful upload gave, or nulls if none was
            // made.
            presenter.insertOrder(alertDetailBean.getId(), collection_status_snapshot, device_status_snapshot, s, equipment_id, orderContent, orderName,
                    order_type_key, imageList, order_supporter_ssoids);
        }
    }


    /**
     * 切换语音识别的状态
     *
     * @param v     v
     * @param event event
     * @return boolean
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Press and hold: pressing starts a recognizer session, and lifting or cancelling ends it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press state is set by hand because returning true skips the view's own touch
                // handling, which would otherwise set it; recognizerCallback reads this state.
                setActionPressed(true);
                MSCWrapper.getInstance().startRecognizer(recognizerCallback);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setActionPressed(false);
                MSCWrapper.getInstance().stopRecognizer();
                break;
        }
        // Consuming every event keeps the UP and CANCEL of the same gesture coming to this
        // listener.
        return true;
    }

    /**
     * 语音识别出错时提示其错误码，便于查找原因
     */
    private void popupError(CharSequence error) {
        alert(error);
    }

    /**
     * 设置按钮状态
     */
    private void setActionPressed(boolean isPressed) {
        ivMsc.setPressed(isPressed);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports through result codes: RESULT_CODE_ITEMS after picking,
        // RESULT_CODE_BACK after previewing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Picked images are added to the ones already there; the select limit set
                    // before opening the picker keeps the total within maxImgCount.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The preview returns the full list left after any deletions, so it replaces
                    // the current selection instead of adding to it.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }


    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // Showing a dialog for a finishing activity can throw a bad-token error; the dialog is
        // still returned unshown.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                // The limit is what is left of the cap: with 3 images already
                                // chosen, at most 2 more can be picked.
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(mcontext, ImageGridActivity.class);
                                // Same grid activity as the album option, but this extra makes it
                                // open the camera directly.
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(mcontext, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            default:
                                break;
                        }
                    }
                }, names);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(mcontext, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }

    }

    /**
     * Holds 1 or 2 from the last submit or draft click; anything other than 2 leads to the order
     * list.
     */
    private int effective;

    @Override
    public void insertSuccess() {
        if (2 == effective) {
            OrderDraftsActiviy.start(this);//效果是草稿
        } else {
            OrderActivity.start(getContext());
        }
    }

    @Override
    public void uploadImageSuccess(List<UploadImageBean> imageBean) {
        for (int i = 0; i < imageBean.size(); i++) {
            // URLs go into slots 0 to n-1 in the order the server returns them.
            imageList[i] = imageBean.get(i).getUrl();
        }
    }

    @Subscribe
    public void onShowMessageEvent(AlermOrderEvent alermOrderEvent) {
        detailBean = alermOrderEvent.getDetailBean();
        // Marks that the order is being opened from an alarm; the flag is static, so later
        // instances see it too.
        from = true;
    }

    /**
     * Contacts merged by ID across all contact events, so choosing the same person again does not
     * add them twice.
     */
    private Map<String, ContactBean> choseData = new HashMap<>();

    //从联系人列表选中传递过来的event
    @Subscribe
    public void onShowMessageEvent(ChoseContactSEvent messageEvent) {

        List<ContactBean> checkeddata = messageEvent.getCheckeddata();
        // Once contacts are shown, an empty selection is ignored; otherwise the merged map
        // rebuilds the list. Example: showing A and B, an event with B and C gives a map of A, B
        // and C, and the list is rebuilt with those three.
        if (checkedContacts.size() > 0) {
            if (checkeddata.size() <= 0) {
                return;
            }

            for (ContactBean contactBean : checkeddata) {
                choseData.put(contactBean.getID(), contactBean);
            }

            checkedContacts.clear();
            contactsCheckedListAdapter.notifyDataSetChanged();
            Set<String> strings = choseData.keySet();
            // The rebuilt list follows HashMap iteration order, not the order of selection.
            for (String key : strings) {
                ContactBean contactBean = choseData.get(key);
                checkedContacts.add(contactBean);
                contactsCheckedListAdapter.notifyDataSetChanged();
            }
            contactsCheckedListAdapter.notifyDataSetChanged();


        } else {

            // First selection: the event's list is shown as given, and the map is seeded for later
            // merges.
            for (ContactBean contactBean : checkeddata) {
                choseData.put(contactBean.getID(), contactBean);

            }
            checkedContacts.addAll(checkeddata);
            contactsCheckedListAdapter.notifyDataSetChanged();
        }
        // The IDs follow checkedContacts order, so they always match what the grid shows.
        order_supporter_ssoids = new String[checkedContacts.size()];
        for (int i = 0; i < checkedContacts.size(); i++) {

            order_supporter_ssoids[i] = checkedContacts.get(i).getID();
        }

    }

}
