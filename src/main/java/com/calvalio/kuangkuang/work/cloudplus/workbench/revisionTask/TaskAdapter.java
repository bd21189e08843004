/*
 * Renders task rows for a RecyclerView in one of two layouts: a plain row, or a row with a
 * circular progress view. The layout is picked once per adapter from taskType, so
 * onCreateViewHolder inflates the matching layout. onBindViewHolder branches on the holder class
 * and fills the name, leader, start and end times, plus an icon and name color chosen by status.
 * The task list is the caller's own instance, held by reference, and click callbacks go to an
 * optional listener that is attached to each row as it is bound.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;
import at.grabner.circleprogress.Direction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.TaskBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor's list, so the adapter reads the caller's list and sees its
     * changes once notified; the initial empty list is overwritten at construction.
     */
    private List<TaskBean.ContentBean> mDatas = new ArrayList<>();
    private Context context;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int NORMALL = 1;
    public static final int CIRCLE = 2;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Chooses the row layout for every position at once; see getItemViewType.
     */
    private String taskType;

    public TaskAdapter(Context context, List<TaskBean.ContentBean> mDatas, String taskType) {
        this.context = context;
        this.mDatas = mDatas;
        this.taskType = taskType;
    }

    /**
     * Any view type other than the two constants yields a null holder; getItemViewType only
     * returns those two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder myHolder = null;
        if (viewType == NORMALL) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_item, parent, false);
            myHolder = new MyHolder(view);
        } else if (viewType == CIRCLE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_running_itme, parent, false);
            myHolder = new CircleHolder(view);
        }
        return myHolder;
    }

    /**
     * Ignores position: taskType "pause" gives CIRCLE for all rows, while "wait_audit" or a null
     * taskType gives NORMALL, since TextUtils.equals treats null as unequal to these strings.
     */
    @Override
    public int getItemViewType(int position) {
        // Running-type task lists show the progress circle layout
        if (TextUtils.equals("inProgressTask", taskType) ||
                TextUtils.equals("started", taskType) ||
                TextUtils.equals("debug_machine", taskType) ||
                TextUtils.equals("in_process", taskType) ||
                TextUtils.equals("pause", taskType) ||
                TextUtils.equals("complete", taskType)) {
            return CIRCLE;
        } else {
            return NORMALL;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            // The status key must not be null, because switching on a null String throws
            // NullPointerException. Times go through Long.valueOf and are formatted as
            // milliseconds since the epoch in local time, so 86400000 shows as 01/02 00:00 in a
            // UTC zone.
            String task_status = mDatas.get(position).getTask_status_key();
            ((MyHolder) holder).tvProjectName.setText("" + mDatas.get(position).getTask_name());
            ((MyHolder) holder).tvProjectStartTime.setText("" + new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(mDatas.get(position).getScheduled_start_time())));
            ((MyHolder) holder).tvProjectEndTime.setText("" + new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(mDatas.get(position).getScheduled_end_time())));
            ((MyHolder) holder).tvChargePeople.setText("" + mDatas.get(position).getLeader_name());
            ((MyHolder) holder).tvProjectName.setTextColor(Color.BLACK);
            // The name was just reset to black because holders are recycled; statuses with no
            // case, and cases that set no color, keep black, and the default case leaves the icon
            // as it was.
            switch (task_status) {
                // audit_not_pass and wait_audit share one icon but differ in name color, red
                // versus black.
                case "audit_not_pass":
                    ((MyHolder) holder).tvProjectName.setTextColor(Color.RED);
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.icon_audit_not_pass);

                    break;
                case "wait_audit":
                    ((MyHolder) holder).tvProjectName.setTextColor(Color.BLACK);
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.icon_audit_not_pass);

                    break;
                case "not_submitted":
                    ((MyHolder) holder).tvProjectName.setTextColor(Color.BLACK);
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.icon_not_submit);

                    break;
                // in_audit and un_examine mark the name red, each with its own icon.
                case "in_audit":
                    ((MyHolder) holder).tvProjectName.setTextColor(Color.RED);
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.icon_audit);
                    break;
                case "un_examine":
                    ((MyHolder) holder).tvProjectName.setTextColor(Color.RED);
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.examine);
                    break;
                // From here on the cases change only the icon, leaving the name black.
                case "not_started":
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.not_started);
                    break;
                case "pause":
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.icon_pause);
                    break;
                case "debug_machine":
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.icon_debug);
                    break;
                case "complete":
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.icon_complete);
                    break;
                case "in_process":
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.icon_in_process);
                    break;
                case "started":
                    ((MyHolder) holder).ivProject.setImageResource(R.drawable.icon_started);
                    break;
                default:
                    break;
            }
        } else if (holder instanceof CircleHolder) {
            // Progress goes through String.valueOf and Float.parseFloat, so any rate whose text
            // form is a number works; a rate of 45 becomes "45" and then 45.0, drawn
            // counter-clockwise.
            String task_status = mDatas.get(position).getTask_status_key();
            ((CircleHolder) holder).tvProjectName.setText("" + mDatas.get(position).getTask_name());
            ((CircleHolder) holder).tvProjectStartTime.setText("" + new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(mDatas.get(position).getScheduled_start_time())));
            ((CircleHolder) holder).tvProjectEndTime.setText("" + new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(mDatas.get(position).getScheduled_end_time())));
            ((CircleHolder) holder).tvChargePeople.setText("" + mDatas.get(position).getLeader_name());
            ((CircleHolder) holder).circleProgressView.setValue(Float.parseFloat(String.valueOf(mDatas.get(position).getProductionRate())));
            ((CircleHolder) holder).circleProgressView.setDirection(Direction.CCW);
            // Catches any status beginning with pause, such as "pause_x", which then hits the
            // default case and keeps this icon; plain "pause" sets the same icon again in the
            // switch.
            if (task_status.startsWith("pause")) {
                ((CircleHolder) holder).ivProject.setImageResource(R.drawable.icon_pause);
            }

            ((CircleHolder) holder).tvProjectName.setTextColor(Color.BLACK);
            switch (task_status) {
                case "audit_not_pass":
                    ((CircleHolder) holder).tvProjectName.setTextColor(Color.RED);
                    ((CircleHolder) holder).ivProject.setImageResource(R.drawable.icon_audit_not_pass);

                    break;
                // Here wait_audit turns the name red, while the plain row keeps it black.
                case "wait_audit":
                    ((CircleHolder) holder).tvProjectName.setTextColor(Color.RED);
                    ((CircleHolder) holder).ivProject.setImageResource(R.drawable.icon_audit_not_pass);

                    break;
                // not_submitted and in_audit leave the black name and whatever icon the holder
                // already shows.
                case "not_submitted":
                    break;
                case "in_audit":
                    break;
                case "un_examine":
                    ((CircleHolder) holder).tvProjectName.setTextColor(Color.RED);
                    ((CircleHolder) holder).ivProject.setImageResource(R.drawable.examine);
                    break;
                case "not_started":
                    ((CircleHolder) holder).ivProject.setImageResource(R.drawable.not_started);
                    break;
                case "pause":
                    ((CircleHolder) holder).ivProject.setImageResource(R.drawable.icon_pause);
                    break;
                case "debug_machine":
                    ((CircleHolder) holder).ivProject.setImageResource(R.drawable.icon_debug);
                    break;
                case "complete":
                    ((CircleHolder) holder).ivProject.setImageResource(R.drawable.icon_complete);
                    break;
                // Shows the same complete icon, loaded as a Drawable through the context's
                // resources.
                case "icon_complete_big":
                    ((CircleHolder) holder).ivProject.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_complete));
                    break;
                case "in_process":
                    ((CircleHolder) holder).ivProject.setImageResource(R.drawable.icon_in_process);
                    break;
                case "started":
                    ((CircleHolder) holder).ivProject.setImageResource(R.drawable.icon_started);
                    break;
                default:
                    break;
            }
        }
        // Listeners are attached only when one was set before this bind, so rows bound earlier get
        // click handling only when they are rebound.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it follows
                    // later layout changes of the row.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false reports the long click as unhandled to the framework.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor from the task_item
     * layout's ids.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_project_name)
        ImageView ivProject;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_chargePeople)
        TextView tvChargePeople;
        @BindView(R.id.tv_project_start_time)
        TextView tvProjectStartTime;
        @BindView(R.id.tv_project_end_time)
        TextView tvProjectEndTime;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Same fields as MyHolder plus the progress view, so it must be built from a layout that has
     * circleProgressView.
     */
    class CircleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_project_name)
        ImageView ivProject;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_chargePeople)
        TextView tvChargePeople;
        @BindView(R.id.tv_project_start_time)
        TextView tvProjectStartTime;
        @BindView(R.id.tv_project_end_time)
        TextView tvProjectEndTime;
        @BindView(R.id.circleProgressView)
        CircleProgressView circleProgressView;

        public CircleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the row view and its layout position at the time of the tap.
     */
    public  interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Set this before rows are bound; passing null stops new binds from attaching listeners but
     * leaves those already attached.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
