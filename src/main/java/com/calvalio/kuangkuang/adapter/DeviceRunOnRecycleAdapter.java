/*
 * Turns DeviceListNewBean.RowsBean entries into rows of one layout, with the equipment name in the
 * first text view and the status marks in the second. The list and context are protected so
 * subclasses can reach them, and the list is kept by reference, so callers must notify the adapter
 * after changing it. An optional listener gets clicks and long clicks with the row's position at
 * touch time.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.DeviceListNewBean;

import java.util.List;

/**
 * 运行中的设备：名称与状态说明；列表由调用方持有
 */
public class DeviceRunOnRecycleAdapter extends RecyclerView.Adapter<DeviceRunOnRecycleAdapter.MyHolder> {

    protected final Context context;
    protected final List<DeviceListNewBean.RowsBean> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    public DeviceRunOnRecycleAdapter(Context context, List<DeviceListNewBean.RowsBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so rows take the parent's theme.
        return new MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycleview_device_run_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        DeviceListNewBean.RowsBean bean = mDatas.get(position);
        // tv_status receives the equipment name and tv_status_data the status marks, whatever
        // their names suggest.
        holder.tv_status.setText(bean.getEquipment_name());
        holder.tv_status_data.setText(bean.getStatus_marks());
        // Rows bound while no listener is set get no handlers, so set it before the rows first
        // appear.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning false leaves the long press unconsumed, so lifting the finger also
                    // triggers the click callback.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tv_status;
        private final TextView tv_status_data;

        MyHolder(View itemView) {
            super(itemView);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_status_data = (TextView) itemView.findViewById(R.id.tv_status_data);
        }
    }
}
