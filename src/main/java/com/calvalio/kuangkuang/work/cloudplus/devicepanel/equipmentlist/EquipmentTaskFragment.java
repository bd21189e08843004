/*
 * Shows today's task figures for one device: a list of tasks, task totals, on-time and completion
 * rates, and the current task's production numbers. The device comes from the static equipModel
 * set by newInstance, or from the ids saved in the arguments bundle when it is unset. Every onResume and every
 * tap on button_open_task calls reFresh, which asks the presenter for data between 00:00:00 and
 * 23:59:59 of the current day. getEqTaskSuccess then refills the shared taskList behind the
 * adapter and sets every label.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.EquipmentTaskDataModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EquipmentTaskFragment extends BaseFragment<EquipTaskPresenter> implements EquipTaskView {
    @BindView(R.id.task_planned_production_icon)
    ImageView taskPlannedProductionIcon;
    @BindView(R.id.task_planned_production)
    TextView taskPlannedProduction;
    @BindView(R.id.task_output_icon)
    ImageView taskOutputIcon;
    @BindView(R.id.task_output)
    TextView taskOutput;
    @BindView(R.id.task_good_product_icon)
    ImageView taskGoodProductIcon;
    @BindView(R.id.task_good_product)
    TextView taskGoodProduct;
    @BindView(R.id.task_bad_product_icon)
    ImageView taskBadProductIcon;
    @BindView(R.id.task_bad_product)
    TextView taskBadProduct;
    @BindView(R.id.task_standard_output_icon)
    ImageView taskStandardOutputIcon;
    @BindView(R.id.task_standard_output)
    TextView taskStandardOutput;
    @BindView(R.id.task_times_icon)
    ImageView taskTimesIcon;
    @BindView(R.id.task_times)
    TextView taskTimes;
    @BindView(R.id.task_capacity_icon)
    ImageView taskCapacityIcon;
    @BindView(R.id.task_capacity)
    TextView taskCapacity;
    @BindView(R.id.task_punctuality_rate_icon)
    ImageView taskPunctualityRateIcon;
    @BindView(R.id.task_punctuality_rate)
    TextView taskPunctualityRate;
    @BindView(R.id.task_completion_rate_icon)
    ImageView taskCompletionRateIcon;
    @BindView(R.id.task_completion_rate)
    TextView taskCompletionRate;
    @BindView(R.id.text_current_task)
    TextView textCurrentTask;
    @BindView(R.id.task_sum_date)
    TextView taskSumDate;
    @BindView(R.id.task_sum)
    TextView taskSum;
    @BindView(R.id.task_sum_icon)
    ImageView taskSumIcon;
    @BindView(R.id.button_open_task)
    Button buttonOpenTask;
    @BindView(R.id.rl_task_list)
    RecyclerView rlTaskList;
    @BindView(R.id.show_data)
    ScrollView showData;
    @BindView(R.id.not_data)
    LinearLayout notData;
    @BindView(R.id.complete_task)
    TextView completeTask;
    @BindView(R.id.ll_start_task)
    LinearLayout llStartTask;
    private View inflate;
    /**
     * Shared by every instance of the fragment. The latest newInstance call decides which device
     * reFresh queries; when it is unset, reFresh uses the ids saved in the arguments.
     */
    public static EquipmentModel.RowsBean equipModel;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    /**
     * The adapter is given this same list, so it is only cleared and refilled, never reassigned,
     * after onOthersInit.
     */
    private List<EquipmentTaskDataModel.TaskListBean> taskList;
    private DeviceDetailTaskListRecyclerViewAdapter adapter;

    @Override
    protected EquipTaskPresenter newPresenter() {
        return new EquipTaskPresenter(this);
    }

    /**
     * Stores the device in the static field and its ids in the arguments, so after the process
     * restarts with only the saved arguments, the ids are still available.
     */
    public static EquipmentTaskFragment newInstance(EquipmentModel.RowsBean equipmentModel) {

        Bundle args = new Bundle();
        if (equipmentModel != null) {
            args.putString("task_id", equipmentModel.getTask_id());
            args.putString("equipment_id", equipmentModel.getEquipment_id());
        }
        EquipmentTaskFragment detailFragment = new EquipmentTaskFragment();
        detailFragment.setArguments(args);
        equipModel = equipmentModel;
        return detailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        inflate = inflater.inflate(R.layout.oa_frag_device_task_layout, container, false);
        return inflate;
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();

        // The list and adapter are built here, before onResume triggers the first reFresh, whose
        // success callback touches both.
        taskList = new ArrayList<>();
        rlTaskList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeviceDetailTaskListRecyclerViewAdapter(getContext(), taskList);
        rlTaskList.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        reFresh();
    }

    /**
     * Builds a one-day window from the current date in yyyy-MM-dd form: the start is that date
     * plus " 00:00:00" and the end is that date plus " 23:59:59". The window is sent with the
     * device's task id and equipment id.
     */
    private void reFresh() {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");     //年月日
        Date nowTimeDate = TimeUtils.getNowDate();                           //当前日期
        String endTime = dayFormart.format(nowTimeDate);                     //当天 -结束
        String startTime = dayFormart.format(nowTimeDate);                   //当天 -开始
        String endDate = endTime + " 23:59:59";
        String startDate = startTime + " 00:00:00";
        String task_id = equipModel != null ? equipModel.getTask_id() : getArguments().getString("task_id");
        String equipment_id = equipModel != null ? equipModel.getEquipment_id() : getArguments().getString("equipment_id");

        presenter.getEquipTaskData(task_id, equipment_id, startDate, endDate);

    }

    @Override
    public void getEqTaskSuccess(EquipmentTaskDataModel productLineTargetBean) {

        EquipmentTaskDataModel.CurTaskDataBean curTaskData = productLineTargetBean.getCurTaskData();
        List<EquipmentTaskDataModel.TaskListBean> curtaskList = productLineTargetBean.getTaskList();
        // Cleared and refilled in place so the adapter, which holds this same list, sees the new
        // rows after notifyDataSetChanged.
        taskList.clear();
        taskList.addAll(curtaskList);
        adapter.notifyDataSetChanged();
        taskSumDate.setText("" + productLineTargetBean.getTotalTask());
        int rightCompleteTask = productLineTargetBean.getRightCompleteTask();
        int completeTask = productLineTargetBean.getCompleteTask();
        int totalTask = productLineTargetBean.getTotalTask();
        // With no tasks, both rates are shown as "0%" so there is no division by zero.
        if (totalTask == 0) {
            taskPunctualityRate.setText("0%");
            taskCompletionRate.setText("0%");
        } else {
            // Each rate is divided as a float, rounded to two decimals through DecimalFormat,
            // parsed back, then multiplied by 100. For example, 2 on-time out of 3 total gives
            // 0.6667, which is formatted to "0.67" and then scaled before "%" is appended.
            float rate = (float) rightCompleteTask / totalTask;
            DecimalFormat df = new DecimalFormat("0.00");
            float num = Float.parseFloat(df.format(rate));
            taskPunctualityRate.setText(100 * num + "%");
            float i = (float) completeTask / totalTask;
            float compRate = Float.parseFloat(df.format(i));
            taskCompletionRate.setText(100 * compRate + "%");
        }
        // These fields come from curTaskData, so the labels describe the current task, while the
        // rates above come from the day's totals.
        taskPlannedProduction.setText("" + curTaskData.getScheduled_production());
        taskOutput.setText("" + curTaskData.getActual_production());
        taskGoodProduct.setText("" + ((Number) curTaskData.getGoodProductAmount()).intValue());
        taskBadProduct.setText("" + ((Number) curTaskData.getBadProductAmount()).intValue());
        // Standard capacity appears twice: here with a per-hour suffix, and below as a bare number
        // in taskCapacity.
        taskStandardOutput.setText(curTaskData.getStandard_capacity() + " /小时");
        long actual_end_time = curTaskData.getActual_end_time();
        long actual_start_time = curTaskData.getActual_start_time();
        // The task duration is the span from actual start to actual end time, formatted by
        // TimeUtils with precision 2.
        String fitTimeSpan = TimeUtils.getFitTimeSpan(actual_start_time, actual_end_time, 2);
        taskTimes.setText("" + fitTimeSpan);
        taskCapacity.setText("" + curTaskData.getStandard_capacity());


    }

    @Override
    public void getFailed() {


    }


    /**
     * The button reruns the same query as onResume. It does not start a task by itself.
     */
    @OnClick(R.id.button_open_task)
    public void onClick() {
        reFresh();
    }
}
