/*
 * Shows a production line's task panel. The line id passed to newInstance is stored in the
 * arguments, and every onResume asks ProductionTaskPresenter for that line's tasks from the start
 * to the end of today. The result returns through getProductionTaskSuccess, which switches between
 * the no-data and data layouts and fills the totals, the current task and the task list.
 * onOthersInit creates the list adapter and must run before any result arrives, because
 * setTaskList writes into mlist and notifies that adapter. A button opens a popup that its close
 * text dismisses.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.data.model.ProductLineTargetBean;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProductLineTaskFragment extends BaseFragment<ProductionTaskPresenter> implements ProductionTaskView {

    @BindView(R.id.ll_start_task)
    LinearLayout llStartTask;
    @BindView(R.id.button_open_task)
    Button buttonOpenTask;
    @BindView(R.id.task_output)
    TextView taskOutput;
    @BindView(R.id.task_times)
    TextView taskTimes;
    @BindView(R.id.task_capacity)
    TextView taskCapacity;
    @BindView(R.id.task_standard_output)
    TextView taskStandardOutput;
    @BindView(R.id.task_planned_production)
    TextView taskPlannedProduction;
    @BindView(R.id.task_completion_rate)
    TextView taskCompletionRate;
    @BindView(R.id.complete_task)
    TextView completeTask;
    @BindView(R.id.not_data)
    LinearLayout notData;
    @BindView(R.id.show_data)
    ScrollView showData;
    @BindView(R.id.rl_task_list)
    RecyclerView rlTaskList;
    @BindView(R.id.task_good_product)
    TextView taskGoodProduct;
    @BindView(R.id.task_bad_product)
    TextView taskBadProduct;
    @BindView(R.id.task_sum)
    TextView taskSum;
    @BindView(R.id.task_punctuality_rate)
    TextView taskPunctualityRate;
    @BindView(R.id.task_sum_date)
    TextView taskSumDate;
    /**
     * Static, so it holds the line from the latest newInstance call and is shared by every
     * instance of this fragment.
     */
    public static ProductionListModel.RowsBean rowsBean;



    private View layout;
    /**
     * The list the task adapter shows; setTaskList refills it in place so the adapter keeps the
     * same reference.
     */
    List<ProductLineTargetBean.TaskListBean> mlist;
    private DeviceDetailTaskListRecyclerViewAdapter adapter;
    private ProductLineTargetBean.PerformanceBean performanceBean;
    private List<ProductLineTargetBean.RowsBean> deviceTargetBeen;
    String what = "hour";


    public ProductLineTaskFragment() {
    }

    /**
     * Only the line id goes into the arguments, so it is kept when the system recreates the
     * fragment; onResume reads it back under the task_id key.
     */
    public static ProductLineTaskFragment newInstance(ProductionListModel.RowsBean beans) {
        Bundle args = new Bundle();
        ProductLineTaskFragment detailFragment = new ProductLineTaskFragment();
        rowsBean=beans;
        args.putString("task_id", beans.getId());
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept as the anchor view for the popup in showPopRemain.
        layout = inflater.inflate(R.layout.fragment_device_target_layout, container, false);
        return layout;
    }

    @Override
    protected ProductionTaskPresenter newPresenter() {
        return new ProductionTaskPresenter(this);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initTaskRecycleview();
    }

    private void initTaskRecycleview() {
        // mlist must exist before the adapter is built, since the adapter is given this same list
        // object.
        mlist=new ArrayList<>();
        rlTaskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DeviceDetailTaskListRecyclerViewAdapter(getActivity(), mlist);
        rlTaskList.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same day, so the request covers today from 00:00:00 to 23:59:59.
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowDate();
        String endTime = dayFormart.format(nowTimeDate);
        String startTime = dayFormart.format(nowTimeDate);
        String endDate=endTime+" 23:59:59";
        String startDate=startTime+" 00:00:00";
        // Requires that newInstance set the arguments; otherwise getArguments returns null here.
        String task_id = getArguments().getString("task_id");
        presenter.getProducionTask(task_id, startDate, endDate);

    }

    @OnClick({ R.id.button_open_task})
    public void onClick(Button view) {
        switch (view.getId()) {
            case R.id.button_open_task:
                showPopRemain();
                break;
        }
    }

    private void showPopRemain() {
        View customView = getActivity().getLayoutInflater().inflate(R.layout.popwindow_open_task_layout, null, false);
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(customView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, color 0, lets setOutsideTouchable dismiss the popup when the
        // user touches outside it.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Centred on the fragment's root view and shifted 100 pixels down.
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 100);
        TextView tvClose = (TextView) customView.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }
    /**
     * 设置任务面板数据：任务累计（总数、按时完成、完成率）和当前任务
     */
    private void setTaskData(ProductLineTargetBean taskTotleBean, ProductLineTargetBean.TaskBean taskBean) {
        // The totals are filled on their own, so a null taskBean still updates them.
        if (taskTotleBean != null) {
            taskSumDate.setText(taskTotleBean.getTotalTask() + "");
            taskPunctualityRate.setText(taskTotleBean.getRightCompleteTask() + "");
            float rate = 0;
            // A zero total leaves rate at 0 instead of dividing by zero; 3 complete out of 4 gives
            // 0.75, shown as 75.0%.
            if (taskTotleBean.getTotalTask() != 0) {
                rate = (float) taskTotleBean.getCompleteTask() / taskTotleBean.getTotalTask();
            }
            taskCompletionRate.setText((rate * 100) + "%");
        }
        if (taskBean != null) {
            taskPlannedProduction.setText(taskBean.getScheduled_production() + "");
            taskOutput.setText(taskBean.getActual_production() + "");
            taskGoodProduct.setText(taskBean.getGoodProductAmount() + "");
            taskBadProduct.setText(taskBean.getBadProductAmount() + "");
            taskStandardOutput.setText(taskBean.getStandard_capacity() + "");
            // A precision of 2 keeps the span between actual start and end to two time units.
            String fitTimeSpan = TimeUtils.getFitTimeSpan(taskBean.getActual_start_time(), taskBean.getActual_end_time(), 2);
            taskTimes.setText(fitTimeSpan + "");
            taskCapacity.setText(taskBean.getStandard_capacity() + "");
        }
    }

    private void setTaskList(List<ProductLineTargetBean.TaskListBean> taskList) {
        // onResume asks again each time: the list is refilled, not appended to
        mlist.clear();
        // taskList must be non-null; getProductionTaskSuccess checks this before calling.
        mlist.addAll(taskList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getProductionTaskSuccess(ProductLineTargetBean bean) {
        // 无当前任务时显示暂无数据
        boolean noData = bean.getCurTaskData() == null;
        // With no current task, the start-task area and no-data view show and the figures are
        // hidden but not cleared, so they keep their previous values.
        notData.setVisibility(noData ? View.VISIBLE : View.GONE);
        llStartTask.setVisibility(noData ? View.VISIBLE : View.GONE);
        showData.setVisibility(noData ? View.GONE : View.VISIBLE);
        if (!noData) {
            setTaskData(bean, bean.getCurTaskData());
            // A missing task list leaves the previous list on screen.
            if (bean.getTaskList() != null) {
                setTaskList(bean.getTaskList());
            }
        }
    }

}
