/*
 * Shows one row per quality-analysis record (date, actual production, good and bad amounts) in a
 * RecyclerView, plus one footer row after the last record for load-more status. getItemCount
 * reports the record count plus one, and getItemViewType marks that extra last position as the
 * footer. onCreateViewHolder and onBindViewHolder then pick and fill the layout by holder type.
 * The footer follows load_more_status, which callers change through setMoreStatus, and click and
 * long-click callbacks go to the listener given to setOnItemClickLitener.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.QualityAnalysisBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceCharacterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * After construction this is the caller's own list, so changes the caller makes to it appear
     * once the adapter is notified.
     */
    private List<QualityAnalysisBean.RowsBean> rowsBeen = new ArrayList<>();
    private static final int TYPE_ITEM_ITEM = 0;//item
    private static final int TYPE_FOOTER_ITEM = 1;
    private OnItemClickLitener mOnItemClickLitener;

    //上拉加载标识
    public static final int PULLUP_LOAD_MORE = 1;
    //正在加载中
    public static final int LOADING_MORE = 2;
    //没有更多加载
    public static final int LOADING_NONE = 3;
    /**
     * Footer state read in onBindViewHolder; it stays 0 until setMoreStatus is called, and 0
     * matches no case there, so the footer keeps its created look.
     */
    private int load_more_status=0;
    public DeviceCharacterAdapter(Context context, List<QualityAnalysisBean.RowsBean> mDatas){
        this.context = context;
        this.rowsBeen = mDatas;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType==TYPE_ITEM_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_character,parent,false);
            holder = new MyHolder(view);
        }else if(viewType==TYPE_FOOTER_ITEM){
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout,parent,false);
            LoadMoreVH vhHolder = new LoadMoreVH(inflate);
            vhHolder.pb.setVisibility(View.GONE);
            vhHolder.tv_more.setVisibility(View.GONE);
            holder = vhHolder;
        }
        return holder;
    }

    /**
     * Stores the footer status (1, 2 and 3 are handled) and rebinds every row so the footer picks
     * it up.
     */
    public void setMoreStatus(int status){
        this.load_more_status=status;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        // Record rows need a non-empty list. Appending an empty string turns each value into text,
        // so a number is not passed to setText as a string resource id.
        if(holder instanceof MyHolder&&rowsBeen.size()>0){
            ((MyHolder) holder).tv_date.setText(rowsBeen.get(position).getDate()+"");
            ((MyHolder) holder).tv_product_month.setText(rowsBeen.get(position).getActual_production()+"");
            ((MyHolder) holder).tv_good.setText(rowsBeen.get(position).getGoodProductAmount()+"");
            ((MyHolder) holder).tv_bad.setText(rowsBeen.get(position).getBadProductAmount()+"");
        }else if(holder instanceof LoadMoreVH){
            LoadMoreVH footViewHolder = (LoadMoreVH) holder;
            // Status 1 shows the spinner with the loading text; 2 and 3 hide it and show the
            // pull-up or no-more prompt.
            switch (load_more_status){
                case 1:
                    footViewHolder.pb.setVisibility(View.VISIBLE);
                    footViewHolder.tv_more.setText("正在加载");
                    break;
                case 2:
                    footViewHolder.tv_more.setText("上拉加载更多");
                    footViewHolder.pb.setVisibility(View.GONE);
                    break;
                case 3:
                    footViewHolder.tv_more.setText("没有更多了");
                    footViewHolder.pb.setVisibility(View.GONE);
                    break;
            }
        }
        // The size check passes for any list, so once a listener is set both record rows and the
        // footer get handlers; they are set again on each bind because holders are reused.
        if(mOnItemClickLitener!=null&&rowsBeen.size()+1>0){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so a row that moved since binding
                    // reports its current index.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);

                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView,pos);
                    // Returning false leaves the long press unconsumed, so the ordinary click may
                    // follow it.
                    return false;
                }
            });

        }


    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records, positions 0 to 2 are items and position 3 gives 3+1 == 3+1, so it is the
        // footer, matching the extra row in getItemCount.
        if(position+1==rowsBeen.size()+1){
            return TYPE_FOOTER_ITEM;
        }else {
            return TYPE_ITEM_ITEM;
        }
    }
    @Override
    public int getItemCount() {

        // One more than the record count for the footer; a null list gives 0 rows.
        return rowsBeen!=null ? rowsBeen.size()+1 : 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder{
        private final TextView tv_date;
        private final TextView tv_product_month;
        private final TextView tv_good;
        private final  TextView tv_bad;

        public MyHolder(View itemView) {
            super(itemView);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_product_month = (TextView) itemView.findViewById(R.id.tv_product_month);
            tv_good = (TextView) itemView.findViewById(R.id.tv_good);
            tv_bad = (TextView) itemView.findViewById(R.id.tv_bad);
        }
    }

    public static class LoadMoreVH extends RecyclerView.ViewHolder{
        private final ProgressBar pb;
        private final TextView tv_more;

        public LoadMoreVH(View itemView) {
            super(itemView);
            pb = (ProgressBar) itemView.findViewById(R.id.progressBar_more);
            pb.setVisibility(View.GONE);
            tv_more = (TextView) itemView.findViewById(R.id.tv_more);
            tv_more.setVisibility(View.GONE);
        }
    }
    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view , int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
