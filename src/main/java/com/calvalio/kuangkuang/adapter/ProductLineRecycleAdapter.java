/*
 * Lists product lines, each row showing the line name and a nested vertical list of that line's
 * devices. The device rows come from the map keyed by the line's id and are shown by a new
 * ProductLineInnerRecycleAdapter on each bind. Tapping a device opens DeviceNewPropertyActivity
 * with that device row as a serializable extra, while taps on a whole line go to an optional
 * listener.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.DeviceNewPropertyActivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.DeviceListNewBean;
import com.calvalio.kuangkuang.bean.ProductionListBean;

import java.util.List;
import java.util.Map;

public class ProductLineRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductionListBean.RowsBean> mDatas;
    /**
     * Maps a product line id to its device rows; a line with no entry gets a null list, which the
     * inner adapter shows as empty.
     */
    private Map<String, List<DeviceListNewBean.RowsBean>> allList;
    /**
     * Replaced on every bind, so it refers only to the inner adapter of the most recently bound
     * row.
     */
    private ProductLineInnerRecycleAdapter adapter;


    public ProductLineRecycleAdapter(Context context,
                                     List<ProductionListBean.RowsBean> mDatas,
                                     Map<String, List<DeviceListNewBean.RowsBean>> allList) {

        this.context = context;
        this.mDatas = mDatas;
        this.allList = allList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycleview_product_line_item_layout, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            // A fresh layout manager and inner adapter are made per bind, because a
            // LinearLayoutManager cannot be attached to two RecyclerViews and a recycled nested
            // list must show the new line's devices.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            // Final so the inner click listener below can read this row's device list.
            final List<DeviceListNewBean.RowsBean> rowsBeen = allList.get(mDatas.get(position).getId());
            adapter = new ProductLineInnerRecycleAdapter(context,rowsBeen);
            ((MyHolder) holder).recycle_in.setLayoutManager(manager);
            ((MyHolder) holder).recycle_in.setAdapter(adapter);
            ((MyHolder) holder).tv_product_line.setText(mDatas.get(position).getName());
            // Both counts are null-checked first because casting to Integer and unboxing null
            // would throw.
            if (mDatas.get(position).getScheduled_production()!=null && mDatas.get(position).getActual_production()!=null){
                int num1 = (Integer) mDatas.get(position).getScheduled_production();
                int num2 = (Integer) mDatas.get(position).getActual_production();
                // A zero scheduled count takes the empty branch, so the integer division below
                // never divides by zero.
                if (num1==0){

                }else{
                    int progress = num2/num1;
                }

            }
            adapter.setOnItemClickLitener(new ProductLineInnerRecycleAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // This position is the inner list's, shadowing the outer one, so it indexes
                    // this line's device list.
                    DeviceListNewBean.RowsBean rowsBean = rowsBeen.get(position);
                    if (rowsBean!=null){
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent();
                        intent.setClass(context,DeviceNewPropertyActivity.class);
                        // The started activity receives two extras: the fixed string id and the
                        // device row under "rowsBean", which needs RowsBean to be Serializable.
                        intent.putExtra("id", "1002");
                        bundle.putSerializable("rowsBean",rowsBean);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }
        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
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
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero unless both the line list and the device map exist, since binding reads
        // from both.
        return mDatas != null && allList != null ? mDatas.size() : 0;
    }

    /**
     * 点击事件的接口
     *
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tv_product_line;
        private final RecyclerView recycle_in;

        public MyHolder(View itemView) {
            super(itemView);
            tv_product_line = (TextView) itemView.findViewById(R.id.tv_product_line);
            recycle_in = (RecyclerView)itemView.findViewById(R.id.recycle_in);
        }
    }
}
