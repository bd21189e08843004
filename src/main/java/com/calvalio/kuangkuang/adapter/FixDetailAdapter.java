/*
 * Lists FixListDetail entries in the platform two-line item without any click handling; the list
 * is read by reference on each bind and counts as empty when null.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.bean.FixListDetail;

import java.util.List;

/**
 * 维修单的处理记录：处理人，日期与时间；列表由调用方持有
 */
public class FixDetailAdapter extends RecyclerView.Adapter<FixDetailAdapter.MyHolder> {

    private final Context context;
    private final List<FixListDetail> mDatas;

    public FixDetailAdapter(Context context, List<FixListDetail> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_2 provides the text1 and text2 views that the holder looks up.
        return new MyHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        FixListDetail bean = mDatas.get(position);
        holder.text1.setText(bean.getName());
        // Concatenation prints a null part as "null", so a missing time shows as the date followed
        // by " null".
        holder.text2.setText(bean.getDate() + " " + bean.getTime());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView text1;
        private final TextView text2;

        MyHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only sets text.
            text1 = (TextView) itemView.findViewById(android.R.id.text1);
            text2 = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }
}
