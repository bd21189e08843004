/*
 * Shows debug-task rows followed by one load-more footer, in the same way as the finished-task
 * adapter but without a progress circle. Positions below the row count bind task name, scheduled
 * start and end text, and leader name, and set the row icon. The last position is the footer,
 * whose text and spinner follow setMoreStatus. The row list is held by reference, so the
 * fragment's appends and clears show after a notify call. Taps and long presses go to one
 * listener, which must be set before binding and which receives the holder's layout position at
 * tap time.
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

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.ProductionModel;

import java.util.ArrayList;
import java.util.List;

public class ProductionFixRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM_ITEM = 0;
    private static final int TYPE_FOOTER_ITEM = 1;
    private Context context;
    private List<ProductionModel.RowsBean> mDatas = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public static final int PULLUP_LOAD_MORE=1;
    public static final int LOADING_MORE=2;
    public static final int LOADING_NONE=3;
    /**
     * 0 matches no status constant, so the footer keeps its inflated look until setMoreStatus is
     * first called.
     */
    private int load_more_status = 0;


    public ProductionFixRecyclerViewAdapter(Context context, List<ProductionModel.RowsBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;

    }
    /**
     * Notifies the whole list so the footer rebinds with the new status.
     */
    public void setMoreStatus(int status) {
        this.load_more_status = status;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_ITEM_ITEM) {
            View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_unstart_item_layout, parent, false);
            MyHolder holder = new MyHolder(parentView);
            viewHolder = holder;
        } else if (viewType == TYPE_FOOTER_ITEM) {
            View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false);
            LoadMoreVH vhHolder = new LoadMoreVH(parentView);
            viewHolder = vhHolder;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // With no rows, position 0 is the footer, so a row holder is bound only when data exists.
        if (holder instanceof MyHolder && mDatas.size() > 0) {
            ((MyHolder) holder).tv_project_name.setText("" + mDatas.get(position).getTask_name());
            ((MyHolder) holder).tv_project_start_time.setText("" + mDatas.get(position).getScheduled_start_time_text());
            ((MyHolder) holder).tv_project_end_time.setText("" + mDatas.get(position).getScheduled_end_time_text());
            ((MyHolder) holder).tv_chargePeople.setText("" + mDatas.get(position).getLeader_name());
            ((MyHolder) holder).imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.project_detail_fix));
            // Attached only if a listener exists at bind time.
            if (mOnItemClickLitener != null) {
                //根据position将监听器放入到不同的的View上

                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, so it reflects the current layout.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
        } else if (holder instanceof LoadMoreVH) {
            LoadMoreVH footViewHolder = (LoadMoreVH) holder;
            // Status 0 matches no case, so the footer keeps its current text and spinner
            // visibility.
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


    @Override
    public int getItemCount() {
        // Adds the footer slot; 4 rows give a count of 5.
        return mDatas.size() + 1;
    }

    // The last position is the load-more footer
    @Override
    public int getItemViewType(int position) {
        // Footer exactly at position mdatas.size(); with 4 rows, position 4 is the footer.
        return position + 1 == mDatas.size() + 1 ? TYPE_FOOTER_ITEM : TYPE_ITEM_ITEM;
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Looks up the row views once per inflated layout and sets fixed colors. The charge-person
     * text uses the id tv_chargePeople, and the icon set here is replaced when the row is bound.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tv_project_name;
        private final TextView tv_chargePeople;
        private final ImageView imageView;
        private final TextView tv_zhi;
        private final TextView tv_project_start_time;
        private final TextView tv_project_end_time;

        public MyHolder(View itemView) {
            super(itemView);

            tv_chargePeople = (TextView) itemView.findViewById(R.id.tv_chargePeople);
            imageView = (ImageView) itemView.findViewById(R.id.iv_project_name);
            imageView.setImageResource(R.drawable.project_yellow);
            tv_project_name = (TextView) itemView.findViewById(R.id.tv_project_name);
            tv_project_name.setTextColor(0xff0f0f0f);

            tv_project_start_time = (TextView) itemView.findViewById(R.id.tv_project_start_time);
            tv_zhi = (TextView) itemView.findViewById(R.id.tv_zhi);
            tv_project_end_time = (TextView) itemView.findViewById(R.id.tv_project_end_time);
            tv_project_start_time.setTextColor(0xff90cf5a);
            tv_zhi.setTextColor(0xff90cf5a);
            tv_project_end_time.setTextColor(0xff90cf5a);
        }
    }

    public static class LoadMoreVH extends RecyclerView.ViewHolder {
        private final TextView tv_more;
        private final ProgressBar pb;

        /**
         * Holds the footer spinner and text that onBindViewHolder switches by status.
         */
        public LoadMoreVH(View itemView) {
            super(itemView);
            pb = (ProgressBar) itemView.findViewById(R.id.progressBar_more);
            tv_more = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }
}
