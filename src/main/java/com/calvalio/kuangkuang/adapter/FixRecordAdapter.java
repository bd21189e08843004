/*
 * Binds a list of fix records to a RecyclerView with one row layout, putting each record's fix
 * time, content and person into three text views. The list is held by reference and must be
 * non-null, because getItemCount reads its size on every call.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.FixRecordBean;

import java.util.List;

public class FixRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FixRecordBean> mDatas;
    public FixRecordAdapter(Context context, List<FixRecordBean> mDatas){
        this.context = context;
        // No copy is made, so the caller must notify the adapter after changing the list.
        this.mDatas = mDatas;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_fixrecode_item_layout,parent,false);
        MyHolder holder = new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Always true here, since onCreateViewHolder only builds MyHolder.
        if(holder instanceof MyHolder){
            ((MyHolder) holder).tv_when.setText(mDatas.get(position).getFixTime());
            ((MyHolder) holder).tv_what.setText(mDatas.get(position).getFixWhat());
            ((MyHolder) holder).tv_who.setText(mDatas.get(position).getFixWho());

        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to this adapter.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        private final TextView tv_when;
        private final TextView tv_what;
        private final TextView tv_who;

        public MyHolder(View itemView) {
            super(itemView);
            tv_when = (TextView) itemView.findViewById(R.id.tv_when);
            tv_what = (TextView) itemView.findViewById(R.id.tv_what);
            tv_who = (TextView) itemView.findViewById(R.id.tv_who);
        }
    }
}
