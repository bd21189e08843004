/*
 * Shows a task's status log as a vertical timeline in a RecyclerView. Rows whose status is start
 * or finish production use a left-side layout, and all other rows use a right-side layout. Each
 * row shows the status text, its creation time and an icon picked from the status. getItemViewType
 * and onBindViewHolder both compare against the same status strings, so the layout and icon
 * choices stay consistent. The list is supplied by the caller and read without copying, so the
 * caller owns it.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.TimeLineModel;

import java.util.List;

/**
 * 生产任务操作日志的时间轴：开始、完成生产在左侧，其余状态（调机、暂停等）在右侧，
 * 每条显示状态、时间和对应图标。列表由调用方持有。
 */
public class TimeLineViewAdapter extends RecyclerView.Adapter<TimeLineViewAdapter.StatusHolder> {

    /**
     * Exact status strings for start and finish production; the only statuses placed on the left.
     */
    private static final String START = "开始生产";
    private static final String FINISH = "完成生产";
    /**
     * View type codes; getItemViewType returns them and onCreateViewHolder maps them to layouts.
     */
    private static final int ITEM_TYPE_LEFT = 0;
    private static final int ITEM_TYPE_RIGHT = 1;

    /**
     * The caller's list, kept by reference; changes to it show only after the caller notifies the
     * adapter.
     */
    private List<TimeLineModel.RowsBean> mDatas;
    private LayoutInflater mLayoutInflater;

    public TimeLineViewAdapter(Context context, List<TimeLineModel.RowsBean> datas) {
        this.mDatas = datas;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        String status = mDatas.get(position).getTask_status_value();
        // The comparison starts from the constant, so a null status does not throw; for example
        // 完成生产 gives ITEM_TYPE_LEFT, while 暂停 or null gives ITEM_TYPE_RIGHT.
        return START.equals(status) || FINISH.equals(status) ? ITEM_TYPE_LEFT : ITEM_TYPE_RIGHT;
    }

    @Override
    public StatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both row layouts must contain tv_status, tv_status_data and iv_status, because
        // StatusHolder looks up the same ids in either one.
        int layout = viewType == ITEM_TYPE_LEFT ? R.layout.time_line_left_layout : R.layout.time_line_right_layout;
        return new StatusHolder(mLayoutInflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(StatusHolder holder, int position) {
        TimeLineModel.RowsBean row = mDatas.get(position);
        String status = row.getTask_status_value();
        holder.tv_status.setText(status);
        holder.tv_status_data.setText(row.getCreated_time());
        // The icon is chosen separately from the side: start and finish have their own icons, 暂停
        // gets detail_stop, and any other status, including null, gets detail_fix.
        int icon;
        if (START.equals(status)) {
            icon = R.drawable.detail_start;
        } else if (FINISH.equals(status)) {
            icon = R.drawable.detail_finish;
        } else if ("暂停".equals(status)) {
            icon = R.drawable.detail_stop;
        } else {
            icon = R.drawable.detail_fix;
        }
        holder.iv_status.setImageResource(icon);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; getItemViewType and onBindViewHolder are then never called,
        // so they need no null check.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class StatusHolder extends RecyclerView.ViewHolder {
        private final TextView tv_status;
        private final TextView tv_status_data;
        private final ImageView iv_status;

        StatusHolder(View itemView) {
            super(itemView);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_status_data = (TextView) itemView.findViewById(R.id.tv_status_data);
            iv_status = (ImageView) itemView.findViewById(R.id.iv_status);
        }
    }
}
