/*
 * Shows one alarm's details, its parameter snapshot and the device's paged alarm history, and lets
 * the user ignore the alarm or open a repair order. start hands the alarm over on the intent.
 * onOthersInit reads it into a static field to fill the header and record the ids. The presenter
 * then delivers snapshot rows through getAlarmList and history pages through getHistoryAlarmList.
 * Two tabs switch between two swipe-refresh lists, and the shared pages counter drives load-more
 * requests of five rows each.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.AlarmModel;
import com.calvalio.kuangkuang.data.model.AlertSnapBean;
import com.calvalio.kuangkuang.work.cloudplus.workbench.order.CreateOrderFromDeviceAlertActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 告警详细页面
 */
public class DeviceAlertDetailActivity extends BaseActivity<DeviceDetailPresenter> implements SwipeRefreshLayout.OnRefreshListener, DeviceDetailView {


    /**
     * Page number shared by both load-more listeners and onRefresh. It starts at 1, each load-more
     * increments it before requesting, and a pull-to-refresh or a tab tap resets it to 1.
     */
    int pages = 1;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_quality_start)
    TextView tvQualityStart;
    @BindView(R.id.tv_quality_end)
    TextView tvQualityEnd;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.iv_device_actual)
    ImageView ivDeviceActual;
    @BindView(R.id.tv_operation_time)
    TextView tvOperationTime;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_devicename)
    TextView tvDevicename;
    @BindView(R.id.rl_alert_history_list)
    RecyclerView rlAlertHistoryList;
    @BindView(R.id.swipe_refresh_history)
    SwipeRefreshLayout swipeRefreshHistory;
    @BindView(R.id.tv_ignore)
    TextView tvIgnore;
    @BindView(R.id.alert_param)
    RecyclerView alertParam;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.tv_alert_history)
    TextView tvAlertHistory;
    @BindView(R.id.tv_alert_same)
    TextView tvAlertSame;
    @BindView(R.id.rl_alert_same_history_list)
    RecyclerView rlAlertSameHistoryList;
    @BindView(R.id.same_vp)
    SwipeRefreshLayout sameVp;
    @BindView(R.id.tv_repair)
    TextView tvRepair;

    /**
     * Filled from the static alarm in onOthersInit and reused for every history request.
     */
    private String user_equipment_id;
    private String alarm_type;

    /**
     * Backs historyAdapter. It is cleared by onRefresh while it is on show and when switching to
     * the same-code tab.
     */
    private List<AlarmModel.RowsBean> mList;
    private AlertDetailListAdapter historyAdapter;
    /**
     * Snapshot rows shown in alertParam. getAlarmList only appends, so repeated callbacks
     * accumulate rows.
     */
    private List<AlertSnapBean> params;
    private DeviceAlertParamAdapter deviceAlertParamAdapter;
    /**
     * Set by start and again from the intent in onOthersInit, and read when opening a repair
     * order. Because it is static, every instance shares it, and a later start overwrites it.
     */
    public static AlarmModel.RowsBean alarm;
    private String alarm_record_id;
    /**
     * Alarm status copied in setDeviceInfo. Values 3 and 4 make the ignore button do nothing.
     */
    private int status;
    private String handle_result;
    /**
     * Whether the parameter list is currently shown. The show-detail button toggles it.
     */
    private boolean ISSHOW = false;
    private AlertDetailListAdapter historySameAdapter;
    /**
     * Backs historySameAdapter. getHistoryAlarmList appends each page it receives here, and
     * onRefresh clears it while it is on show.
     */
    private List<AlarmModel.RowsBean> mSameList;

    /**
     * 构建通用创建者
     *
     * @param context
     * @param alarm   待处理详细信息
     */
    public static void start(Context context, AlarmModel.RowsBean alarm) {
        // The alarm travels as an Intent extra, so a screen the system restores still has it;
        // onOthersInit reads it into the static field.
        Intent starter = new Intent();
        starter.setClass(context, DeviceAlertDetailActivity.class);
        starter.putExtra("alarm", alarm);
        context.startActivity(starter);
        DeviceAlertDetailActivity.alarm = alarm;
    }

    /**
     * 创建 BasePresenter
     * 利用接口 传递编号
     *
     * @return DeviceDetailPresenter
     */
    @Override
    protected DeviceDetailPresenter newPresenter() {
        // Passes the current ids, page "1" and five rows. The presenter keeps these for the
        // snapshot and history requests it makes when the view is created.
        return new DeviceDetailPresenter(this, alarm_record_id, user_equipment_id, alarm_type, "1", "5");
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_detail_layout);
    }

    // 页面初始化数据
    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // The lists and adapters are built first. The ids are then read from the intent's alarm.
        initRecycleView();
        alarm = (AlarmModel.RowsBean) getIntent().getSerializableExtra("alarm");
        user_equipment_id = alarm.getUser_equipment_id();
        alarm_record_id = alarm.getId();
        alarm_type = alarm.getAlarm_type();
        // the presenter made in onCreate had no ids yet: make it again with them
        presenter = newPresenter();
        // Besides filling the header, this overwrites alarm_record_id and sets status, which the
        // ignore button checks.
        setDeviceInfo(alarm);
    }

    private void initRecycleView() {
        // params starts empty and is filled later by getAlarmList.
        params = new ArrayList<>();
        alertParam.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceAlertParamAdapter = new DeviceAlertParamAdapter(this, params);
        alertParam.setAdapter(deviceAlertParamAdapter);
        //initHistory历史告警
        initHistory();
        //initHisSametory与当前告警编码相同的历史告警
        initHisSametory();
    }

    private void initHisSametory() {
        mSameList = new ArrayList<>();
        rlAlertSameHistoryList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Both swipe layouts use this activity's single onRefresh.
        sameVp.setOnRefreshListener(this);

        sameVp.setColorSchemeResources(
                android.R.color.holo_purple, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        historySameAdapter = new AlertDetailListAdapter(this, mSameList);
        rlAlertSameHistoryList.setAdapter(historySameAdapter);
        rlAlertSameHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped and the last visible
                // position is the adapter's final item. For example, with 5 items, lastVisibleItem
                // 4 gives 4 + 1 == 5, and page 2 is requested.
                if (!swipeRefreshHistory.isRefreshing() && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == historySameAdapter.getItemCount()) {
                    swipeRefreshHistory.setEnabled(false);
                    historySameAdapter.setMoreStatus(1);
                    pages++;
                    // Sends this alarm's type and five rows. The new rows arrive later through
                    // getHistoryAlarmList and are appended to mSameList.
                    presenter.initHistoryAlert(user_equipment_id, alarm_type, String.valueOf(pages), "5");
                    swipeRefreshHistory.setEnabled(true);
                    historySameAdapter.setMoreStatus(1);
                    historySameAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Records the last visible position on every scroll so onScrollStateChanged can
                // tell when the end is reached.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            }
        });
    }

    private void initHistory() {
        mList = new ArrayList<>();
        LinearLayoutManager nLinearLayoutManager = new LinearLayoutManager(this);
        rlAlertHistoryList.setLayoutManager(nLinearLayoutManager);

        swipeRefreshHistory.setOnRefreshListener(this);

        swipeRefreshHistory.setColorSchemeResources(
                android.R.color.holo_purple, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        historyAdapter = new AlertDetailListAdapter(this, mList);


        rlAlertHistoryList.setAdapter(historyAdapter);


        rlAlertHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 如果不则当前是正在刷新 && 当前的状态闲时状态

                if (!swipeRefreshHistory.isRefreshing() && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == historyAdapter.getItemCount()) {
                    swipeRefreshHistory.setEnabled(false);
                    historyAdapter.setMoreStatus(1);
                    pages++;
                    // The page arrives through getHistoryAlarmList, which is the only history
                    // callback.
                    presenter.initHistoryAlert(user_equipment_id, "", String.valueOf(pages), "5");
                    swipeRefreshHistory.setEnabled(true);
                    historyAdapter.setMoreStatus(1);
                    historyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the captured layout manager directly instead of casting the one held by
                // recyclerView.
                lastVisibleItem = nLinearLayoutManager.findLastVisibleItemPosition();

            }
        });
    }

    @OnClick({2131689685, 2131689686, 2131689687, 2131689689, 2131689690, 2131689693})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ignore:
                if (alarm_record_id != null) {
                    // An alarm already ignored (3) or handled (4) cannot be ignored again. The
                    // button becomes unclickable and no request is sent.
                    if (status == 3 || status == 4) {
                        tvIgnore.setClickable(false);
                        return;
                    }
                    // Sends the handle result "已忽略" with status 3. On success the presenter calls
                    // updateAlarmSuccess, which restyles the buttons.
                    presenter.updateAlarmStatus(alarm_record_id, "已忽略", 3);
                }
                break;
            case R.id.tv_repair:
                // Passes the same static alarm on to the order screen.
                CreateOrderFromDeviceAlertActivity.start(this, alarm);
                break;
            case R.id.tv_show_detail:
                // Flips the flag and the parameter list's visibility together, so each tap
                // alternates between shown and hidden.
                if (ISSHOW) {
                    ISSHOW = false;
                    alertParam.setVisibility(View.GONE);
                } else {
                    ISSHOW = true;
                    alertParam.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_alert_history:
                // Shows the full-history list, starts it over from page 1 as a pull does, then
                // highlights this tab.
                swipeRefreshHistory.setVisibility(View.VISIBLE);
                sameVp.setVisibility(View.GONE);
                onRefresh();
                setBack(tvAlertHistory, tvAlertSame);
                break;
            case R.id.tv_alert_same:
                // Clears the full-history rows before hiding that list, then shows the same-code
                // list and starts it over from page 1 as a pull does.
                mList.clear();
                historyAdapter.notifyDataSetChanged();
                swipeRefreshHistory.setVisibility(View.GONE);
                sameVp.setVisibility(View.VISIBLE);
                onRefresh();
                setBack(tvAlertSame, tvAlertHistory);
                break;
        }
    }

    /**
     * Marks tv1 as the selected tab in green with white text and resets tv2 to the gray button
     * style.
     */
    private void setBack(TextView tv1, TextView tv2) {
        tv1.setBackgroundColor(getResources().getColor(R.color.kuang_green));
        tv1.setTextColor(getResources().getColor(R.color.white));
        tv2.setBackgroundResource(R.drawable.button_kuang_gray);
        tv2.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onRefresh() {
        // Starts over from page 1: it clears the list of the tab on show, resets the counter and
        // requests page "1" again, of this alarm's type on the same-code tab. The spinner on
        // swipeRefreshHistory is stopped at once rather than when the response arrives.
        (sameVp.getVisibility() == View.VISIBLE ? mSameList : mList).clear();
        pages = 1;
        swipeRefreshHistory.setRefreshing(false);
        presenter.initHistoryAlert(user_equipment_id, sameVp.getVisibility() == View.VISIBLE ? alarm_type : "", "1", "5");
        if (historySameAdapter != null)
            historySameAdapter.notifyDataSetChanged();
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAlarmList(List<AlertSnapBean> alarmModels) {
        // Stops the history spinner and appends the snapshot rows. Nothing is cleared first, so
        // each call adds to what is already shown.
        swipeRefreshHistory.setRefreshing(false);
        params.addAll(alarmModels);
        deviceAlertParamAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHistoryAlarmList(List<AlarmModel.RowsBean> alarmModels) {
        // Appends a page of history rows to the list of the tab on show (same-code or all history)
        // and stops the same-code spinner. With five rows per page, three full pages bring that list to 15 rows.
        sameVp.setRefreshing(false);
        (sameVp.getVisibility() == View.VISIBLE ? mSameList : mList).addAll(alarmModels);
        historySameAdapter.notifyDataSetChanged();
        historyAdapter.notifyDataSetChanged();
    }


    @Override
    public void updateAlarmSuccess() {
        // Shows the ignored state and hides the repair button once the server accepts the change.
        tvIgnore.setText("已忽略");
        tvIgnore.setBackgroundColor(getResources().getColor(R.color.kuang_back));
        tvIgnore.setTextColor(getResources().getColor(R.color.black));
        tvRepair.setVisibility(View.GONE);
    }


    /**
     * 详细信息
     *
     * @param alertDetailBean
     */
    private void setDeviceInfo(AlarmModel.RowsBean alertDetailBean) {
        // Each field below falls back to "无" (or "暂无" for location) when it is null. An empty
        // string is shown as it is.
        if (alertDetailBean.getEquipment_model() == null) {
            tvModel.setText("设备类型 : " + "无");
        } else {
            tvModel.setText("设备类型 : " + alertDetailBean.getEquipment_model());
        }
        if (alertDetailBean.getEquipment_name() == null) {
            tvDevicename.setText("设备名称 : " + "无");
        } else {
            tvDevicename.setText("设备名称 : " + alertDetailBean.getEquipment_name());
        }
        if (alertDetailBean.getAlarm_type() == null) {
            tvProductTime.setText("报警原因 : " + "无");
        } else {
            tvProductTime.setText("报警原因 : " + alertDetailBean.getAlarm_reason());
        }

        if (alertDetailBean.getDecoder_object_name() == null) {
            tvOperationTime.setText("报警名称 : " + "无");
        } else {
            tvOperationTime.setText("报警名称 : " + alertDetailBean.getDecoder_object_name());
        }

        if (alertDetailBean.getHandle_result() == null) {
            tvProductLine.setText("处理结果 : " + "无");
        } else {
            tvProductLine.setText("处理结果 : " + alertDetailBean.getHandle_result());
        }

        if (alertDetailBean.getInstallation_location() == null) {
            tvSite.setText("设备位置 : " + "暂无");
        } else {
            tvSite.setText("设备位置 : " + alertDetailBean.getInstallation_location());
        }

        // status, handle_result and the record id are kept for the ignore and repair buttons.
        status = alertDetailBean.getStatus();
        handle_result = alertDetailBean.getHandle_result();
        alarm_record_id = alertDetailBean.getId();

        // Any non-empty handle result hides the repair button; null or empty shows it.
        if (handle_result != null && !handle_result.isEmpty()) {
            tvRepair.setVisibility(View.GONE);
        } else {
            tvRepair.setVisibility(View.VISIBLE);
        }

        // Maps status 0 to 4 to a result label and the ignore-button text. Statuses 3 and 4 also
        // grey out the button, and 4 hides repair as well. Any other value leaves the layout
        // defaults.
        if (status == 0) {
            tvFactory.setText("处理结果 : " + "未读");
            tvIgnore.setText("忽  略");
        } else if (status == 1) {
            tvFactory.setText("处理结果 : " + "已读");
            tvIgnore.setText("忽  略");
        } else if (status == 2) {
            tvFactory.setText("处理结果 : " + "已删除");
            tvIgnore.setText("忽  略");
        } else if (status == 3) {
            tvFactory.setText("处理结果 : " + "已忽略");
            tvIgnore.setText("已 忽 略");
            tvIgnore.setBackgroundColor(getResources().getColor(R.color.divider));
            tvIgnore.setTextColor(getResources().getColor(R.color.black));
        } else if (status == 4) {
            tvFactory.setText("处理结果 : " + "已处理");
            tvIgnore.setText("已 处 理");
            tvIgnore.setBackgroundColor(getResources().getColor(R.color.divider));
            tvIgnore.setTextColor(getResources().getColor(R.color.black));
            tvRepair.setVisibility(View.GONE);
        }
        String detail_img_path = alertDetailBean.getDetail_img_path();
        // The device image is loaded with Glide only when a path is present; otherwise the
        // layout's own image stays.
        if (detail_img_path != null) {
            GlideApp.with(this)
                    .load(detail_img_path)
                    .into(ivDeviceActual);
        }

        String device_status_snapshot = alertDetailBean.getDevice_status_snapshot();// 设备"运行"状态数据
        String collection_status_snapshot = alertDetailBean.getCollection_status_snapshot();//状态数据快照

        List<AlertSnapBean> list1 = new ArrayList<>();

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<AlertSnapBean>>() {
        }.getType();

        //状态数据快照
        List<AlertSnapBean> list = gson.fromJson(collection_status_snapshot, type);

        //设备"运行"状态数据
        Type type2 = new TypeToken<ArrayList<AlertSnapBean>>() {
        }.getType();

        List<AlertSnapBean> list2 = new ArrayList<>();

        list2 = gson.fromJson(device_status_snapshot, type2);
    }

}
