/*
 * Shows today's production-task figures for one selected device: the host passes a device row to
 * updateDate, and onResume runs the same check each time the fragment returns. When the row has a
 * task id, SHOWDATA reveals the data panel, and getDeviceTarget shows the progress dialog and
 * sends a signed GET for today from a new thread. That thread reports back only through the
 * Handler, as DEVICESUCCESS, NODATA or ERROR. The Handler fills the summary labels and the task
 * list, or switches to the empty-state panels. The inflated layout, the adapter and its backing
 * list are created once and kept when the view is recreated.
 */
package com.calvalio.kuangkuang.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist.DeviceDetailTaskListRecyclerViewAdapter;
import com.calvalio.kuangkuang.bean.DeviceListNewBean;
import com.calvalio.kuangkuang.data.model.ProductLineTargetBean;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class DeviceTargetFragment extends BaseFragment {

    @BindView(R.id.task_sum)
    TextView taskSum;//生产任务总数
    @BindView(R.id.task_sum_date)
    TextView taskSumDate;
    @BindView(R.id.complete_task)
    TextView completeTask;
    @BindView(R.id.task_punctuality_rate)
    TextView taskPunctualityRate;
    @BindView(R.id.task_completion_rate)
    TextView taskCompletionRate;
    @BindView(R.id.task_planned_production)
    TextView taskPlannedProduction;
    @BindView(R.id.task_output)
    TextView taskOutput;
    @BindView(R.id.task_good_product)
    TextView taskGoodProduct;
    @BindView(R.id.task_bad_product)
    TextView taskBadProduct;
    @BindView(R.id.task_standard_output)
    TextView taskStandardOutput;
    @BindView(R.id.task_times)
    TextView taskTimes;
    @BindView(R.id.task_capacity)
    TextView taskCapacity;
    @BindView(R.id.rl_task_list)
    RecyclerView rlTaskList;
    @BindView(R.id.not_data)
    LinearLayout notData;
    @BindView(R.id.ll_start_task)
    LinearLayout llStartTask;
    @BindView(R.id.show_data)
    ScrollView showData;
    @BindView(R.id.button_open_task)
    Button buttonOpenTask;
    private View layout;
    private DeviceDetailTaskListRecyclerViewAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place and never
     * reassigned, so the adapter always reads the same list object.
     */
    List<ProductLineTargetBean.TaskListBean> mlist;
    /**
     * Message codes for the handler: DEVICESUCCESS carries the parsed response in msg.obj, NODATA
     * and SHOWDATA switch between the empty and data panels, and ERROR and PERFOMANCENULL only
     * close the dialog.
     */
    private static final int PERFOMANCENULL = 4;
    private static final int NODATA = 3;
    private static final int ERROR = 2;
    private static final int DEVICESUCCESS = 1;
    private static final int SHOWDATA = 5;
    private CustomDialog dialog;
    /**
     * Device row last passed to updateDate; while it is null, onResume shows the empty state.
     */
    private DeviceListNewBean.RowsBean rowBeanDevice;
    private List<ProductLineTargetBean.RowsBean> deviceTargetBeen;
    private ProductLineTargetBean.PerformanceBean performanceBean;
    private PopupWindow popupWindow;
    String what = "hour";


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only the first time and then reused; on later calls it is
        // first detached from its old parent, because a View can have only one parent and adding
        // it again would throw.
        if (layout == null) {
            //缓存界面，再次显示时不需要重新加载界面
            layout = inflater.inflate(R.layout.fragment_device_target_layout, container, false);
            ButterKnife.bind(this, layout);
            // Runs only on first inflation, so the adapter and mlist are built once and survive
            // later onCreateView calls.
            initTaskRecycleview();
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        // Binds on every call so the bound fields point at the cached layout even when it is
        // reused.
        ButterKnife.bind(this, layout);
        // A new dialog is made on each view creation; getDeviceTarget shows it, and every handler
        // branch except SHOWDATA dismisses it.
        dialog = new CustomDialog(getActivity());
        return layout;
    }

    /**
     * Must run after ButterKnife.bind, because rlTaskList is a bound view and would still be null
     * before it.
     */
    private void initTaskRecycleview() {
        mlist = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlTaskList.setLayoutManager(mLinearLayoutManager);
        adapter = new DeviceDetailTaskListRecyclerViewAdapter(getContext(), mlist);
        rlTaskList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Message msg = Message.obtain();
        // Without a device or a task id there is nothing to query, so only the empty-state panels
        // are shown and no request starts.
        if (rowBeanDevice == null || rowBeanDevice.getTask_id() == null) {
            msg.what = NODATA;
            handler.sendMessage(msg);
        } else {
            // SHOWDATA is queued before the request starts, so the data panel appears at once and
            // the network result fills it in later.
            msg.what = SHOWDATA;
            handler.sendMessage(msg);
            getDeviceTarget(what, rowBeanDevice.getEquipment_id(), rowBeanDevice.getTask_id());
        }
    }

    /**
     * Built without a Looper argument, so it uses the Looper of the thread that creates the
     * fragment; the request thread changes views only by posting messages here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DEVICESUCCESS:
                    dialog.dismiss();
                    // The whole response; the task totals are read from its top-level fields.
                    JSONObject json = (JSONObject) msg.obj;
                    //任务总览
                    ProductLineTargetBean.TaskTotleBean taskTotleBean = JSON.parseObject(json.toJSONString(), ProductLineTargetBean.TaskTotleBean.class);
                    //当前任务总览
                    if (json.getString("curTaskData") != null) {
                        // Current-task data is parsed only when curTaskData is present; without it
                        // setTaskData is not called at all, and every summary label keeps its
                        // earlier text, including the totals.
                        ProductLineTargetBean.TaskBean taskBean = JSON.parseObject(json.getJSONObject("curTaskData").toJSONString(), ProductLineTargetBean.TaskBean.class);
                        setTaskData(taskTotleBean, taskBean);
                    }

                    //任务列表
                    if (json.getJSONArray("taskList") != null) {
                        // A present taskList replaces the adapter contents; a missing one switches
                        // to the empty-state panels even if the summary above was just filled.
                        JSONArray taskListArray = json.getJSONArray("taskList");
                        List<ProductLineTargetBean.TaskListBean> taskList = JSON.parseArray(taskListArray.toString(), ProductLineTargetBean.TaskListBean.class);
                        setTaskList(taskList);
                    } else {
                        notData.setVisibility(View.VISIBLE);
                        llStartTask.setVisibility(View.VISIBLE);
                        showData.setVisibility(View.GONE);
                    }
                    break;
                case NODATA:
                    dialog.dismiss();
                    notData.setVisibility(View.VISIBLE);
                    llStartTask.setVisibility(View.VISIBLE);
                    showData.setVisibility(View.GONE);
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
                case PERFOMANCENULL:
                    dialog.dismiss();
                    break;
                // Only changes visibility; the dialog stays up until the request's own result
                // message arrives.
                case SHOWDATA:
                    notData.setVisibility(View.GONE);
                    llStartTask.setVisibility(View.GONE);
                    showData.setVisibility(View.VISIBLE);
                    break;

            }
        }
    };

    /**
     * Each bean that is null leaves its own group of labels untouched, so a partial response
     * updates only part of the panel.
     */
    private void setTaskData(ProductLineTargetBean.TaskTotleBean taskTotleBean, ProductLineTargetBean.TaskBean taskBean) {
        if (taskTotleBean != null) {
            taskSumDate.setText(taskTotleBean.getTotalTask() + "");
            taskPunctualityRate.setText(taskTotleBean.getRightCompleteTask() + "");
            // A total of zero gives a rate of 0 and avoids dividing by zero; with 6 of 8 tasks
            // complete the rate is 0.75 and the label reads 75.0%, with no tasks it reads 0.0%.
            float completeRate = taskTotleBean.getTotalTask() == 0 ? 0f : (float) taskTotleBean.getCompleteTask() / taskTotleBean.getTotalTask();
            taskCompletionRate.setText(100f * completeRate + "%");
        }
        if (taskBean != null) {
            taskPlannedProduction.setText(taskBean.getScheduled_production() + "");
            taskOutput.setText(taskBean.getActual_production() + "");
            taskGoodProduct.setText(taskBean.getGoodProductAmount() + "");
            taskBadProduct.setText(taskBean.getBadProductAmount() + "");
            taskStandardOutput.setText(taskBean.getStandard_capacity() + "");
            //耗时
            long actual_end_time = taskBean.getActual_end_time();
            // Elapsed time from the task's actual start to its actual end, formatted by TimeUtils
            // with a precision argument of 2.
            String fitTimeSpan = TimeUtils.getFitTimeSpan(taskBean.getActual_start_time(), actual_end_time, 2);
            taskTimes.setText(fitTimeSpan + "");
            //产能
            taskCapacity.setText(taskBean.getStandard_capacity() + "");
        }
    }

    /**
     * Clears mlist before refilling it, so rows from an earlier device never remain; an empty list
     * leaves the recycler blank while the data panel stays visible.
     */
    private void setTaskList(List<ProductLineTargetBean.TaskListBean> taskList) {
        mlist.clear();
        if (taskList.size() > 0) {
            mlist.addAll(taskList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued messages so a late request result cannot reach the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (getActivity().isFinishing()) {
            if (dialog != null)
                dialog.dismiss();
        }

    }

    /**
     * Entry point for the host to choose a device; it stores the row for later onResume calls and
     * runs the same check-and-fetch at once.
     */
    public void updateDate(DeviceListNewBean.RowsBean newBean) {
        this.rowBeanDevice = newBean;
        Message msg = Message.obtain();
        if (rowBeanDevice == null || rowBeanDevice.getTask_id() == null) {
            msg.what = NODATA;
            handler.sendMessage(msg);
        } else {
            msg.what = SHOWDATA;
            handler.sendMessage(msg);
            getDeviceTarget(what, rowBeanDevice.getEquipment_id(), rowBeanDevice.getTask_id());
        }
    }

    private void getDeviceTarget(String what, String equipment_id, String task_id) {
        dialog.show();
        // Start and end dates are both today, so the query covers 00:00:00 to 23:59:59 of the
        // current day in the default time zone.
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        String endTime = dayFormart.format(nowTimeDate);
        String startTime = dayFormart.format(nowTimeDate);
        String endDate = endTime + " 23:59:59";
        String startDate = startTime + " 00:00:00";
        // Signing inputs come from SPUtils: the stored user key and the value saved under the key
        // 1, which is sent as the user name.
        String key = SPUtils.getString(getActivity(), "UserKey");
        String userName = SPUtils.getString(getActivity(), "1");
        long time = System.currentTimeMillis();
        // URLEncoder.encode without a charset argument uses the platform default encoding.
        String encodeID = URLEncoder.encode(equipment_id);
        String taskID = URLEncoder.encode(task_id);
        // The date strings contain a space and colons, so they are encoded before going into the
        // query.
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        // pd is the lowercase hex MD5 of key, user name and timestamp joined together; the same
        // timestamp is also sent as t.
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://api.example/app/deviceTask/taskData?pd=" + digest + "&pun=" + URLEncoder.encode(userName) +
                        "&start_date=" + finalStartDate + "&end_date=" + finalEndDate +
                        "&EQ_equipment_id=" + encodeID + "&task_id=" +
                        taskID + "&t=" + time);
                Message msg = Message.obtain();
                // A null or empty body becomes ERROR, which only closes the dialog and leaves the
                // panels as they were.
                if (s == null || TextUtils.equals("", s)) {
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                } else {
                    JSONObject jsonObj;
                    // Text that does not parse becomes null, so it ends in NODATA and does not
                    // throw on the worker thread.
                    try {
                        jsonObj = JSON.parseObject(s);
                    } catch (Exception e) {
                        jsonObj = null;
                    }
                    // Success needs a non-empty object whose flag reads as the string 1; a missing
                    // flag or any other value shows the empty state.
                    if (jsonObj == null || jsonObj.size() <= 0 || !TextUtils.equals("1", jsonObj.getString("flag"))) {
                        msg.what = NODATA;
                        handler.sendMessage(msg);
                    } else {
                        msg.what = DEVICESUCCESS;
                        msg.obj = jsonObj;
                        handler.sendMessage(msg);
                    }
                }
            }
        }).start();
    }

    /**
     * Called through the listener set in DeviceTargetFragment_ViewBinding, which passes the
     * clicked view cast to Button.
     */
    @OnClick({R.id.button_open_task})
    public void onClick(Button button) {
        switch (button.getId()) {
            case R.id.button_open_task:
                showPopRemain();
                break;
        }
    }

    /**
     * Builds a new popup on every call and shows it over the fragment's layout, centred with a y
     * offset of 100 px. The transparent background, together with outside-touchable and focusable,
     * lets a tap outside close it, and tv_close dismisses it.
     */
    private void showPopRemain() {
        View v = getActivity().getLayoutInflater().inflate(R.layout.popwindow_open_task_layout, null, false);
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(v);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 100);
        TextView tv_close = (TextView) v.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
}
