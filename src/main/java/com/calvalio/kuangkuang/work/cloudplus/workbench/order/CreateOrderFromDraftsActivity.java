/*
 * Edits a saved work-order draft and sends it back either as a submitted order or again as a
 * draft. The static start method stores the draft key so newPresenter can hand it to
 * OrderCreateDraftsPresenter, whose detail callback then fills the form, the device-parameter list
 * from two JSON snapshots, the existing image URLs and the related contacts. Photos are picked
 * through ImagePicker into selImageList, uploaded on demand, and the returned URLs are kept in
 * imageList; contacts come back from AddOrderContactsActivity over EventBus and are merged by ID.
 * Holding the microphone icon streams speech recognition into the content field. submitOrder
 * combines all of this into one insertOrder call, and a successful insert closes the screen.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.BitmapUploadUtils;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.AlarmModel;
import com.calvalio.kuangkuang.data.model.AlertSnapBean;
import com.calvalio.kuangkuang.data.model.ContactBean;
import com.calvalio.kuangkuang.data.model.OrderDetailBean;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateOrderFromDraftsActivity extends BaseActivity<OrderCreateDraftsPresenter> implements View.OnTouchListener, OrderCreateDraftsView, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.edit_voice)
    EditText editVoice;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_msc)
    ImageView ivMsc;
    @BindView(R.id.rb_fix)
    RadioButton rbFix;
    @BindView(R.id.rb_keep)
    RadioButton rbKeep;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_quality_start)
    TextView tvQualityStart;
    @BindView(R.id.tv_quality_end)
    TextView tvQualityEnd;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_devicename)
    TextView tvDevicename;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_operation_time)
    TextView tvOperationTime;
    @BindView(R.id.tv_upload_image)
    TextView tvUploadImage;
    @BindView(R.id.rl_image_lsit)
    RecyclerView rlImageLsit;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.iv_delete_pic)
    ImageView ivDeletePic;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_save_draft)
    TextView tvSaveDraft;
    @BindView(R.id.et_order_name)
    EditText etOrderName;
    @BindView(R.id.ll_device_info)
    LinearLayout llDeviceInfo;

    /**
     * Id of the loaded draft, taken from the detail response and passed back to insertOrder so the
     * same order is updated.
     */
    private String order_id;
    @BindView(R.id.rl_device_params)
    RecyclerView rlDeviceParams;
    @BindView(R.id.iv_shrink)
    LinearLayout ivShrink;
    private DeviceAlertParamAdapter deviceAlertParamAdapter;
    private List<AlertSnapBean> snapList;
    private View layout;


    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;

    private int maxImgCount = 5;               //允许选择图片最大数
    private ImagePickerAdapter adapter;
    /**
     * URLs of images already attached to the draft; they lead the image array sent by submitOrder,
     * ahead of any new uploads.
     */
    private List<String> imageDetailList = new ArrayList<>();
    /**
     * True means the next tap on iv_shrink shows the parameter list, false means the next tap
     * hides it.
     */
    private boolean isopen = true;
    /**
     * URLs returned by the latest upload, stored by position; its length of five matches
     * maxImgCount, and slots that no upload has filled stay empty.
     */
    private String[] imageList = new String[5];
    /**
     * Order type sent with the order; the radio listener switches it between "repair" and
     * "maintain".
     */
    private String order_type_key = "repair";
    private MSCWrapper.Callback recognizerCallback = new MSCWrapper.Callback() {
        @Override
        public void onError(String errorMsg) {
            // While the icon is still held after an error, recognition restarts at once, so one
            // long press survives a failed session.
            if (ivMsc.isPressed()) {
                MSCWrapper.getInstance().startRecognizer(this);
            }
            popupError(errorMsg);
        }

        @Override
        public void onResult(String text, boolean isLast) {
            // Recognized text is appended rather than replacing the field, and the cursor is moved
            // to the end so the next chunk follows it.
            editVoice.append(text);
            editVoice.setSelection(editVoice.length());
            // Restarting after the last chunk keeps dictation going for as long as the finger
            // stays on the icon.
            if (isLast && ivMsc.isPressed()) {
                MSCWrapper.getInstance().startRecognizer(this);
            }
        }
    };
    private Context mcontext;
    private List<AlertSnapBean> collection_status_beans;
    private List<AlertSnapBean> device_status_beans;
    /**
     * Raw JSON strings from the draft; they are parsed only for display and passed back unchanged
     * to insertOrder.
     */
    private String collection_status_snapshot;
    private String device_status_snapshot;
    private String equipment_id;
    /**
     * Supporter IDs sent with the order, rebuilt whenever the chosen contacts change so it matches
     * checkedContacts in order.
     */
    private String[] order_supporter_ssoids;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ContactsCheckedListAdapter contactsCheckedListAdapter;
    ArrayList<ImageItem> images = null;
    /**
     * Contact ID to contact; keying by ID lets repeated picks of the same person collapse into one
     * entry.
     */
    private Map<String, ContactBean> choseData = new HashMap<>();

    @BindView(R.id.rl_relevant)
    RecyclerView rlRelevant;
    @BindView(R.id.search_results)
    RecyclerView searchResults;
    @BindView(R.id.iv_add_someone)
    ImageView ivAddSomeone;
    @BindView(R.id.iv_delete_some)
    ImageView ivDeleteSome;
    private List<ContactBean> checkedContacts;
    private AlarmModel.RowsBean detailBean;
    /**
     * Static, so start must set it before the activity is created; newPresenter reads it during
     * creation.
     */
    public static String eq_order_id;
    /**
     * Static flag set by an alarm-order event; being static, it stays true for later instances in
     * the same process.
     */
    public static boolean from=false;

    @Override
    protected OrderCreateDraftsPresenter newPresenter() {
        return new OrderCreateDraftsPresenter(this, eq_order_id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_order_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // Clears the press state first so the recognizer callbacks do not treat the icon as held
        // before any touch.
        setActionPressed(false);
        ivMsc.setOnTouchListener(this);
        // 创建语音识别器
        MSCWrapper.getInstance().createRecognizer(this);
        initImagePicker();
        // Creates snapList, checkedContacts and their adapters; these must exist before
        // getOrderDetailSuccess fills them, or setOrderDetail would fail on them.
        initRecycleView();
        mcontext = this;
        checkBoxSetting();
    }

    public static void start(Context context, String key) {
        Intent intent = new Intent();
        // The key travels through the static field rather than an Intent extra, so only the most
        // recent call to start decides which draft is loaded.
        eq_order_id = key;
        intent.setClass(context, CreateOrderFromDraftsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fills every section of the form from one detail response; it expects the image and supporter
     * lists in the response to be non-null.
     */
    private void setOrderDetail(OrderDetailBean workOrderDetailBean) {
        order_id = workOrderDetailBean.getId();
        equipment_id = workOrderDetailBean.getEquipment_id();
        // Prefixing an empty string turns a null name into the text "null" instead of failing.
        etOrderName.setText("" + workOrderDetailBean.getOrder_name());
        tvOrderNumber.setText("工单号 ：" + workOrderDetailBean.getOrder_no());
        tvModel.setText("型号 ：" + workOrderDetailBean.getEquipment_model());
        tvDevicename.setText("设备 ："+workOrderDetailBean.getEquipment_name());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年-MM月-dd日");
        // The purchasing date is read as a millisecond timestamp and shown as year-month-day with
        // Chinese unit markers.
        String time = formatter.format(Long.valueOf(workOrderDetailBean.getPurchasing_date()));
        tvOperationTime.setText("设备购买日期 ： " + time);
        editVoice.setText("" + workOrderDetailBean.getOrder_content());
//      现场设备状态参数  设备快照
        device_status_snapshot = workOrderDetailBean.getDevice_status_snapshot();
//       采集设备状态快照 采集设备状态快照 设备快照2
        collection_status_snapshot = workOrderDetailBean.getCollection_status_snapshot();
        // Both snapshots parse as lists of AlertSnapBean; Gson returns null for a null string,
        // which the checks below skip.
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<AlertSnapBean>>() {
        }.getType();
        collection_status_beans = new ArrayList<>();
        collection_status_beans = (gson.fromJson(collection_status_snapshot, type));
        device_status_beans = new ArrayList<>();
        device_status_beans = (gson.fromJson(device_status_snapshot, type));
        // Collection parameters are listed before device parameters in the shared snapList shown
        // by deviceAlertParamAdapter.
        if (collection_status_beans != null) {
            snapList.addAll(collection_status_beans);
        }
        if (device_status_beans != null) {
            snapList.addAll(device_status_beans);
        }
        deviceAlertParamAdapter.notifyDataSetChanged();
//         描述的图片
        List<String> order_descrip_imgs = workOrderDetailBean.getOrder_descrip_imgs();
        // Only the URLs are kept here; these images are not added to selImageList, so the picker
        // grid starts empty.
        imageDetailList.addAll(order_descrip_imgs);
        //关联人
        List<ContactBean> order_supporter_users = workOrderDetailBean.getOrder_supporter_users();
        // Seeds both the visible contact grid and, in the loop below, choseData and the ID array,
        // so later picks merge with the draft's supporters.
        checkedContacts.addAll(order_supporter_users);
        contactsCheckedListAdapter.notifyDataSetChanged();
        order_supporter_ssoids = new String[order_supporter_users.size()];
        for (int i = 0; i < order_supporter_users.size(); i++) {
            order_supporter_ssoids[i] = order_supporter_users.get(i).getID();
            choseData.put(order_supporter_users.get(i).getID(), order_supporter_users.get(i));
        }
        // Collects the supporter names into a local list that nothing else reads.
        List<String> supporterName = new ArrayList<>();
        for (int i = 0; i < order_supporter_users.size(); i++) {
            supporterName.add(order_supporter_users.get(i).getUserName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registration happens on the first pause, for example when the contact picker opens over
        // this screen, so its ChoseContactSEvent reaches this instance when posted.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void checkBoxSetting() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The ids are compared with if statements rather than a switch; the first match
                // sets the key and returns.
                if (checkedId == rbFix.getId()) {
                    order_type_key = "repair";
                    return;
                }
                if (checkedId == rbKeep.getId()) {
                    order_type_key = "maintain";
                    return;
                }

            }
        });
    }


    /**
     * Static factory that returns a new OrderCreatTableFragment with no arguments set.
     */
    public static OrderCreatTableFragment newInstance() {
        OrderCreatTableFragment fragment = new OrderCreatTableFragment();

        return fragment;
    }


    private void initRecycleView() {
//图片列表
        selImageList = new ArrayList<>();
        // The adapter shares selImageList, so items added to it in onActivityResult appear in the
        // grid once setImages is called.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        rlImageLsit.setLayoutManager(new GridLayoutManager(this, 4));
        rlImageLsit.setHasFixedSize(true);
        rlImageLsit.setAdapter(adapter);
//       设备参数列表
        snapList = new ArrayList<>();
        rlDeviceParams.setLayoutManager(new LinearLayoutManager(this));
        deviceAlertParamAdapter = new DeviceAlertParamAdapter(this, snapList);
        rlDeviceParams.setAdapter(deviceAlertParamAdapter);
        deviceAlertParamAdapter.notifyDataSetChanged();
        //关联人
        checkedContacts = new ArrayList<>();
        // Five columns for the related contacts, against four for the image grid.
        rlRelevant.setLayoutManager(new GridLayoutManager(this, 5));
        contactsCheckedListAdapter = new ContactsCheckedListAdapter(this, checkedContacts);
        rlRelevant.setAdapter(contactsCheckedListAdapter);

    }


    private void initImagePicker() {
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

    @OnClick({R.id.tv_upload_image, R.id.iv_shrink, R.id.iv_add_someone, R.id.tv_submit, R.id.tv_save_draft, R.id.iv_add_pic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upload_image:
                // Uploading is manual: picked images reach imageList only after this button
                // succeeds, so submitting before it sends none of the new pictures.
                if (selImageList.size() > 0) {
                    uploadImage(selImageList);
                } else {
                    alert("请先添加图片");
                }
                break;
            case R.id.iv_shrink:
                // Example: starting from isopen true, the first tap shows the list and sets false,
                // the second hides it and sets true.
                if (isopen) {
                    isopen = false;
                    rlDeviceParams.setVisibility(View.VISIBLE);
                } else {
                    isopen = true;
                    rlDeviceParams.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_add_someone:
                AddOrderContactsActivity.start(this);
                break;
            case R.id.tv_submit:
                // "1" submits the order and "2" saves it again as a draft; both go through the
                // same submitOrder path.
                submitOrder("1");
                break;
            case R.id.tv_save_draft:
                submitOrder("2");
                break;
            // The add-picture icon is bound here but does nothing; images are added through the
            // adapter's add tile instead.
            case R.id.iv_add_pic:
                break;
        }
    }

    private void submitOrder(String key) {
        String orderName = etOrderName.getText().toString();
        String orderContent = editVoice.getText().toString();
        // The array starts with the draft's existing URLs, then all five imageList slots follow in
        // order.
        List<String> descripImgs = new ArrayList<>(imageDetailList);
        // Example: two existing URLs and one new upload give seven entries, the last four being
        // unfilled slots.
        descripImgs.addAll(Arrays.asList(imageList));
        // presenter.insertOrder receives the stored snapshots and order_supporter_ssoids as loaded
        // or as last changed by a contact event.
        presenter.insertOrder(order_id, collection_status_snapshot, device_status_snapshot, key, equipment_id, orderContent, orderName, order_type_key, descripImgs.toArray(new String[0]), order_supporter_ssoids);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setActionPressed(true);
                MSCWrapper.getInstance().startRecognizer(recognizerCallback);
                break;
            case MotionEvent.ACTION_CANCEL:
            // Cancel is handled like release, so the recognizer stops when the gesture is taken
            // over by a parent view.
            case MotionEvent.ACTION_UP:
                setActionPressed(false);
                MSCWrapper.getInstance().stopRecognizer();
                break;
        }
        // Returning true consumes every touch, so the icon's press state comes only from
        // setActionPressed.
        return true;
    }

    private void popupError(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    private void setActionPressed(boolean isPressed) {
        ivMsc.setPressed(isPressed);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker signals a new selection with RESULT_CODE_ITEMS and a return from preview
        // with RESULT_CODE_BACK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // A new selection is appended to what was already picked.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The preview screen returns the full remaining list after deletions, so it
                    // replaces the selection instead of adding to it.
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
        // The dialog is shown only while the activity is not finishing, but is returned either
        // way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            // IMAGE_ITEM_ADD is the position the adapter reports for its add tile; any other
            // position is a real image.
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(mcontext, ImageGridActivity.class);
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
                // Preview starts from the adapter's current list and the tapped position, and its
                // result comes back under REQUEST_CODE_PREVIEW.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;

        }
    }

    private void uploadImage(ArrayList<ImageItem> pathList) {
        Map<String, File> files = new HashMap<>();
        String user_name = PrefserHelper.getUserName();
        long time = System.currentTimeMillis();
        // Each image is compressed first and the compressed file is uploaded, not the original.
        for (int i = 0; i < pathList.size(); i++) {
            String newPath = BitmapUploadUtils.compressImageUpload(pathList.get(i).path);
            // Names join user name, one shared timestamp and the index with no separator; example:
            // user "ab" at time 500 gives "ab5000.jpg" and "ab5001.jpg".
            files.put(user_name + time + i + ".jpg", new File(newPath));
        }
        presenter.uploadImages(files);
    }


    @Override
    public void getOrderDetailSuccess(OrderDetailBean detailBean) {
        setOrderDetail(detailBean);
    }

    @Override
    public void uploadImageSuccess(List<UploadImageBean> beanList) {
        // Slots are overwritten from index 0, so a later, smaller upload leaves older URLs in the
        // higher slots; beanList must not exceed five entries.
        for (int i = 0; i < beanList.size(); i++) {
            imageList[i] = beanList.get(i).getUrl();
        }
    }

    @Override
    public void insertSuccess() {
        // Closing the screen is the only response to a successful insert for both submit and
        // draft.
        finish();
    }

    @Subscribe
    public void onShowMessageEvent(AlermOrderEvent messageEvent) {
        // Stores the alarm detail carried by the event and raises the static flag.
        detailBean = messageEvent.getDetailBean();
        from=true;
    }

    //接收EventBus通知中的参数
    @Subscribe
    public void onShowMessageEvent(ChoseContactSEvent messageEvent) {
        List<ContactBean> checkeddata = messageEvent.getCheckeddata();
        // Two paths: with contacts already shown, the new picks are merged through choseData; with
        // none shown, they are added directly.
        if (checkedContacts.size() > 0) {
            if (checkeddata.size() > 0) {
                for (ContactBean bean : checkeddata) {
                    // Putting by ID overwrites earlier entries, so a contact picked twice appears
                    // once.
                    choseData.put(bean.getID(), bean);
                }
                // The grid is rebuilt from the map, so its order follows HashMap iteration and not
                // pick order; example: A, B shown and B, C picked give three entries.
                checkedContacts.clear();
                contactsCheckedListAdapter.notifyDataSetChanged();
                for (String key : choseData.keySet()) {
                    ContactBean user = choseData.get(key);
                    checkedContacts.add(user);
                    contactsCheckedListAdapter.notifyDataSetChanged();
                }
                contactsCheckedListAdapter.notifyDataSetChanged();

            } else {
                // An empty pick with contacts already shown returns early, leaving the list and
                // order_supporter_ssoids as they were.
                return;
            }
        } else {
            for (ContactBean bean : checkeddata) {
                choseData.put(bean.getID(), bean);
            }
            // This path copies the event list as is, so a duplicate inside it stays duplicated
            // here though the map holds it once.
            checkedContacts.addAll(checkeddata);
            contactsCheckedListAdapter.notifyDataSetChanged();
        }
        // Rebuilt from checkedContacts so the IDs sent by submitOrder match the visible grid in
        // count and order.
        order_supporter_ssoids = new String[checkedContacts.size()];
        for (int i = 0; i < checkedContacts.size(); i++) {
            order_supporter_ssoids[i] = checkedContacts.get(i).getID();
        }


    }
}
