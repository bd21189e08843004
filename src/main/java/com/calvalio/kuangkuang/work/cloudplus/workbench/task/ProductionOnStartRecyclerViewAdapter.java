/*
 * Draws production task rows plus one footer item that reports the paging state. Positions 0 to
 * n-1 map to elements of the list given to the constructor, and position n is always the footer,
 * so getItemCount is n + 1 even for an empty list. The list is held by reference: the owner adds
 * or clears rows and then calls a notify method. setMoreStatus stores the footer state and redraws
 * everything. Taps and long presses on rows go to the registered OnItemClickLitener with the row's
 * position at the moment of the tap.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;
import at.grabner.circleprogress.Direction;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.ProductionModel;

import java.util.ArrayList;
import java.util.List;

public class ProductionOnStartRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list without copying it, so changes the
     * caller makes show up after a notify call.
     */
    private List<ProductionModel.RowsBean> mDatas = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;


    /**
     * item显示类型
     */
    private static final int TYPE_ITEM_ITEM = 0;//普通Item View
    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_FOOTER_ITEM = 1;//底部FootView
    /**
     * Footer states for setMoreStatus. PULLUP_LOAD_MORE shows the progress bar with the loading
     * text, LOADING_MORE hides the bar and shows the pull-up hint, and LOADING_NONE hides the bar
     * and shows the no-more-data text.
     */
    public static final int PULLUP_LOAD_MORE = 1;
    public static final int LOADING_MORE = 2;
    public static final int LOADING_NONE = 3;//没有加载更多


    /**
     * Starts at 0, which matches none of the footer states, so the footer keeps its inflated look
     * until setMoreStatus is called.
     */
    private int load_more_status = 0;
    private Context context;

    public ProductionOnStartRecyclerViewAdapter(Context context, List<ProductionModel.RowsBean> datas) {
        this.context = context;
        this.mDatas = datas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows and the footer use separate layouts; the type comes from getItemViewType.
        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_ITEM_ITEM) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycleview_onstart_item_layout, parent, false);
            holder = new MyHolder(view);
        } else if (viewType == TYPE_FOOTER_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false);
            LoadMoreVH vhHolder = new LoadMoreVH(view);
            holder = vhHolder;
        }

        return holder;
    }

    /**
     * Stores the footer state and calls notifyDataSetChanged, so the footer is rebound with the
     * new state right away.
     */
    public void setMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Row holders fill their views from the element at this position. The progress value is
        // turned into a float through its string form, e.g. 45 becomes 45.0, and the ring is drawn
        // counterclockwise.
        if (holder instanceof MyHolder && mDatas.size() > 0) {
            ((MyHolder) holder).tv_project_name.setText("" + mDatas.get(position).getTask_name());
            ((MyHolder) holder).tv_project_start_time.setText("" + mDatas.get(position).getScheduled_start_time_text());
            ((MyHolder) holder).tv_project_end_time.setText("" + mDatas.get(position).getScheduled_end_time_text());
            ((MyHolder) holder).tv_chargePeople.setText("" + mDatas.get(position).getLeader_name());
            ((MyHolder) holder).circleProgressView.setValue(Float.parseFloat(String.valueOf(mDatas.get(position)
                    .getProgress_percent())));
            ((MyHolder) holder).circleProgressView.setDirection(Direction.CCW);
            ((MyHolder) holder).iv_project_name.setImageDrawable(context.getResources().getDrawable(R.drawable
                    .project_green));


            // Listeners are attached only if a callback was registered before this bind. They read
            // getLayoutPosition at tap time rather than the bound position, so a row still reports
            // its current place after the list shifts.
            if (mOnItemClickLitener != null) {
                //为每个View设置点击事件的监听
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        // Returning false leaves the long press unconsumed, so the view's normal
                        // long-click handling still runs.
                        return false;
                    }
                });
            }

        } else if (holder instanceof LoadMoreVH) {
            LoadMoreVH footViewHolder = (LoadMoreVH) holder;
            // Any state other than the three constants leaves the footer views as they are.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footViewHolder.pb.setVisibility(View.VISIBLE);
                    footViewHolder.tv_more.setText(context.getString(R.string.loading));
                    break;
                case LOADING_MORE:
                    footViewHolder.tv_more.setText(context.getString(R.string.pull_up));
                    footViewHolder.pb.setVisibility(View.GONE);
                    break;
                case LOADING_NONE:
                    footViewHolder.tv_more.setText(context.getString(R.string.no_more_data));
                    footViewHolder.pb.setVisibility(View.GONE);
                    break;
            }
        }


    }

    //最后一项为底部footview
    @Override
    public int getItemViewType(int position) {

        // The footer is the item whose position equals the row count. With 3 rows, positions 0 to
        // 2 are rows and position 3 is the footer; with no rows, position 0 is the footer.
        int dataItemCount = (mDatas.size() + 1);
        if (position + 1 == dataItemCount) {
            return TYPE_FOOTER_ITEM;
        } else {
            return TYPE_ITEM_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the row count, for the footer.
        return (mDatas.size() + 1);
    }


    //上拉加载更多 底部footview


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
     * Looks up a row's views once per inflated layout so that binding does not repeat the lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private final TextView tv_project_name;
        private final TextView tv_project_start_time;
        private final TextView tv_project_end_time;
        private final TextView tv_chargePeople;
        private final ImageView iv_project_name;
        private final CircleProgressView circleProgressView;


        public MyHolder(View itemView) {
            super(itemView);
            tv_project_name = (TextView) itemView.findViewById(R.id.tv_project_name);
            tv_project_start_time = (TextView) itemView.findViewById(R.id.tv_project_start_time);
            tv_project_end_time = (TextView) itemView.findViewById(R.id.tv_project_end_time);
            tv_chargePeople = (TextView) itemView.findViewById(R.id.tv_charge_name);
            iv_project_name = (ImageView) itemView.findViewById(R.id.iv_project_name);
            circleProgressView = (CircleProgressView) itemView.findViewById(R.id.circleProgressView);

        }
    }

    //define interface
    public interface OnItemClickLitener {
        /**
         * Both callbacks receive the row's view and its layout position at tap time. Footer items
         * never trigger them, since only row holders get listeners.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    // setOnItemClickListener
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        // Rows already on screen pick up a new callback only when they are rebound.
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


}
