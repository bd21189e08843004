/*
 * Binds a list of not-yet-started production rows into a RecyclerView and adds one extra footer
 * row that shows load-more progress. getItemCount reports the row count plus one, getItemViewType
 * marks the last position as the footer, and onCreateViewHolder and onBindViewHolder branch on
 * that type to inflate and fill either a MyHolder or a LoadMoreVH. The owner drives the footer
 * through setMoreStatus, which stores one of the three public status constants and rebinds
 * everything. An optional OnItemClickLitener receives clicks and long presses for every row, the
 * footer included.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.ProductionUnStartBean;

import java.util.ArrayList;
import java.util.List;

public class ProductionUnStartRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //点击事件
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;
    /**
     * The constructor replaces this with the caller's own list, so the adapter reads the list the
     * caller keeps. After changing it, the caller must notify the adapter.
     */
    private List<ProductionUnStartBean.RowsBean> mDatass = new ArrayList<>();
    /**
     * Footer state. 0 matches none of PULLUP_LOAD_MORE, LOADING_MORE or LOADING_NONE, so until
     * setMoreStatus is called the footer keeps the texts from its inflated layout.
     */
    private int load_more_status = 0;
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; onCreateViewHolder returns
     * null for any other value.
     */
    private static final int TYPE_FOOTER_ITEM = 0x01;
    private static final int TYPE_ITEM_ITEM = 0x00;
    /**
     * Public codes passed to setMoreStatus and matched by the footer switch in onBindViewHolder.
     */
    public static final int PULLUP_LOAD_MORE = 1;
    public static final int LOADING_MORE = 2;
    public static final int LOADING_NONE = 3;

    public ProductionUnStartRecyclerViewAdapter(Context context, List<ProductionUnStartBean.RowsBean> mDatass) {
        this.context = context;
        this.mDatass = mDatass;
    }

    // 加载不同的布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        if (viewType == TYPE_ITEM_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_unstart_item_layout, parent, false);
            holder = new MyHolder(view);
        } else if (viewType == TYPE_FOOTER_ITEM) {
            //加载更多的布局
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false);
            LoadMoreVH vhHolder = new LoadMoreVH(view);
            holder = vhHolder;
        }
        return holder;
    }

    // 改变更多状态
    public void setMoreStatus(int status) {
        load_more_status = status;
        // notifyDataSetChanged rebinds every row, not only the footer, so the switch in
        // onBindViewHolder picks up the new status.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The size check keeps get(position) from running on an empty list. With no rows the only
        // position is 0, which getItemViewType already maps to the footer.
        if (holder instanceof MyHolder && mDatass.size() > 0) {
            ((MyHolder) holder).tv_project_name.setText("" + mDatass.get(position).getTask_name());
            ((MyHolder) holder).tv_project_start_time.setText("" + mDatass.get(position).getScheduled_start_time_text());
            ((MyHolder) holder).tv_project_end_time.setText("" + mDatass.get(position).getScheduled_end_time_text());
            ((MyHolder) holder).tv_chargePeople.setText("" + mDatass.get(position).getLeader_name());
        } else if (holder instanceof LoadMoreVH) {
            LoadMoreVH footViewHolder = (LoadMoreVH) holder;
            // PULLUP_LOAD_MORE shows the progress bar with the R.string.loading text. LOADING_MORE
            // and LOADING_NONE hide it and show R.string.pullup or R.string.nomoredata. Any other
            // status leaves the views as they were last bound.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footViewHolder.pb.setVisibility(View.VISIBLE);
                    footViewHolder.tv_more.setText(context.getString(R.string.loading));
                    break;
                case LOADING_MORE:
                    footViewHolder.tv_more.setText(context.getString(R.string.pullup));
                    footViewHolder.pb.setVisibility(View.GONE);
                    break;
                case LOADING_NONE:
                    footViewHolder.tv_more.setText(context.getString(R.string.nomoredata));
                    footViewHolder.pb.setVisibility(View.GONE);
                    break;
            }
        }

        // Listeners are attached again on every bind, replacing the ones from the holder's
        // previous binding. The footer gets them too, so a click on it reports position
        // mDatass.size().
        if (mOnItemClickLitener != null && (mDatass.size() + 1) > 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time instead of capturing the bound
                    // position, so the reported index follows the holder's current place in the
                    // layout.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    //此方法回调在　onCreateViewHolder　之　前
    @Override
    public int getItemViewType(int position) {

        // Only the index equal to mDatass.size() is the footer. With 3 rows the count is 4, and
        // position 3 gives 3 + 1 == 3 + 1, so it is TYPE_FOOTER_ITEM; positions 0 to 2 give
        // TYPE_ITEM_ITEM.
        return ((position + 1) == (mDatass.size() + 1)) ? TYPE_FOOTER_ITEM : TYPE_ITEM_ITEM;

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, so the count is never below 1, even for an empty list.
        return mDatass.size() + 1;
    }

    /**
     * Callback for taps on any row, where position is the holder's layout position at tap time.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Caches the four text views that onBindViewHolder fills from a RowsBean. iv_project_name is
     * looked up but not set by onBindViewHolder.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tv_project_name;
        private final TextView tv_project_start_time;
        private final TextView tv_project_end_time;
        private final TextView tv_chargePeople;
        private final ImageView iv_project_name;

        public MyHolder(View itemView) {
            super(itemView);
            //使用itemView.findViewById否则itemView为空
            tv_project_name = (TextView) itemView.findViewById(R.id.tv_project_name);
            tv_project_start_time = (TextView) itemView.findViewById(R.id.tv_project_start_time);
            tv_project_end_time = (TextView) itemView.findViewById(R.id.tv_project_end_time);
            tv_chargePeople = (TextView) itemView.findViewById(R.id.tv_chargePeople);
            iv_project_name = (ImageView) itemView.findViewById(R.id.iv_project_name);
        }
    }

    public static class LoadMoreVH extends RecyclerView.ViewHolder {
        /**
         * These are the two views that the footer switch in onBindViewHolder toggles.
         */
        private final ProgressBar pb;
        private final TextView tv_more;

        public LoadMoreVH(View itemView) {
            super(itemView);
            pb = (ProgressBar) itemView.findViewById(R.id.progressBar_more);
            tv_more = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }
}
