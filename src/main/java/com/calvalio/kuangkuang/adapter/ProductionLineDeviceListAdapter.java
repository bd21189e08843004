/*
 * Shows each device of a production line as a name and a status note, taken from a caller-owned
 * list of RowsBean. Rows come from a layout holding tv_name and tv_status, looked up once per
 * holder. The adapter keeps no state beyond that list, so the caller must notify it after changing
 * the list.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.ProductionLineDeviceDetailList;

import java.util.List;

/**
 * 产线详情里的设备：名称与状态说明；列表由调用方持有
 */
public class ProductionLineDeviceListAdapter extends RecyclerView.Adapter<ProductionLineDeviceListAdapter.MyHolder> {

    private final Context context;
    private final List<ProductionLineDeviceDetailList.RowsBean> mDatas;

    public ProductionLineDeviceListAdapter(Context context, List<ProductionLineDeviceDetailList.RowsBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row take its layout params from it.
        return new MyHolder(LayoutInflater.from(context)
                .inflate(R.layout.recycleview_product_lineinner_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ProductionLineDeviceDetailList.RowsBean bean = mDatas.get(position);
        holder.tv_name.setText(bean.getEquipment_name());
        holder.tv_status.setText(bean.getStatus_marks());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and shows zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_status;

        MyHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
