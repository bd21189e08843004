/*
 * Lays out a task's status history as a two-sided timeline in a RecyclerView. getItemViewType
 * sorts each row by its status text: two status values go to the left layout and every other value
 * to the right. onCreateViewHolder turns that enum ordinal into a LeftItemHolder or a RightHolder.
 * onBindViewHolder then fills the status text, the raw created time and a status icon chosen by
 * comparing the same text again. The constructor keeps the caller's list itself, so the caller
 * changes it and notifies.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.utils.TimeUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.TimeLineModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 时间进度线的adapter
 */

public class TimeLineViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TimeLineModel.RowsBean> mDatas;

    private LayoutInflater mLayoutInflater;
    private Context context;

    @Override
    public int getItemViewType(int position) {
        // The comparison is exact string equality, so any other spelling falls to the right side.
        // The status value must not be null.
        if (mDatas.get(position).getTask_status_value().equals("开始生产") || mDatas.get(position).getTask_status_value().equals("完成生产")) {
            return ITEM_TYPE.ITEM_TYPE_LEFT.ordinal();
        } else
            return ITEM_TYPE.ITEM_TYPE_RIGHT.ordinal();
    }

    /**
     * Only the ordinals are used as view type ints: LEFT is 0 and RIGHT is 1.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_LEFT,
        ITEM_TYPE_RIGHT
    }

    public TimeLineViewAdapter(Context context, List<TimeLineModel.RowsBean> datas) {
        this.mDatas = datas;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_RIGHT.ordinal()) {
            return new RightHolder(mLayoutInflater.inflate(R.layout.time_line_right_layout, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_LEFT.ordinal()) {
            return new LeftItemHolder(mLayoutInflater.inflate(R.layout.time_line_left_layout, parent, false));
        }
        // Reached only for a view type other than the two ordinals, which getItemViewType does not
        // return.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LeftItemHolder) {
            String date_time = mDatas.get(position).getCreated_time();
            // Parses the created time into a Date and formats it as yyyy.MM.dd and HH:mm:ss,
            // writing both to standard output. The text views below show the unparsed string.
            Date date = TimeUtils.string2Date(date_time);
            SimpleDateFormat time1 = new SimpleDateFormat("yyyy.MM.dd");
            SimpleDateFormat time2 = new SimpleDateFormat("HH:mm:ss");
            String result = time1.format(date);
            String result1 = time2.format(date);
            System.out.println(result);
            System.out.println(result1);
            ((LeftItemHolder) holder).tv_status.setText(mDatas.get(position).getTask_status_value());
            ((LeftItemHolder) holder).tv_status_data.setText(mDatas.get(position).getCreated_time());
            // Left rows carry only the two statuses picked in getItemViewType, so anything other
            // than the first one gets the finish icon.
            if (mDatas.get(position).getTask_status_value().equals("开始生产")) {
                ((LeftItemHolder) holder).iv_status.setImageResource(R.drawable.detail_start);
            } else {
                ((LeftItemHolder) holder).iv_status.setImageResource(R.drawable.detail_finish);
            }
        } else if (holder instanceof RightHolder) {
            ((RightHolder) holder).tv_status.setText(mDatas.get(position).getTask_status_value());
            ((RightHolder) holder).tv_status_data.setText(mDatas.get(position).getCreated_time());
            // Two status values share the fix icon and one gets the stop icon. Any other
            // right-side status gets the layout's plain dot, so a recycled holder shows no earlier icon.
            if (mDatas.get(position).getTask_status_value().equals("调机") || mDatas.get(position).getTask_status_value().equals("调机完成")) {
                ((RightHolder) holder).iv_status.setImageResource(R.drawable.detail_fix);
            } else if (mDatas.get(position).getTask_status_value().equals("暂停")) {
                ((RightHolder) holder).iv_status.setImageResource(R.drawable.detail_stop);
            } else {
                ((RightHolder) holder).iv_status.setImageResource(R.drawable.circle_blue);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One timeline entry per row, with no header or footer rows added.
        return mDatas.size();
    }

    /**
     * Both holder classes look up the same three ids, in time_line_left_layout and
     * time_line_right_layout, so onBindViewHolder can fill either one the same way.
     */
    public static class LeftItemHolder extends RecyclerView.ViewHolder {


        private final TextView tv_status;
        private final TextView tv_status_data;
        private final ImageView iv_status;

        public LeftItemHolder(View itemView) {
            super(itemView);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_status_data = (TextView) itemView.findViewById(R.id.tv_status_data);
            iv_status = (ImageView) itemView.findViewById(R.id.iv_status);
        }
    }

    /**
     * Same view ids as LeftItemHolder, taken from time_line_right_layout.
     */
    public static class RightHolder extends RecyclerView.ViewHolder {


        private final TextView tv_status;
        private final TextView tv_status_data;
        private final ImageView iv_status;

        public RightHolder(View itemView) {
            super(itemView);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_status_data = (TextView) itemView.findViewById(R.id.tv_status_data);
            iv_status = (ImageView) itemView.findViewById(R.id.iv_status);
        }
    }


}
