/*
 * Shows one work order's details and lets a user listed as a supporter move the order to its next
 * status. The presenter fetches the order using the id from the launching intent and hands the
 * result to getDetailSuccess. That method fills the text fields and appends data into four lists,
 * which back the image grid, the supporter grid, the parameter snapshot list and the log list. The
 * status key saved while filling the page is read later by the status button click to choose the
 * target status.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.AlertSnapBean;
import com.calvalio.kuangkuang.data.model.ContactBean;
import com.calvalio.kuangkuang.data.model.OrderDetailBean;
import com.calvalio.kuangkuang.work.cloudplus.workbench.alert.DeviceAlertParamAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_devicename)
    TextView tvDevicename;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_operation_time)
    TextView tvOperationTime;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.rb_keep)
    RadioButton rbKeep;
    @BindView(R.id.rb_fix)
    RadioButton rbFix;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_quality_start)
    TextView tvQualityStart;
    @BindView(R.id.tv_quality_end)
    TextView tvQualityEnd;
    @BindView(R.id.ll_device_info)
    LinearLayout llDeviceInfo;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.iv_reply_shrink)
    ImageView ivReplyShrink;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.rl_reply)
    RelativeLayout rlReply;
    @BindView(R.id.rl_params_snap)
    RelativeLayout rlParamsSnap;
    @BindView(R.id.rl_device_params)
    RecyclerView rlDeviceParams;
    @BindView(R.id.rl_fix)
    RelativeLayout rlFix;
    @BindView(R.id.rl_fix_detail)
    RecyclerView rlFixDetail;
    @BindView(R.id.bt_already_handle)
    Button btAlreadyHandle;
    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.iv_fix_shrink)
    ImageView ivFixShrink;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.iv_param_shrink)
    ImageView ivParamShrink;
    private boolean isTouch = false;
    /**
     * Tracks whether the log list rlFixDetail is shown; each click on rl_fix flips it and sets the
     * list's visibility to match.
     */
    private boolean isopen = false;
    /**
     * Tracks whether the parameter snapshot list rlDeviceParams is shown; it is flipped by clicks
     * on rl_params_snap, not by anything reply-related.
     */
    private boolean replyIsOpen = false;
    @BindView(R.id.rl_image_detail)
    RecyclerView rlImageDetail;
    @BindView(R.id.rl_relevant)
    RecyclerView rlRelevant;
    @BindView(R.id.tv_message)
    RecyclerView tvMessage;
    /**
     * Logged-in user's name, compared with the supporters' user names to decide which status
     * labels and action button appear.
     */
    private String userName;
    private DeviceAlertParamAdapter deviceAlertParamAdapter;
    /**
     * The code changes these adapter-backing lists in place and then notifies the matching
     * adapter. initRecycleview must create them before getDetailSuccess arrives.
     */
    private List<AlertSnapBean> snapList;
    private OrderDetailFixAdapter orderDetailFixAdapter;
    private List<OrderDetailBean.TtskWorkOrderLogVOListBean> logList;
    private List<String> imageDetailList;
    private DetailImageAdapter detailImageAdapter;
    private List<ContactBean> contactBeen;
    private ContactsCheckedListAdapter contactsCheckedListAdapter;
    /**
     * Holds the last enlarged-image dialog so onDestroy can cancel it if it is still showing; each
     * image click replaces it with a new dialog.
     */
    private Dialog dialog;
    private Context mContext;
    /**
     * Set from the loaded detail in setOrderDetail. Until then it is null, and a status click
     * falls through to the "finished" branch of changeWorkOrderStatus.
     */
    private String order_status_key;

    @Override
    protected OrderDetailPresenter newPresenter() {
        // The id comes from the "order_id" extra written by start(). It is also kept in a field
        // because the status-change click sends it again.
        order_id = getIntent().getStringExtra("order_id");
        return new OrderDetailPresenter(this, order_id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initRecycleview();
        mContext = this;
        // Read once here; setOrderDetail later compares it with the supporters' names.
        userName = PrefserHelper.getUserName();
    }

    private void initRecycleview() {

        imageDetailList = new ArrayList<>();
        // Description images appear five per row; tapping one opens it enlarged through
        // largeImageShow.
        rlImageDetail.setLayoutManager(new GridLayoutManager(this, 5));
        detailImageAdapter = new DetailImageAdapter(this, imageDetailList);
        rlImageDetail.setAdapter(detailImageAdapter);
        detailImageAdapter.setOnItemClickLitener(new DetailImageAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the same imageDetailList that was given to the adapter, so
                // the tapped cell and the URL match.
                String s = imageDetailList.get(position);
                largeImageShow(s);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        contactBeen = new ArrayList<>();
        // Supporters of the order are shown in a five-column grid.
        rlRelevant.setLayoutManager(
                new GridLayoutManager(mContext, 5));
        contactsCheckedListAdapter = new ContactsCheckedListAdapter(this, contactBeen);
        rlRelevant.setAdapter(contactsCheckedListAdapter);

        snapList = new ArrayList<>();
        rlDeviceParams.setLayoutManager(new LinearLayoutManager(this));
        deviceAlertParamAdapter = new DeviceAlertParamAdapter(this, snapList);
        rlDeviceParams.setAdapter(deviceAlertParamAdapter);

        logList = new ArrayList<>();
        rlFixDetail.setLayoutManager(new LinearLayoutManager(this));
        orderDetailFixAdapter = new OrderDetailFixAdapter(this, logList);
        rlFixDetail.setAdapter(orderDetailFixAdapter);
        tvMessage.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Builds a dialog in the photo_popwindow style and loads the URL into its image with Glide. It
     * shifts the window 40 pixels on y, then shows it. A tap on the image or outside the dialog
     * closes it.
     */
    private void largeImageShow(String s) {

        dialog = new Dialog(mContext, R.style.photo_popwindow);
        dialog.setContentView(R.layout.dialog_iamge_layout);
        ImageView imageView = dialog.findViewById(R.id.iv_iamge_large);
        GlideApp.with(mContext).load(s).into(imageView);
        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = 40;
        // Applies the edited layout params to the dialog's window; changing lp alone does not
        // reposition it.
        dialog.onWindowAttributesChanged(lp);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private String order_id;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows launching from a context that is not an Activity. The id
     * becomes the "order_id" extra that newPresenter reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, OrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a still-open image dialog so it does not outlive the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @OnClick({2131689779, 2131689784, 2131689789, 2131689781, 2131689785, 2131689787, 2131689782, 2131689783})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_params_snap:
                if (replyIsOpen) {
                    replyIsOpen = false;
                    rlDeviceParams.setVisibility(View.GONE);
                } else {
                    replyIsOpen = true;
                    rlDeviceParams.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.tv_status_two:
                // Uses the id from the intent and the status key stored by the last
                // setOrderDetail.
                changeWorkOrderStatus(order_id, order_status_key);
                break;
            case R.id.rl_fix:
                if (isopen) {
                    isopen = false;
                    rlFixDetail.setVisibility(View.GONE);
                } else {
                    isopen = true;
                    rlFixDetail.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Target status computed by changeWorkOrderStatus and sent to the presenter.
     */
    private String status_key;
    private List<AlertSnapBean> collection_status_beans;
    private List<AlertSnapBean> device_status_beans;
    private String order_status_value;

    /**
     * Maps the current key to a target: "dispatched" gives "in_progress", "finished" gives
     * "in_progress", and anything else, including "in_progress" or null, gives "finished". For
     * example, an order in "in_progress" is sent as "finished". The stored key and the button
     * labels keep their loaded values after the request.
     */
    private void changeWorkOrderStatus(String order_id, String order_status_key) {
        if (TextUtils.equals("dispatched", order_status_key)) {                 //已分派
            status_key = "in_progress";
        } else {
            if (TextUtils.equals("finished", order_status_key)) {               //已完成
                status_key = "in_progress";
            } else {                                                            //处理中
                status_key = "finished";
            }
        }

        presenter.changeOrderStatus(order_id, status_key);
    }


    @Override
    public void getDetailSuccess(OrderDetailBean model) {
        OrderDetailBean workOrderDetailBean = model;
        setOrderDetail(workOrderDetailBean);

    }

    private void setOrderDetail(OrderDetailBean workOrderDetailBean) {
        tvOrderNumber.setText("工单号 ：" + workOrderDetailBean.getOrder_no() + "");               //工单号
        tvModel.setText("型号 ：" + workOrderDetailBean.getEquipment_model() + "");                //型号
        tvDevicename.setText("设备 ：" + workOrderDetailBean.getEquipment_name() + "");             //设备

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年-MM月-dd日");                // 设备购买
        // The purchase date is taken as a millisecond timestamp string. Long.valueOf throws
        // NumberFormatException on a non-numeric value, and the date is formatted in the device's
        // default time zone.
        String format = sdf.format(Long.valueOf(workOrderDetailBean.getPurchasing_date()));

        tvOperationTime.setText("设备购买日期 ： " + format);              //设备购买日期
        tvProductLine.setText("当前产线 : " + workOrderDetailBean.getProduction_line_name() + "");                               // 当前产线
        tvSite.setText("位置描述 : " + workOrderDetailBean.getInstallation_location() + "");                         //位置描述
        String order_type_key = workOrderDetailBean.getOrder_type_key();
        // Only the key "repair" checks the fix button; every other key, including null, checks the
        // keep button.
        if (TextUtils.equals("repair", order_type_key)) {
            rbFix.setChecked(true);
            rbKeep.setChecked(false);
        } else {
            rbKeep.setChecked(true);
            rbFix.setChecked(false);
        }
        tvContent.setText("" + workOrderDetailBean.getOrder_content());                //内容

        String device_status_snapshot = workOrderDetailBean.getDevice_status_snapshot();
        String collection_status_snapshot = workOrderDetailBean.getCollection_status_snapshot();
        Gson gson = new Gson();
        // Both snapshots are JSON arrays parsed into AlertSnapBean lists. Gson returns null for a
        // null input string, which is why the results are null-checked before use.
        Type listType = new TypeToken<ArrayList<AlertSnapBean>>() {
        }.getType();
        collection_status_beans = new ArrayList<>();            // 采集状态快照参数
        collection_status_beans = gson.fromJson(collection_status_snapshot, listType);
        device_status_beans = new ArrayList<>();                // 设备状态快照参数
        device_status_beans = gson.fromJson(device_status_snapshot, listType);


        // Collection-status entries are added first and device-status entries after them, all in
        // one list shown by the parameter adapter.
        if (collection_status_beans != null) {
            // Entries are appended rather than replaced, so each further getDetailSuccess call
            // adds another copy of the rows.
            snapList.addAll(collection_status_beans);
        }
        if (device_status_beans != null) {
            snapList.addAll(device_status_beans);
        }
        deviceAlertParamAdapter.notifyDataSetChanged();

        List<OrderDetailBean.TtskWorkOrderLogVOListBean> tcpWorkOrderLogVO = workOrderDetailBean.getTCPWorkOrderLogVO();
        logList.addAll(tcpWorkOrderLogVO);
        orderDetailFixAdapter.notifyDataSetChanged();

        List<String> order_descrip_imgs = workOrderDetailBean.getOrder_descrip_imgs();                          // 工单描述图片
        for (String url : order_descrip_imgs) {
            // Skips entries that are null, the literal text "null" or empty; the adapter is
            // notified after each URL is added.
            if (url != null && !TextUtils.equals("null", url) && !"".equals(url)) {
                imageDetailList.add(url);
                detailImageAdapter.notifyDataSetChanged();
            }
        }

        List<ContactBean> order_supporter_users = workOrderDetailBean.getOrder_supporter_users();
        contactBeen.addAll(order_supporter_users);
        contactsCheckedListAdapter.notifyDataSetChanged();

        List<String> supporterName = new ArrayList<>();
        // Collects supporter user names so the current user can be looked up with contains.
        for (int i = 0; i < order_supporter_users.size(); i++) {
            supporterName.add(order_supporter_users.get(i).getUserName());
        }

        order_status_value = workOrderDetailBean.getOrder_status_value();       ///获取返回的工单状态值
        order_status_key = workOrderDetailBean.getOrder_status_key();           ///获取返回的工单状态Key
        // Supporters get a status label plus the tv_status_two action button, whose text depends
        // on the key: "dispatched" and "finished" share one action text, and any other key gets
        // the finish text. Everyone else sees only the server's status value, and the action
        // button is hidden.
        if (supporterName.contains(userName)) {
            if (TextUtils.equals("dispatched", order_status_key)) {
                tvStatusOne.setVisibility(View.VISIBLE);
                tvStatusOne.setText("已分派");                              // 已分派
                tvStatusTwo.setText("处理工单");
                tvStatusTwo.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.equals("finished", order_status_key)) {
                    tvStatusOne.setText("处理完成");                              //  处理完成
                    tvStatusTwo.setText("处理工单");
                    tvStatusTwo.setVisibility(View.VISIBLE);
                } else {
                    tvStatusOne.setText("处理中");                              // 处理中
                    tvStatusTwo.setVisibility(View.VISIBLE);
                    tvStatusTwo.setText("处理完成");                              //  处理完成
                }
            }
        } else {
            tvStatusOne.setText(order_status_value);
            tvStatusTwo.setVisibility(View.GONE);
        }
    }


    @BindView(R.id.tv_status_one)
    TextView tvStatusOne;
    /**
     * tvStatusTwo acts as the action button; its click runs changeWorkOrderStatus.
     */
    @BindView(R.id.tv_status_two)
    TextView tvStatusTwo;

}
