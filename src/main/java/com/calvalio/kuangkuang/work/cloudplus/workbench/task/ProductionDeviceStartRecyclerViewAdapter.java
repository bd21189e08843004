/*
 * Binds a list of production task rows to a RecyclerView and always adds one footer row after the
 * data. Positions 0 to size−1 are task rows shown in MyHolder; the last position is a LoadMoreVH
 * whose text and spinner follow load_more_status, which the owning fragment sets through
 * setMoreStatus. The data list is the caller's own instance, so the caller changes it and then
 * notifies the adapter. Clicks on task rows go to an optional OnItemClickLitener, which receives
 * the row's layout position at the moment of the click.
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

/**
 * 功能:适配器,recycleview的适配器
 */
public class ProductionDeviceStartRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to look up strings and drawables during binding.
     */
    private Context context;

    //item中子view的点击事件变量
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_ITEM_ITEM = 0;
    private static final int TYPE_FOOTER_ITEM = 1;

    /**
     * This empty list is replaced by the constructor, which stores the caller's list.
     */
    private List<ProductionModel.RowsBean> mDatas = new ArrayList<>();
    /**
     * 0 matches no case in the footer switch, so until setMoreStatus is called the footer keeps
     * its layout's default look.
     */
    private int load_more_status = 0;

    /**
     * Footer states: 1 shows the spinner and loading text, 2 the pull-up text, 3 the no-more-data
     * text, and 4 hides both views. One fragment passes the literals 1 and 3 for these.
     */
    public static final int PULLUP_LOAD_MORE = 1;
    public static final int LOADING_MORE = 2;

    public static final int LOADING_NONE = 3;

    public static final int LOADING_GONE = 4;

    /**
     * 构造方法
     * 功能:传入context和list
     * */
    public ProductionDeviceStartRecyclerViewAdapter(Context context, List<ProductionModel.RowsBean> datas) {
        this.context = context;
        // Keeps the caller's list reference, so the fragment's later clear and addAll calls are
        // what this adapter shows.
        this.mDatas = datas;
    }

    /**
     * 功能:设置更多的状态
     * */
    public void setMoreStatus(int status) {
        load_more_status = status;
        // Rebinds every row, not only the footer.
        notifyDataSetChanged();
    }

    /**
     * 功能:用于创建 ViewHolder 实例
     * 解释:被 RecyclerView 调用，用来创建 ViewHolder 实例。
     * */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two that getItemViewType returns.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_ITEM_ITEM) {

            //把布局和类绑定
            View view = null;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_unstart_item_layout, parent,
                    false);
            viewHolder = new MyHolder(view);
        } else if (viewType == TYPE_FOOTER_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent,
                    false);
            viewHolder = new LoadMoreVH(view);
        }
        return viewHolder;
    }

    /**
     * 功能:MyHolder对象创建完之后出发,进行相应控件设置数据
     * 解释:将数据与界面进行绑定的操作
     * */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // With an empty list the only position is the footer, so task rows are bound only while
        // data exists.
        if (holder instanceof MyHolder && mDatas.size() > 0) {
            ((MyHolder) holder).tv_project_name.setText("" + mDatas.get(position).getTask_name());
            ((MyHolder) holder).tv_project_start_time.setText("" + mDatas.get(position).getScheduled_start_time_text());
            ((MyHolder) holder).tv_project_end_time.setText("" + mDatas.get(position).getScheduled_end_time_text());
            ((MyHolder) holder).tv_chargePeople.setText("" + mDatas.get(position).getLeader_name());
            ((MyHolder) holder).iv_project_name.setImageDrawable(context.getResources().getDrawable(R.drawable.project_yellow));
            //如果设置了回调，则设置点击事件
            if (mOnItemClickLitener != null) {
                //回调
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position when the click happens, not at bind time, so the
                        // index still matches mDatas after rows are added or removed.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        // Returning false leaves the long press unconsumed, so a normal click can
                        // still fire after it.
                        return false;
                    }
                });
            }

        } else if (holder instanceof LoadMoreVH) {
            LoadMoreVH footViewHolder = (LoadMoreVH) holder;
            // Each case sets only the views it names; only LOADING_GONE changes the text view's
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
                case LOADING_GONE:
                    footViewHolder.tv_more.setVisibility(View.GONE);
                    footViewHolder.pb.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. Example: 10 rows give a count of 11, so position
        // 10 is the footer; an empty list makes position 0 the footer.
        return (position + 1 == getItemCount()) ? TYPE_FOOTER_ITEM : TYPE_ITEM_ITEM;

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, so the count is never below 1.
        return mDatas.size() + 1;
    }


    /**
     * 定义一个 ViewHolder, 对应每个 item View 中的数据对象
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private final TextView tv_chargePeople;
        private final TextView tv_project_end_time;
        private final TextView tv_project_start_time;
        private final TextView tv_project_name;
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
     * 功能:实现点击事件
     * */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * 功能:设置点击事件
     * */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Holder for the footer row; the footer switch in onBindViewHolder sets its views.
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
