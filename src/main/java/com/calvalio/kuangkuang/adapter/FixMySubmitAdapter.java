/*
 * Binds a caller-owned list of FixListBean items into rows built from the platform two-line list
 * layout, name on top and time with status below. An optional listener receives click and
 * long-click events with the row's current layout position. Handlers are attached in
 * onBindViewHolder, so only rows bound after the listener is set react.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.bean.FixListBean;

import java.util.List;

/**
 * 我提交的维修单：名称，时间与状态；列表由调用方持有
 */
public class FixMySubmitAdapter extends RecyclerView.Adapter<FixMySubmitAdapter.MyHolder> {

    private final Context context;
    private final List<FixListBean> mDatas;
    /**
     * Null until setOnItemClickLitener is called; rows bound while it is null get no handlers
     * until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public FixMySubmitAdapter(Context context, List<FixListBean> mDatas) {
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
        return new MyHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        FixListBean bean = mDatas.get(position);
        holder.text1.setText(bean.getListName());
        // Time and status are joined with two spaces, so "08:30" and "open" show as "08:30  open".
        holder.text2.setText(bean.getListTime() + "  " + bean.getListStatus());
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, not the one used for binding, so a row
                    // that moved since binding reports where it is now.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning false leaves the long press unconsumed, so the platform may also
                    // deliver a normal click when the finger lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and shows zero rows instead of failing.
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
