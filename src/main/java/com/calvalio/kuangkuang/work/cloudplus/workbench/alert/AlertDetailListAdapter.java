/*
 * Feeds a RecyclerView with alarm rows followed by one extra footer row that reports paging state.
 * Each alarm row shows the formatted alarm time, the reason, a readable handling result and a
 * status line whose wording depends on the row's status code and duration unit. The footer's text
 * and progress bar follow load_more_status, which the caller changes through setMoreStatus; that
 * call rebinds every row. Click and long-click callbacks are attached at bind time. They report
 * the row's current layout position to the listener set through setOnItemClickLitener.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.AlarmModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Describe: 警报
 */

public class AlertDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of an alarm row; getItemViewType returns it for every position before the footer.
     */
    private static final int TYPE_ITEM_ITEM = 0; //普通布局

    /**
     * View type of the single footer row, which always sits after the last alarm.
     */
    private static final int TYPE_FOOTER_ITEM = 1;//底部

    // 正在加载
    public static final int PULLUP_LOAD_MORE = 1;
    // 上拉加载更多
    public static final int LOADING_MORE = 2;
    // 没有加载更多 隐藏
    public static final int LOADING_NONE = 3;

    // 上拉加载更多状态-默认为0
    private int load_more_status = 0;

    /**
     * Rows shown by the adapter, held by reference; after changing the list the caller must notify
     * the adapter, for example through setMoreStatus. Must not be null, since getItemCount reads
     * its size.
     */
    private List<AlarmModel.RowsBean> mDatas;
    /**
     * Used for string, color and resource lookups while binding rows.
     */
    private Context context;
    /**
     * Optional; when it is null at bind time, no click listeners are installed on alarm rows.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public AlertDetailListAdapter(Context context, List<AlarmModel.RowsBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for an unknown view type, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM_ITEM) {
            // Inflated with attachToRoot false so that the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_alert_detail_item, parent, false);
            holder = new AlertDetailListAdapter.MyHolder(view);
        } else if (viewType == TYPE_FOOTER_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.load_more_layout, parent, false);
            holder = new LoadMoreVH(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The footer is also a ViewHolder, so the holder's class picks the binding branch rather
        // than the position.
        if (holder instanceof AlertDetailListAdapter.MyHolder) {
            long alarm_time = mDatas.get(position).getAlarm_time();
            // The pattern is month/day/year with 24-hour time, using the device's default locale
            // and time zone; a new formatter is built on every bind.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            // alarm_time is passed to Date(long), so it is read as milliseconds since the epoch.
            Date date = new Date(alarm_time);
            String time = sdf.format(date);
            ((MyHolder) holder).tvAlertTime.setText(time + "");


            ((MyHolder) holder).tvAlertReason.setText("报警原因 : " + mDatas.get(position).getAlarm_reason());
            // TextUtils.equals is null-safe, so a null handle_result falls through to the next
            // branch, which shows a placeholder instead of the text null.
            if (TextUtils.equals("alarm_status_changed", mDatas.get(position).getHandle_result())) {
                ((MyHolder) holder).tvAlertHandle.setText("处理动作 : " + "报警状态已变更");
            } else if (mDatas.get(position).getHandle_result() == null) {
                ((MyHolder) holder).tvAlertHandle.setText("处理动作 : " + "无");

            } else {
                ((MyHolder) holder).tvAlertHandle.setText("处理动作 : " + mDatas.get(position).getHandle_result());
            }


            String state_duration_time_text = mDatas.get(position).getState_duration_time_text();

            // Status 4 replaces the duration with a handled label, and every other code shows a
            // duration line. Codes other than 3 and 4 restore the layout's text color.
            int status = mDatas.get(position).getStatus();
            if (status == 3) {
                ((MyHolder) holder).tvStatus.setTextColor(context.getResources().getColor(R.color.black));
                // The unit comes from the text type: day, then hour. Otherwise any value other
                // than 0 is shown as minutes, so text 15 with another type gives 15 followed by
                // the minutes string.
                if (TextUtils.equals("day", mDatas.get(position).getState_duration_time_text_type())) {//天
                    ((MyHolder) holder).tvStatus.setText("报警时长 : " + state_duration_time_text + context.getString(R.string.day));

                } else if (TextUtils.equals("hour", mDatas.get(position).getState_duration_time_text_type())) {//小时
                    ((MyHolder) holder).tvStatus.setText("报警时长 : " + state_duration_time_text + context.getString(R.string.hour));

                } else if (!TextUtils.equals("0", state_duration_time_text)) {//分钟
                    ((MyHolder) holder).tvStatus.setText("报警时长 : " + state_duration_time_text + context.getString(R.string.minutes));

                } else {

                    // When the duration text is exactly 0, the seconds line is built from
                    // alarm_duration instead.
                    long alarm_duration = mDatas.get(position).getAlarm_duration();
                    ((MyHolder) holder).tvStatus.setText("报警时长 : " + alarm_duration / 1000 + context.getString(R.string.str_second));
                }
            } else if (status == 4) {
                ((MyHolder) holder).tvStatus.setTextColor(context.getResources().getColor(R.color.white));
                ((MyHolder) holder).tvStatus.setText("已处理");

            } else {
                ((MyHolder) holder).tvStatus.setTextColor(((MyHolder) holder).defaultStatusColors);
                ((MyHolder) holder).tvStatus.setText("");
                // For status codes other than 3 and 4, the line is written only when duration text
                // is present; a null text leaves tvStatus empty.
                if (state_duration_time_text != null) {
                    if (TextUtils.equals("day", mDatas.get(position).getState_duration_time_text_type())) {//天
                        ((MyHolder) holder).tvStatus.setText("报警时长 : "
                                + state_duration_time_text + context.getString(R.string.day));

                    } else if (TextUtils.equals("hour", mDatas.get(position).getState_duration_time_text_type())) {//小时
                        ((MyHolder) holder).tvStatus.setText("报警时长 : " + state_duration_time_text + context.getString(R.string.hour));

                    } else if (!TextUtils.equals("0", state_duration_time_text)) {//分钟
                        ((MyHolder) holder).tvStatus.setText("报警时长 : " + state_duration_time_text + context.getString(R.string.minutes));

                    } else {

                        long alarm_duration = mDatas.get(position).getAlarm_duration();
                        ((MyHolder) holder).tvStatus.setText("报警时长 : " + alarm_duration / 1000 + context.getString(R.string.str_second));
                    }
                }
            }

            // Listeners are installed only if a listener exists at bind time; one set later
            // affects only rows bound afterwards.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reads the position when the click happens, so a row that moved since
                        // binding reports where it is now.
                        int pos = holder.getLayoutPosition();
                       mOnItemClickLitener.onItemClick(holder.itemView, pos);


                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                       mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        return true;
                    }
                });
            }


        } else if (holder instanceof LoadMoreVH) {
            AlertDetailListAdapter.LoadMoreVH footViewHolder = (AlertDetailListAdapter.LoadMoreVH) holder;

            // The default state 0 matches no case and leaves the footer as it was inflated.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    // State 1 shows the spinner with the loading text.
                    footViewHolder.pb.setVisibility(View.VISIBLE);
                    footViewHolder.tv_more.setText(context.getString(R.string.loading));

                    break;
                case LOADING_MORE:
                    // State 2 hides the spinner and invites another pull.
                    footViewHolder.tv_more.setText(context.getString(R.string.pull_up));
                    footViewHolder.pb.setVisibility(View.GONE);

                    break;
                case LOADING_NONE:

                    // State 3 hides the spinner and reports that there is no more data.
                    footViewHolder.tv_more.setText(context.getString(R.string.no_more_data));
                    footViewHolder.pb.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // True only when position equals the list size, the slot after the last alarm. With 3
        // alarms, positions 0 to 2 are items and 3 is the footer; with an empty list, position 0
        // is the footer.
        if (position + 1 == mDatas.size() + 1) {
            return TYPE_FOOTER_ITEM;
        } else {
            return TYPE_ITEM_ITEM;
        }

    }

    /**
     * 上拉加载更多状态的改变
     *
     * @param status
     */
    public void setMoreStatus(int status) {
        load_more_status = status;
        // Rebinding every row is how the footer picks up the new state.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // One extra slot for the footer, so the count is at least 1 even with no alarms.
        return mDatas.size() + 1;
    }

    /**
     * Alarm row holder; the generated ViewBinding fills its four TextViews when ButterKnife.bind
     * runs in the constructor.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_alert_time)
        TextView tvAlertTime;
        @BindView(R.id.tv_alert_reason)
        TextView tvAlertReason;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_alert_handle)
        TextView tvAlertHandle;
        ColorStateList defaultStatusColors;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStatusColors = tvStatus.getTextColors();
        }
    }

    /**
     * Footer holder; it looks up its spinner and label directly and, being static, needs no
     * adapter instance.
     */
    public static class LoadMoreVH extends RecyclerView.ViewHolder {
        private final ProgressBar pb;
        private final TextView tv_more;

        public LoadMoreVH(View itemView) {
            super(itemView);
            pb = (ProgressBar) itemView.findViewById(R.id.progressBar_more);
            tv_more = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }

    /**
     * 设置单击事件回调（列表项）
     * @param mOnItemClickLitener
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    /**
     * Callbacks for taps and long presses on alarm rows; the position passed is the holder's
     * layout position at the time of the event.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
