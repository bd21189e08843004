/*
 * Builds and sends a work-order form: the user searches for a device by keyword, picks a result,
 * and the device details and status snapshots are loaded into the form. The user then adds photos,
 * a description typed or spoken while holding the microphone button, and supporting contacts, and
 * either submits the order or saves it as a draft. Each request goes to the presenter, and the
 * presenter's answers come back through the view callbacks getEqListSuccess, getDeviceInfoSuccess,
 * uploadImageSuccess and insertSuccess, which fill the shared fields that submitOrder later reads.
 * Contacts and alarm context arrive as EventBus events, and a successful insert opens the next
 * screen and resets every field.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.common.util.BitmapUploadUtils;
import com.calvalio.kuangkuang.common.util.EncryptUtils;
import com.calvalio.kuangkuang.common.util.TimeUtils;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.AlarmModel;
import com.calvalio.kuangkuang.data.model.AlertSnapBean;
import com.calvalio.kuangkuang.data.model.ContactBean;
import com.calvalio.kuangkuang.data.model.DeviceListItemBean;
import com.calvalio.kuangkuang.data.model.OrderDeviceInfo;
import com.calvalio.kuangkuang.data.model.UploadImageBean;
import com.calvalio.kuangkuang.mscsdk.MSCWrapper;
import com.calvalio.kuangkuang.work.cloudplus.workbench.alert.DeviceAlertParamAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View for CreatOrderPrensenter; it also handles touches on the microphone button and clicks on
 * the image grid's cells.
 */
public class OrderCreatTableFragment extends BaseFragment<CreatOrderPrensenter> implements CreatOrderView, View.OnTouchListener,
        ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Request codes for startActivityForResult, so onActivityResult can tell an album or camera
     * result from a preview result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Position the image adapter reports for its add cell; onItemClick opens the camera/album
     * chooser for it instead of a preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Static, so the value is shared by every instance of this fragment and outlives any single
     * one; onShowMessageEvent sets it and onOthersInit reads it to hide the search bar.
     */
    public static boolean from = false;//判断是会否是从告警列表过来新建工单的
    @BindView(R.id.device_input)
    EditText deviceInput;//设备名称或者标签
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.rb_fix)
    RadioButton rbFix;
    @BindView(R.id.rb_keep)
    RadioButton rbKeep;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_upload_image)
    TextView tvUploadImage;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_save_draft)
    TextView tvSaveDraft;

    @BindView(R.id.search_results)
    RecyclerView searchResults;

    @BindView(R.id.tv_model)//设备型号
            TextView tvModel;
    @BindView(R.id.tv_devicename)//设备名称
            TextView tvDevicename;
    @BindView(R.id.tv_product_time)//出厂时间
            TextView tvProductTime;
    @BindView(R.id.tv_operation_time)//设备购买日期
            TextView tvOperationTime;
    @BindView(R.id.tv_product_line)//当前产线
            TextView tvProductLine;

    @BindView(R.id.rl_image_lsit)
    RecyclerView rlImageLsit;
    @BindView(R.id.tv_site)//安装地点
            TextView tvSite;
    @BindView(R.id.tv_factory)//供应商
            TextView tvFactory;
    @BindView(R.id.tv_quality_end)//入场期
            TextView tvQualityEnd;
    @BindView(R.id.tv_quality_start)//质保期
            TextView tvQualityStart;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_add_someone)
    ImageView ivAddSomeone;
    @BindView(R.id.iv_delete_some)
    ImageView ivDeleteSome;
    @BindView(R.id.rl_relevant)
    RecyclerView rlRelevant;
    @BindView(R.id.iv_shrink)
    LinearLayout ivShrink;
    @BindView(R.id.rl_device_params)
    RecyclerView rlDeviceParams;
    @BindView(R.id.ll_device_info)
    LinearLayout llDeviceInfo;

    @BindView(R.id.edit_voice)
    EditText editVoice;
    @BindView(R.id.iv_delete_pic)
    ImageView ivDeletePic;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.iv_msc)
    ImageView ivMsc;
    @BindView(R.id.et_order_name)
    EditText etOrderName;
    private ImagePickerAdapter adapter;
    /**
     * Upper bound on selected photos, used for the picker's limit and for the remaining count
     * passed to the picker before each pick.
     */
    private int maxImgCount = 5;
    /**
     * Tracks whether the device parameter list is shown; the shrink click flips it together with
     * the list's visibility.
     */
    private boolean isopen = false;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * One URL slot per allowed photo, filled by index in uploadImageSuccess and sent with the
     * order as it stands at submit time.
     */
    private String[] imageList = new String[5];
    private DeviceInfoAdapter deviceInfoAdapter;
    private ContactsCheckedListAdapter contactsCheckedListAdapter;
    private List<DeviceListItemBean> searchList;//搜索的设备列表
    /**
     * JSON texts built in setOrderDeviceInfo; submitOrder refuses to send while either is still
     * null, so a device must be loaded first.
     */
    private String order_device_status_snapshot, order_collection_status_snapshot;//设备采集状态
    private List<AlertSnapBean> snapList;//设备采集状态adapter数组
    private List<ContactBean> checkedContacts;
    /**
     * Set when a search result is tapped, and cleared again by clearAllPut.
     */
    private String equipment_id;
    private View layout;
    /**
     * Starts as "repair" and changes only when the radio group's checked button changes.
     */
    private String order_type_key = "repair";//工单的类型
    private DeviceAlertParamAdapter deviceAlertParamAdapter;
    /**
     * Rebuilt from checkedContacts on each contact event, so it stays null until the first such
     * event arrives.
     */
    private String[] order_supporter_ssoids;
    /**
     * Records which button led to the last submit (1 for submit, 2 for draft), so insertSuccess
     * can choose the next screen.
     */
    private int effective;
    /**
     * The alarm row delivered with an AlermOrderEvent.
     */
    private AlarmModel.RowsBean detailBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The speech recognizer is initialized and created here, before any touch can start it,
        // and onDestroy releases it.
        MSCWrapper.getInstance().initialize(getActivity());
        MSCWrapper.getInstance().createRecognizer(getActivity());
    }

    @Override
    protected CreatOrderPrensenter newPresenter() {
        return new CreatOrderPrensenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_creat_order_layout, container, false);
        return layout;
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // The microphone button starts unpressed; its pressed state is what the recognizer
        // callback checks to decide whether to keep listening.
        setActionPressed(false);
        ivMsc.setOnTouchListener(this);
        initImagePicker();
        initRecycleView();
        initSearchList();
        initSearchInput();
        checkBoxSetting();
        // When the fragment was opened for an alarm, the device search bar is hidden.
        if (from) {
        llSearch.setVisibility(View.GONE);}
    }


    private void checkBoxSetting() {
        // Maps the checked radio button to the order type key; an id matching neither button
        // leaves the key unchanged.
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

    private void initSearchInput() {
        deviceInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning true consumes it,
                // and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchDevice(deviceInput.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // Clicking or focusing the input shows the cancel button and cursor; the cancel click
        // hides them again.
        deviceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSearch.setVisibility(View.VISIBLE);
                deviceInput.setCursorVisible(true);
            }
        });
        deviceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancelSearch.setVisibility(View.VISIBLE);
                    deviceInput.setCursorVisible(true);
                }
            }

        });
    }


    private void searchDevice(String keyword) {
        // An empty keyword shows an alert and sends no request; results arrive in
        // getEqListSuccess.
        if (TextUtils.isEmpty(keyword)) {
            alert("请输入关键字！");
        } else {
            presenter.getEqByProperty(keyword);
        }
    }

    private void initSearchList() {
        searchList = new ArrayList<>();
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.divider).build();
        searchResults.addItemDecoration(decoration);
        deviceInfoAdapter = new DeviceInfoAdapter(searchList);
        deviceInfoAdapter.setOnItemClickLitener(new DeviceInfoAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes searchList, the same list the adapter was built on, which
                // getEqListSuccess refills in place.
                DeviceListItemBean deviceListItemBean = searchList.get(position);
                String equipmentName = deviceListItemBean.getEquipment_name();
                String id = deviceListItemBean.getId();
                equipment_id = id;//设备Id
                deviceInput.setText(equipmentName);
                searchResults.setVisibility(View.GONE);
                // The device details come back in getDeviceInfoSuccess, which fills the form and
                // the snapshots.
                initUEVOById(id);
            }
        });
        searchResults.setAdapter(deviceInfoAdapter);

    }

    private void initUEVOById(String id) {
        // A null id sends no request.
        if (id != null) {
            presenter.getUEVOById(id);
        }
    }


    public static OrderCreatTableFragment newInstance() {
        return new OrderCreatTableFragment();
    }


    /**
     * Each of the three lists is backed by a list the fragment owns; later code clears and refills
     * those same objects and then notifies, so they must not be replaced. The image grid uses 4
     * columns and the contact grid 5.
     */
    private void initRecycleView() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(getActivity(), selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        rlImageLsit.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rlImageLsit.setHasFixedSize(true);
        rlImageLsit.setAdapter(adapter);

        snapList = new ArrayList<>();
        rlDeviceParams.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceAlertParamAdapter = new DeviceAlertParamAdapter(getActivity(), snapList);
        rlDeviceParams.setAdapter(deviceAlertParamAdapter);
        deviceAlertParamAdapter.notifyDataSetChanged();

        checkedContacts = new ArrayList<>();
        rlRelevant.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        contactsCheckedListAdapter = new ContactsCheckedListAdapter(getActivity(), checkedContacts);
        rlRelevant.setAdapter(contactsCheckedListAdapter);
    }

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings apply wherever it is used next; the
        // crop frame is 800×800 pixels and the saved output is 1000×1000.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @OnClick({2131689743, 2131690008, 2131689742, 2131689745, 2131689746, 2131689748, 2131689749})
    public void onClick(View view) {
        // Dispatches all clicks handled by this fragment by view id.
        switch (view.getId()) {
            case R.id.tv_upload_image:
                // Upload needs at least one selected image; the URLs come back in
                // uploadImageSuccess.
                if (selImageList != null && selImageList.size() > 0) {

                    uploadImage(selImageList);
                } else {
                    alert("请先添加图片");
                }
                break;
            case R.id.iv_shrink:
                if (isopen) {
                    isopen = false;
                    rlDeviceParams.setVisibility(View.GONE);
                } else {
                    isopen = true;
                    rlDeviceParams.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_add_someone:
                AddOrderContactsActivity.start(getActivity());
                break;
            case R.id.tv_submit:
                // "1" and "2" are passed through as the order's status argument to
                // insertOrderFrag.
                submitOrder("1");
                effective = 1;
                break;
            case R.id.tv_save_draft:
                submitOrder("2");
                effective = 2;
                break;
            case R.id.cancel_search:
                // Cancel clears the keyword and hides both the result list and itself, but keeps
                // equipment_id and the loaded details.
                deviceInput.setCursorVisible(false);
                deviceInput.setText("");
                searchResults.setVisibility(View.GONE);
                cancelSearch.setVisibility(View.GONE);
                break;
        }
    }

    private void submitOrder(String i) {
        final String orderName = etOrderName.getText().toString();
        final String orderContent = editVoice.getText().toString();
        // Every required piece must be present: both snapshots and equipment_id (set only after a
        // device has been chosen and loaded), a non-empty name and description, and the supporter
        // array, which exists only after a contact event. Photos are not checked. Any one missing
        // gives the same generic alert.
        if (order_device_status_snapshot != null && order_collection_status_snapshot != null && equipment_id != null && editVoice != null
                && !TextUtils.isEmpty(orderContent) && order_supporter_ssoids != null && !TextUtils.isEmpty(orderName)) {
            presenter.insertOrderFrag(order_collection_status_snapshot, order_device_status_snapshot, i, equipment_id, orderContent,
                    orderName, order_type_key, imageList, order_supporter_ssoids);

        } else {
            alert("有值为空,请检查无误后提交");
        }
    }
    private void clearAllPut() {
        deviceInput.setText("");//设备
        tvModel.setText("");
        tvDevicename.setText("");
        tvProductTime.setText("");
        tvOperationTime.setText("");
        tvProductLine.setText("");
        tvSite.setText("");
        tvFactory.setText("");
        tvQualityEnd.setText("");
        tvQualityStart.setText("");

        etOrderName.setText("");//工单

        editVoice.setText("");

        // Lists are cleared in place and their adapters notified, because each adapter holds the
        // same list object.
        selImageList.clear();
        adapter.notifyDataSetChanged();
        snapList.clear();
        deviceAlertParamAdapter.notifyDataSetChanged();
        checkedContacts.clear();
        contactsCheckedListAdapter.notifyDataSetChanged();
        // Clearing choseData makes the next contact event start from an empty selection instead of
        // merging with contacts from the previous order.
        choseData.clear();
        order_supporter_ssoids = null;
        // A new five-slot array, so URLs from the previous order are not sent with the next one.
        imageList = new String[5];
        equipment_id = null;
        order_device_status_snapshot = null;
        order_collection_status_snapshot = null;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Press and hold to dictate: pressing starts recognition and releasing or cancelling stops
        // it. Returning true consumes the touch, which lets the view receive the later up or
        // cancel events of the same gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setActionPressed(true);
                MSCWrapper.getInstance().startRecognizer(recognizerCallback);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setActionPressed(false);
                MSCWrapper.getInstance().stopRecognizer();
                break;
        }
        return true;
    }

    private void popupError(CharSequence msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    private void setActionPressed(boolean pressed) {
        ivMsc.setPressed(pressed);
    }


    /**
     * While the button is still held, recognition restarts after an error or after the final
     * segment, so dictation continues until release. Each result is appended to the description
     * with the cursor moved to the end.
     */
    private MSCWrapper.Callback recognizerCallback = new MSCWrapper.Callback() {
        @Override
        public void onError(String desc) {
            if (ivMsc.isPressed()) {
                MSCWrapper.getInstance().startRecognizer(this);
            }
            popupError(desc);
        }

        @Override
        public void onResult(String result, boolean isLast) {
            editVoice.append(result);
            editVoice.setSelection(editVoice.length());
            if (isLast) {
                if (ivMsc.isPressed()) {
                    MSCWrapper.getInstance().startRecognizer(this);
                }
            }
        }
    };


    /**
     * The last list returned by the picker or the preview screen.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended to the current selection, while preview results replace the
        // whole selection with the list returned.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }
    /**
     * The dialog is shown only while the host activity is not finishing, but it is returned either
     * way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The add cell opens a camera/album chooser; any other position opens a preview at that
        // index over the full image list.
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(getContext(), ImageGridActivity.class);
                                // The "TAKE" extra opens the camera directly; the album option
                                // below leaves it out.
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);

                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(getContext(), ImageGridActivity.class);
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
                Intent intentPreview = new Intent(getContext(), ImagePreviewDelActivity.class);
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    private void uploadImage(ArrayList<ImageItem> pathList) {
        // Each photo is compressed first and keyed by user name, one shared timestamp and its
        // index, so names in one batch differ only by the index; for user "u", time 1000 and index
        // 0 the key is "u10000.jpg".
        Map<String, File> files = new HashMap<>();
        String userName = PrefserHelper.getUserName();
        long time = System.currentTimeMillis();
        for (int i = 0; i < pathList.size(); i++) {
          String newPath =   BitmapUploadUtils.compressImageUpload(pathList.get(i).path);
            files.put(userName + time + i + ".jpg", new File(newPath));
        }
        presenter.uploadImages(files);
    }

    /**
     * 以用户名加当前时间对key做MD5
     *
     * @param key  key
     * @param user 用户名
     * @return MD5
     */
    private String encryptUserKey(String key, String user) {
        return EncryptUtils.encryptMD5ToString(key, user + TimeUtils.getCurrTimeMills());
    }

    @Override
    public void onPause() {
        // Registration starts at pause, so events posted while another screen such as the contact
        // picker is in front still reach this fragment.
        super.onPause();
        //避免重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        // Releases the recognizer created in onCreate and ends the EventBus registration if one
        // exists.
        super.onDestroy();
        MSCWrapper.getInstance().destroyRecognizer();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onShowMessageEvent(AlermOrderEvent alermOrderEvent) {
        // Keeps the alarm row and sets the static flag that onOthersInit reads to hide device
        // search.
        detailBean = alermOrderEvent.getDetailBean();
        from = true;

    }

    @Override
    public void getEqListSuccess(List<DeviceListItemBean> deviceListItemBean) {
        // Refills the adapter's own list instead of replacing it, then shows the results.
        searchList.clear();
        searchList.addAll(deviceListItemBean);
        searchResults.setVisibility(View.VISIBLE);
        deviceInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void insertSuccess() {
        // A draft (2) opens the drafts screen and anything else opens the order list; the form is
        // then reset for a new order.
        if (2 == (effective)) {
            OrderDraftsActiviy.start(getActivity());
        } else {
            OrderActivity.start(getContext());
        }
        clearAllPut();
    }

    @Override
    public void getDeviceInfoSuccess(OrderDeviceInfo orderDeviceInfo) {
        setOrderDeviceInfo(orderDeviceInfo);
    }

    /**
     * Fills the header texts, formats the purchase date as a long millisecond value with the
     * pattern shown, and shows "无" when there is no task name.
     */
    private void setOrderDeviceInfo(OrderDeviceInfo orderDeviceInfo) {

        tvModel.setText("型号 ：" + orderDeviceInfo.getEquipment_model());//型号
        tvDevicename.setText("设备 ：" + orderDeviceInfo.getEquipment_name());//设备
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年-MM月-dd日");
        String d = simpleDateFormat.format(Long.valueOf(orderDeviceInfo.getPurchasing_date()));
        tvOperationTime.setText("设备购买日期 ： " + d);//设备购买日期
        if (orderDeviceInfo.getTask_name() == null) {
            tvProductLine.setText("当前产线 : " + "无");
        } else {
            tvProductLine.setText("当前产线 : " + orderDeviceInfo.getTask_name());
        }
        List<OrderDeviceInfo.DeviceStatusSnapshotBean> deviceStatusSnapshotBeenList = orderDeviceInfo.getDevice_status_snapshot();//设备状态
        List<OrderDeviceInfo.CollectionStatusSnapshotBean> collectionStatusSnapshotBeenList = orderDeviceInfo.getCollection_status_snapshot();//采集状态

        // Both snapshot lists are stored as JSON for submitOrder and merged for display, device
        // status first and collection status second.
        Gson gson = new Gson();
        order_device_status_snapshot = gson.toJson(deviceStatusSnapshotBeenList).toString();//转换json数据
        order_collection_status_snapshot = gson.toJson(collectionStatusSnapshotBeenList).toString();//转换json数据
        snapList.clear();
        snapList.addAll(deviceStatusSnapshotBeenList);
        snapList.addAll(collectionStatusSnapshotBeenList);
        deviceAlertParamAdapter.notifyDataSetChanged();


    }

    @Override
    public void uploadImageSuccess(List<UploadImageBean> uploadImageBean) {
        // Writes the URLs into the slots by index; the result may hold at most five entries, the
        // array's length, and slots beyond the result's size keep their old values.
        for (int i = 0; i < uploadImageBean.size(); i++) {
            imageList[i] = uploadImageBean.get(i).getUrl();
        }
    }

    //联系人列表
    private Map<String, ContactBean> choseData = new HashMap<>();

    @Subscribe
    public void onShowMessageEvent(ChoseContactSEvent messageEvent) {

        // When contacts are already shown, an empty event is ignored and the rest are merged into
        // the map, then the list is rebuilt from the map in its iteration order. For example, A
        // and B shown plus an event with B and C gives three entries. With nothing shown, the
        // event's list is taken as is. The ID array is then rebuilt to match the list; an empty
        // first event yields an empty but non-null array.
        List<ContactBean> checkeddata = messageEvent.getCheckeddata();
        if (checkedContacts.size() > 0) {
            if (checkeddata.size() <= 0) {
                return;
            }
            for (ContactBean contactBean : checkeddata) {
                choseData.put(contactBean.getID(), contactBean);
            }

            checkedContacts.clear();
            contactsCheckedListAdapter.notifyDataSetChanged();
            for (String key : choseData.keySet()) {
                ContactBean contactBean = choseData.get(key);
                checkedContacts.add(contactBean);
                contactsCheckedListAdapter.notifyDataSetChanged();
            }
            contactsCheckedListAdapter.notifyDataSetChanged();

        } else {
            for (ContactBean contactBean : checkeddata) {
                choseData.put(contactBean.getID(), contactBean);
            }
            checkedContacts.addAll(checkeddata);
            contactsCheckedListAdapter.notifyDataSetChanged();

        }
        order_supporter_ssoids = new String[checkedContacts.size()];
        for (int i=0;i<checkedContacts.size();i++){
            order_supporter_ssoids[i]=checkedContacts.get(i).getID();
        }
    }
}
