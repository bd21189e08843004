/*
 * Lists pause or stop reasons as single-line rows, each showing a bean's dict_value. Taps and long
 * presses on a row are passed to one optional listener together with the row's position. setData
 * swaps in a whole new list and redraws everything. The listener can be set before or after the
 * data, because it is read only when a row is clicked.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.data.model.StatusNextOperateMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 暂停（停机）原因列表，点一条交给监听者
 */
public class StatusStopAndPauseAdapter extends RecyclerView.Adapter<StatusStopAndPauseAdapter.MyHolder> {

    /**
     * Starts as an empty list, so the count is zero before setData; setData may replace it with
     * null, which getItemCount treats as empty.
     */
    private List<StatusNextOperateMap.PauseStatusRemarksBean> mList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public void setData(List<StatusNextOperateMap.PauseStatusRemarksBean> list) {
        // The caller's list is stored as-is rather than copied, so later changes to it appear only
        // after another notify call.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_1 holds one TextView with id text1, which MyHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // Reads mList directly, so the list must not shrink between notify and bind, or
        // get(position) throws.
        holder.tvReason.setText(mList.get(position).getDict_value());
        // New listeners are attached on every bind; the position is read when the click happens,
        // using getLayoutPosition, instead of being captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // With no listener set, a tap does nothing.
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
                // Returning false leaves the long press unconsumed, so the view can still go on to
                // report a normal click when the press ends.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tvReason;

        MyHolder(View itemView) {
            super(itemView);
            // android.R.id.text1 is the text view inside the row layout inflated in
            // onCreateViewHolder.
            tvReason = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
