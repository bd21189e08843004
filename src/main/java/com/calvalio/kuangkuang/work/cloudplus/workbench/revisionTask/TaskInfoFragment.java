/*
 * Shows the task's basic information as label–value rows drawn by TaskInfoItemView. When the
 * sticky TaskInfoEvent arrives, it builds seven pairs, each a localized label and a value from the
 * details, and replaces the adapter's items. The list stays empty until such an event arrives, and
 * an event with null details leaves the current rows unchanged.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.event.TaskInfoEvent;
import com.calvalio.kuangkuang.data.model.TaskDetails;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TaskInfoFragment extends TaskDetailsFragment {

    @BindString(R.string.task_info_equipment_name)
    String strEquipmentName;
    @BindString(R.string.task_info_product_name)
    String strProductName;
    @BindString(R.string.task_info_order_amount)
    String strOrderAmount;
    @BindString(R.string.task_info_planned_production)
    String strPlannedProduction;
    @BindString(R.string.task_info_production_technology)
    String strProductionTech;
    @BindString(R.string.task_info_standard_capacity)
    String strStandCapacity;
    @BindString(R.string.task_info_debugging_duration)
    String strDebuggingDuration;
    /**
     * Used as the format pattern for the debugging duration in onTaskInfo.
     */
    @BindString(R.string.task_info_minutes_formation)
    String strMinutes;

    @BindView(R.id.info_list)
    RecyclerView mInfoList;
    private RecyclerMultiAdapter mAdapter;

    public static TaskInfoFragment newInstance() {
        Bundle args = new Bundle();
        TaskInfoFragment fragment = new TaskInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_info_frag, container, false);
    }

    @Override
    protected void onOthersInit() {
        // Maps android.util.Pair to the row view; onTaskInfo supplies (label, value) pairs of
        // strings.
        mAdapter = SmartAdapter.empty().map(Pair.class, TaskInfoItemView.class).into(mInfoList);
    }

    /**
     * Sticky, so details posted before this fragment subscribes are still delivered. The handler
     * uses mAdapter, so onOthersInit must already have run.
     */
    @Subscribe(sticky = true)
    public void onTaskInfo(TaskInfoEvent taskInfo) {
        TaskDetails details = taskInfo.getDetails();
        if (details != null) {
            // The rows appear in the order they are added here.
            List<Pair<String, String>> infoList = new ArrayList<>();
            infoList.add(Pair.create(strEquipmentName, details.getEquipmentName()));
            infoList.add(Pair.create(strProductName, details.getProductName()));
            infoList.add(Pair.create(strOrderAmount, String.valueOf(details.getOrderAmount())));
            infoList.add(Pair.create(strPlannedProduction, String.valueOf(details.getPlannedProduction())));
            infoList.add(Pair.create(strProductionTech, details.getProductionTech()));
            infoList.add(Pair.create(strStandCapacity, String.valueOf(details.getStandardCapacity())));
            // The duration appears in the text only where strMinutes holds a format placeholder
            // for it.
            infoList.add(Pair.create(strDebuggingDuration, String.format(strMinutes, details.getDebuggingDuration())));
            mAdapter.setItems(infoList);
        }
    }
}
