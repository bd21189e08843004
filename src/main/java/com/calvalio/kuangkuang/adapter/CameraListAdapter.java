/*
 * Shows Camerabean rows in the platform two-line list item and forwards taps to an optional
 * listener. The list is held by reference, so later changes to it appear only after the caller
 * notifies the adapter. Listeners are attached while binding and read the row's position at tap
 * time.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 摄像头列表：名称与编号；列表由调用方持有
 */
public class CameraListAdapter extends RecyclerView.Adapter<CameraListAdapter.MyHolder> {

    private final Context context;
    private final List<Camerabean> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    public CameraListAdapter(Context context, List<Camerabean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Only rows bound after this call get click handlers; set it before attaching the adapter, or
     * rebind the existing rows.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but false picks up its layout params while leaving attachment
        // to RecyclerView.
        return new MyHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        Camerabean bean = mDatas.get(position);
        holder.text1.setText(bean.getCamera_name());
        holder.text2.setText(bean.getCamera_no());
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it stays right after rows move without
                    // rebinding.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Not consuming the long press means the item click also fires when the finger
                    // lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView text1;
        private final TextView text2;

        MyHolder(View itemView) {
            super(itemView);
            text1 = (TextView) itemView.findViewById(android.R.id.text1);
            text2 = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }
}
