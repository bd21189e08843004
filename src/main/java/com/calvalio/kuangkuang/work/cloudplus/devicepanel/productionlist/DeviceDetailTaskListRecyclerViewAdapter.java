/*
 * Lists a caller-held set of ProductLineTargetBean.TaskListBean entries, one row each, with the
 * task name, status text and scheduled time range. MyHolder finds the three text views once per
 * inflated item_device_task row, and onBindViewHolder refills them for each position. The list is
 * kept by reference, so the caller must notify the adapter after changing it.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.ProductLineTargetBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 当天的任务列表：任务名、状态、计划起止时间。列表由调用方持有。
 */
public class DeviceDetailTaskListRecyclerViewAdapter extends RecyclerView.Adapter<DeviceDetailTaskListRecyclerViewAdapter.MyHolder> {

    private Context context;
    /**
     * Null is allowed and gives zero rows.
     */
    private List<ProductLineTargetBean.TaskListBean> mList;

    public DeviceDetailTaskListRecyclerViewAdapter(Context context, List<ProductLineTargetBean.TaskListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is given only for layout params, and RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_task, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ProductLineTargetBean.TaskListBean task = mList.get(position);
        // Start and end are epoch milliseconds shown in the default time zone as month-day and
        // 24-hour time, without a year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        holder.tvName.setText(task.getTask_name());
        holder.tvStatus.setText(task.getTask_status_value());
        // An end earlier than the start is still printed as start ~ end, without any check.
        holder.tvTime.setText(sdf.format(new Date(task.getScheduled_start_time())) + " ~ "
                + sdf.format(new Date(task.getScheduled_end_time())));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the row's three text views so a rebind skips the lookups.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvStatus;
        private final TextView tvTime;

        MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_task_name);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_task_status);
            tvTime = (TextView) itemView.findViewById(R.id.tv_task_time);
        }
    }
}
