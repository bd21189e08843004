/*
 * Shows schedule entries in a RecyclerView, one inflated schedule_item row per entry, with the
 * title and the start and end times as HH:mm. Each row's views are bound through ButterKnife in
 * the holder's constructor. Click and long-click are passed to the listener given to
 * setOnItemClickLitener, along with the row's current layout position. The list passed to the
 * constructor is kept by reference, so a caller that changes it must notify the adapter.
 */
package com.calvalio.kuangkuang.schedule;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.ScheduleDate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 日程列表的 adapter
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {
    private Context context;
    private List<ScheduleDate> scheduleInfos;
    /**
     * Null until setOnItemClickLitener is called; rows bound while it is null get no click
     * handlers until they are bound again.
     */
    private OnItemClickListener onItemClickListener;

    public ScheduleAdapter(Context context, List<ScheduleDate> scheduleInfos) {
        this.context = context;
        this.scheduleInfos = scheduleInfos;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView attach the row itself while still applying the
        // parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.schedule_item, parent, false);
        ScheduleViewHolder holder = new ScheduleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ScheduleViewHolder holder, final int position) {
        // Start and end are epoch milliseconds formatted in the device's default time zone, so
        // 9:05 local shows as "09:05". Only the time of day appears, so an entry that spans days
        // shows two bare times.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        long startDate = scheduleInfos.get(position).getStartDate();
        Date startTime = new Date();
        startTime.setTime(startDate);
        long endDate = scheduleInfos.get(position).getEndDate();
        Date endTime = new Date();
        endTime.setTime(endDate);

        holder.scheduleColor.setBackgroundColor(context.getResources().getColor(R.color.accent));
        holder.scheduleContent.setText(scheduleInfos.get(position).getTitle());
        holder.startTime.setText("" + simpleDateFormat.format(startTime));
        holder.endTime.setText("" + simpleDateFormat.format(endTime));
        // Location is always blanked, so a recycled row never keeps an earlier entry's text.
        holder.location.setText("");
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because the bound position can be stale
                    // after items are inserted or moved.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.OnItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return scheduleInfos.size();
    }

    /**
     * Inner holder whose annotated fields are filled by the generated binding when
     * ButterKnife.bind runs in the constructor.
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.schedule_color)
        View scheduleColor;
        @BindView(R.id.start_time)
        TextView startTime;
        @BindView(R.id.end_time)
        TextView endTime;
        @BindView(R.id.schedule_content)
        TextView scheduleContent;
        @BindView(R.id.meeting_location)
        TextView location;
        @BindView(R.id.image_type)
        ImageView imageType;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 设置回调接口
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.onItemClickListener = mOnItemClickLitener;
    }
}
