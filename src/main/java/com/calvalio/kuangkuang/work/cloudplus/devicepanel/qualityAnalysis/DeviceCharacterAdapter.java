/*
 * Binds quality rows (date, actual production, good and bad counts) into a RecyclerView list and
 * adds one footer row after the last data row. getItemCount reports the row count plus one.
 * getItemViewType marks the last position as the footer, and onCreateViewHolder inflates a data
 * row or footer view to match. The footer's progress bar and text start hidden and are shown
 * according to load_more_status, which setMoreStatus changes before forcing a full rebind. An
 * optional click listener receives the clicked item's current layout position.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.qualityAnalysis;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.QualityModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceCharacterAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{
    //须重写onCreateViewHolder方法的ViewHolder
    public static class MyHolder extends RecyclerView.ViewHolder{
        private  final TextView tv_date;
        private  final TextView tv_product_month;
        private  final TextView tv_good;
        private  final TextView tv_bad;
        public MyHolder(View itemView) {
            super(itemView);
            tv_date=(TextView)itemView.findViewById(R.id.tv_date);
            tv_product_month=(TextView)itemView.findViewById(R.id.tv_product_month);
            tv_good=(TextView)itemView.findViewById(R.id.tv_good);
            tv_bad=(TextView)itemView.findViewById(R.id.tv_bad);
        }
    }
    private Context context;
    private List<QualityModel.RowsBean> rowsBeen=new ArrayList<>();
    private static final int TYPE_ITEM_ITEM = 0;
    private static final int TYPE_FOOTER_ITEM = 1;
    public static final int PULLUP_LOAD_MORE = 1;
    public static final int LOADING_MORE = 2;
    // 没有更多了
    public static final int LOADING_NONE = 3;
    // 上拉加载更多状态-默认为0
    private int load_more_status = 0;
    public DeviceCharacterAdapter(Context context, List<QualityModel.RowsBean> mDatass) {
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so rows the caller adds later appear
        // once it calls notifyDataSetChanged; the initializer's empty list is replaced here.
        this.rowsBeen = mDatass;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_character, parent, false);
            holder = new MyHolder(view);
        } else if (viewType == TYPE_FOOTER_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false);
            LoadMoreVH vhHolder = new LoadMoreVH(view);
            // The footer starts with both views hidden, and onBindViewHolder reveals them only for
            // a recognised load_more_status.
            vhHolder.pb.setVisibility(View.GONE);
            vhHolder.tv_more.setVisibility(View.GONE);
            holder = vhHolder;
        }

        return holder;
    }public static class LoadMoreVH extends RecyclerView.ViewHolder{
        private final ProgressBar pb;
        private final TextView tv_more;
        public LoadMoreVH(View itemView) {
            super(itemView);
            pb=(ProgressBar)itemView.findViewById(R.id.progressBar_more);
            pb.setVisibility(View.GONE);
            tv_more=(TextView)itemView.findViewById(R.id.tv_more);
            tv_more.setVisibility(View.GONE);
        }
    }

    // 设置上拉加载更多状态
    public void setMoreStatus(int status) {
        load_more_status = status;
        // Rebinds every row, the footer included, so the new status is drawn.
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The size check keeps an empty list from being indexed; with no rows the only position is
        // 0, which getItemViewType already makes the footer.
        if (holder instanceof MyHolder && rowsBeen.size()>0) {
            ((MyHolder) holder).tv_date.setText(""+rowsBeen.get(position).getDate());
            ((MyHolder) holder).tv_product_month.setText(""+rowsBeen.get(position).getActual_production());
            ((MyHolder) holder).tv_good.setText(""+rowsBeen.get(position).getGoodProductAmount());
            ((MyHolder) holder).tv_bad.setText(""+rowsBeen.get(position).getBadProductAmount());
        }else if (holder instanceof LoadMoreVH) {
            LoadMoreVH footViewHolder = (LoadMoreVH) holder;
            // Status 0, the initial value, falls to default and leaves the footer's views hidden
            // as they were created.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footViewHolder.pb.setVisibility(View.VISIBLE);
                    footViewHolder.tv_more.setVisibility(View.VISIBLE);
                    footViewHolder.tv_more.setText("正在加载");
                    break;
                case LOADING_MORE:
                    footViewHolder.tv_more.setVisibility(View.VISIBLE);
                    footViewHolder.tv_more.setText("上拉加载更多");
                    footViewHolder.pb.setVisibility(View.GONE);
                    break;
                case LOADING_NONE:
                    footViewHolder.tv_more.setVisibility(View.VISIBLE);
                    footViewHolder.tv_more.setText("没有更多了");
                    footViewHolder.pb.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null&&(rowsBeen.size()+1)>0) {
            // Listeners go on every holder, the footer included, so a footer tap reports the last
            // position to the callback.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of capturing the bound position, so
                    // the callback gets where the row sits now even after items shift.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                   mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning true reports the long press as consumed.
                    return true;
                }
            });
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Shifts to a one-based count: with 3 rows, position 3 gives 4 == 3 + 1 and becomes the
        // footer, while positions 0 to 2 are data rows.
        int selectPosition = position + 1;
        if (selectPosition == rowsBeen.size()+1) {
            return TYPE_FOOTER_ITEM;
        } else {
            return TYPE_ITEM_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // One slot beyond the rows holds the footer, so an empty list still shows it, while a null
        // list shows nothing at all.
        return rowsBeen != null ? rowsBeen.size() + 1 : 0;
    }
    private DeviceCharacterAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(DeviceCharacterAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view , int position);
    }
}
