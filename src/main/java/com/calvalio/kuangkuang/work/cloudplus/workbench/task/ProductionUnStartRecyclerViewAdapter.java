/*
 * Feeds a RecyclerView with production task rows plus one trailing load-more footer, so the
 * adapter always reports one more position than there are rows. getItemViewType picks the footer
 * for the last position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills either a row from the list or the footer from load_more_status. Callers change the footer
 * text by calling setMoreStatus, which rebinds everything, and register an OnItemClickLitener to
 * get row taps and long presses by layout position. The list field holds the caller's own
 * reference, not a copy, so edits to it show up after the next notify call.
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

public class ProductionUnStartRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType only ever returns these two values, so the null fallback in
     * onCreateViewHolder is never reached.
     */
    private static final int TYPE_ITEM_ITEM = 0;
    private static final int TYPE_FOOTER_ITEM = 1;
    private Context context;
    /**
     * Replaced in the constructor by the caller's list; rows are read from it by index on every
     * bind.
     */
    private List<ProductionModel.RowsBean> mDatass = new ArrayList<ProductionModel.RowsBean>();
    int Icon;
    private OnItemClickLitener mOnItemClickLitener;
    public static final int PULLUP_LOAD_MORE = 1;
    public static final int LOADING_MORE = 2;
    public static final int LOADING_NONE = 3;
    /**
     * Starts at 0, which matches no case in the footer switch, so the footer keeps its inflated
     * layout until setMoreStatus is called.
     */
    private int load_more_status = 0;

    /**
     * The list must not be null, because getItemCount calls size() on it as soon as the
     * RecyclerView asks for a count.
     */
    public ProductionUnStartRecyclerViewAdapter(Context context, List<ProductionModel.RowsBean> m) {
        super();

        this.context = context;
        this.mDatass = m;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each type inflates its own layout with attachToRoot false, which leaves attaching the
        // view to the RecyclerView.
        if (viewType == TYPE_ITEM_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_unstart_item_layout, parent, false);
            holder = new MyHolder(view);
        } else if (viewType == TYPE_FOOTER_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false);
            LoadMoreVH vhHolder = new LoadMoreVH(view);
            holder = vhHolder;
        }
        return holder;
    }


    /**
     * 更新加载状态
     *
     * @param status
     */
    public void setMoreStatus(int status) {
        // The footer sits at position size() and is rebound here with the new text; every row is
        // rebound along with it.
        load_more_status = status;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The size check keeps get(position) from running on an empty list, where the only
        // position is 0 and it is the footer.
        if ((holder instanceof MyHolder)&&(mDatass.size()>0)) {

            ((MyHolder) holder).tv_project_name.setText(""+mDatass.get(position).getTask_name());
            ((MyHolder) holder).tv_project_start_time.setText(""+mDatass.get(position).getScheduled_start_time_text());
            ((MyHolder) holder).tv_project_end_time.setText(""+mDatass.get(position).getScheduled_end_time_text());
            ((MyHolder) holder).tv_chargePeople.setText(""+mDatass.get(position).getLeader_name());

            ((MyHolder) holder).iv_project_name.setImageDrawable(context.getResources().getDrawable(R.drawable.project_grey));

            //如果设置了回调，则设置点击事件
            if (mOnItemClickLitener != null&&mDatass.size()+1 > 0) {
                // Reads the position when the tap happens rather than using the bound position, so
                // the callback gets the row's current place even if items moved without a rebind.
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
                        // Returning false leaves the long press unconsumed by this listener.
                        return false;
                    }
                });
            }
        } else if (holder instanceof LoadMoreVH) {
            LoadMoreVH footViewHolder = (LoadMoreVH) holder;
            // PULLUP_LOAD_MORE shows the spinner with the loading text; LOADING_MORE and
            // LOADING_NONE hide it and show the pull-up or no-more-data text. Any other value
            // leaves the footer unchanged.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footViewHolder.pb.setVisibility(View.VISIBLE);
                    ((LoadMoreVH) holder).tv_more.setText(context.getString(R.string.loading));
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
    public int getItemViewType(int position) {
        // Same as position == size(): with 3 rows, positions 0 to 2 are rows and position 3 is the
        // footer.
        if ((position + 1) == mDatass.size() + 1) {//最后一项是加载更多
            return TYPE_FOOTER_ITEM;
        }
        return TYPE_ITEM_ITEM;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields one position.
        return mDatass.size() + 1;//底部加载更多
    }

    /**
     * Both callbacks get the tapped item view and its layout position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Listeners are attached while rows are bound, so rows already on screen get them only on
     * their next bind.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Looks up the row's views once, so each bind only sets text and the icon.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        private final TextView tv_project_name;
        private final TextView tv_project_start_time;
        private final TextView tv_project_end_time;
        private final TextView tv_chargePeople;
        private final ImageView iv_project_name;

        public MyHolder(View itemView) {
            super(itemView);
            tv_project_name = (TextView) itemView.findViewById(R.id.tv_project_name);
            tv_project_start_time = (TextView) itemView.findViewById(R.id.tv_project_start_time);
            tv_project_end_time = (TextView) itemView.findViewById(R.id.tv_project_end_time);
            tv_chargePeople = (TextView) itemView.findViewById(R.id.tv_chargePeople);
            iv_project_name = (ImageView) itemView.findViewById(R.id.iv_project_name);

        }

    }

    /**
     * Holds the footer's progress bar and status text, which are switched by load_more_status on
     * each bind.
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


}
