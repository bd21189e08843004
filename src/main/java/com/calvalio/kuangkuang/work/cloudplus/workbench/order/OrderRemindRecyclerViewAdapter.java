/*
 * Shows the caller's orders as rows followed by one footer that reports the load-more state.
 * Positions 0 to mList.size()-1 map to list indices, and the position equal to the size is the
 * footer, so there is always one row more than the list holds. getItemViewType picks the holder
 * type from that position, and onBindViewHolder fills order rows or sets the footer from
 * load_more_status. setMoreStatus changes that state and redraws every row, and taps and long
 * presses on order rows go to one optional listener.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.OrderRemindBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 工单列表：每行工单名、状态、单号、说明、最后处理人和时间，末尾一行显示加载更多的状态
 * （setMoreStatus）。列表由调用方持有，位置与列表下标一一对应。
 */
public class OrderRemindRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: TYPE_ITEM for an order row, TYPE_FOOTER for the single trailing footer row.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    // 正在加载
    public static final int PULLUP_LOAD_MORE = 1;
    // 上拉加载更多
    public static final int LOADING_MORE = 2;
    // 没有更多
    public static final int LOADING_NONE = 3;

    /**
     * 0 matches no footer state, so until setMoreStatus is called the footer keeps whatever its
     * layout or an earlier bind left in it.
     */
    private int load_more_status = 0;
    private Context context;
    private List<OrderRemindBean.RowsBean> mList;
    private OnItemClickLitener mOnItemClickLitener;

    public OrderRemindRecyclerViewAdapter(Context context, List<OrderRemindBean.RowsBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 orders, positions 0 to 9 are order rows and position 10 is the footer; an empty
        // list gives only the footer at position 0.
        return position == mList.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, present even when the list is empty.
        return mList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FOOTER) {
            return new LoadMoreVH(inflater.inflate(R.layout.load_more_layout, parent, false));
        }
        return new MyHolder(inflater.inflate(R.layout.item_order_remind, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder's class, chosen in onCreateViewHolder from the view type, decides which
        // branch binds the row.
        if (holder instanceof MyHolder) {
            MyHolder h = (MyHolder) holder;
            OrderRemindBean.RowsBean order = mList.get(position);
            h.tvName.setText(order.getOrder_name());
            h.tvStatus.setText(order.getOrder_status_value());
            // A null order number leaves only the prefix, so a recycled row never shows an older
            // number.
            h.tvNo.setText("工单号 : " + (order.getOrder_no() == null ? "" : order.getOrder_no()));
            h.tvRemarks.setText(order.getWork_order_status_remarks() == null ? "" : order.getWork_order_status_remarks());
            // A time of 0 or less shows as an empty string instead of being formatted; positive
            // values are formatted with the default time zone.
            String time = order.getModified_time() > 0
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(order.getModified_time())) : "";
            String who = order.getModifier_displayname() == null ? "" : order.getModifier_displayname();
            // A null name and a zero time still print the two spaces, so the text is never null.
            h.tvModified.setText(who + "  " + time);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        // Position is read when tapped; for an order row it matches the list
                        // index.
                        mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        } else if (holder instanceof LoadMoreVH) {
            LoadMoreVH footer = (LoadMoreVH) holder;
            // PULLUP_LOAD_MORE shows the spinner with the loading text; the other two states hide
            // it and show the pull-up or no-more text.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footer.pb.setVisibility(View.VISIBLE);
                    footer.tvMore.setText(context.getString(R.string.loading));
                    break;
                case LOADING_MORE:
                    footer.pb.setVisibility(View.GONE);
                    footer.tvMore.setText(context.getString(R.string.pull_up));
                    break;
                case LOADING_NONE:
                    footer.pb.setVisibility(View.GONE);
                    footer.tvMore.setText(context.getString(R.string.no_more_data));
                    break;
                // Unknown states, including the initial 0, leave both footer views unchanged.
                default:
                    break;
            }
        }
    }

    /**
     * 上拉加载更多状态的改变
     */
    public void setMoreStatus(int status) {
        // Any int is accepted; only the three constants change what the footer shows.
        load_more_status = status;
        // Rebinds every row, not just the footer, since the footer is always at the last position.
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvStatus;
        private final TextView tvNo;
        private final TextView tvRemarks;
        private final TextView tvModified;

        MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_order_name);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
            tvNo = (TextView) itemView.findViewById(R.id.tv_order_no);
            tvRemarks = (TextView) itemView.findViewById(R.id.tv_order_remarks);
            tvModified = (TextView) itemView.findViewById(R.id.tv_order_modified);
        }
    }

    static class LoadMoreVH extends RecyclerView.ViewHolder {
        private final ProgressBar pb;
        private final TextView tvMore;

        LoadMoreVH(View itemView) {
            super(itemView);
            // The ids must exist in the footer layout, or these fields stay null and binding the
            // footer fails.
            pb = (ProgressBar) itemView.findViewById(R.id.progressBar_more);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }
}
