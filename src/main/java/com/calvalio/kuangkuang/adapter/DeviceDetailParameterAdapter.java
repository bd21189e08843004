/*
 * Lists a device's parameters as name/value rows in a RecyclerView, and rows whose data type is 4
 * are drawn shaded with a name and no value. getItemViewType is not overridden, so every position
 * gets view type 0, onCreateViewHolder builds a MyHolder each time, and getItemCount counts only
 * the records. Click and long-click callbacks go to the listener given to setOnItemClickLitener
 * and report the row's current layout position.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.DeviceDetailBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailParameterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<DeviceDetailBean.RowsBean> rowsBeen = new ArrayList<>();
    private static final int TYPE_ITEM_ITEM = 0;//item
    private static final int TYPE_FOOTER_ITEM = 1;
    private OnItemClickLitener mOnItemClickLitener;

    //上拉加载标识
    public static final int PULLUP_LOAD_MORE = 1;
    //正在加载中
    public static final int LOADING_MORE = 2;
    //没有更多加载
    public static final int LOADING_NONE = 3;
    private int load_more_status=0;
    public DeviceDetailParameterAdapter(Context context, List<DeviceDetailBean.RowsBean> mDatas){
        this.context = context;
        // Keeps the caller's list itself, so later edits to it show after the adapter is notified.
        this.rowsBeen = mDatas;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown view type; only type 0 arrives here.
        RecyclerView.ViewHolder holder = null;
        if(viewType==TYPE_ITEM_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_detail,parent,false);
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

    public void setMoreStatus(int status){
        this.load_more_status=status;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        if(holder instanceof MyHolder&&rowsBeen.size()>0){
            // Type 4 rows get the hint background and an empty value, and other rows get white and
            // their value. Both branches set the background and value text because a reused holder
            // keeps whatever its previous row set.
            if(rowsBeen.get(position).getDataType()==4){
                ((MyHolder) holder).tv_parameter_name.setText(rowsBeen.get(position).getName());
                ((MyHolder) holder).rowRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.color_hint));
                ((MyHolder) holder).tv_average_speed.setText("");
            }else {
                ((MyHolder) holder).rowRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

                ((MyHolder) holder).tv_parameter_name.setText(rowsBeen.get(position).getName());
                ((MyHolder) holder).tv_average_speed.setText(rowsBeen.get(position).getValue());
            }

        }
        // Handlers are attached only when a listener is set and the list is non-empty, and they
        // are set again on every bind because holders are reused.
        if(mOnItemClickLitener!=null&&rowsBeen.size()>0){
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
                    // Read at click time, so a row that moved since binding reports its current
                    // index.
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
    public int getItemCount() {

        // Record count only, with no extra row; a null or empty list gives 0.
        return rowsBeen!=null&&rowsBeen.size()>0 ? rowsBeen.size() : 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder{
        private final TextView tv_parameter_name;
        private final RelativeLayout rowRelativeLayout;
        private final TextView tv_average_speed;
        private final View viewline;

        public MyHolder(View itemView) {
            super(itemView);
            tv_parameter_name = (TextView) itemView.findViewById(R.id.tv_parameter_name);
            rowRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.item_rows);
            tv_average_speed = (TextView) itemView.findViewById(R.id.tv_average_speed);
            viewline = itemView.findViewById(R.id.view_line);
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
