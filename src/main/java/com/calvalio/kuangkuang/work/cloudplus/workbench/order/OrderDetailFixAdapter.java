/*
 * Lists a work order's log entries, one row per element of the caller's list. Each row shows the
 * entry's creation time as yyyy-MM-dd HH:mm, its status value and its status remarks.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.OrderDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 工单处理记录：时间、状态、处理说明
 */
public class OrderDetailFixAdapter extends RecyclerView.Adapter<OrderDetailFixAdapter.MyHolder> {

    private Context context;
    /**
     * The caller's list, not a copy; changes to it show up only after the caller notifies the
     * adapter.
     */
    private List<OrderDetailBean.TtskWorkOrderLogVOListBean> mList;

    public OrderDetailFixAdapter(Context context, List<OrderDetailBean.TtskWorkOrderLogVOListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_fixrecode_item_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        OrderDetailBean.TtskWorkOrderLogVOListBean log = mList.get(position);
        // A new formatter is built per bind and uses the default locale and time zone; it shows
        // minutes but not seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The time value is handed straight to new Date and formatted.
        holder.tvWhen.setText(sdf.format(new Date(log.getCreated_time())));
        holder.tvWhat.setText(log.getWork_order_status_value());
        String remarks = log.getWork_order_status_remarks();
        // Null remarks become an empty string, so a recycled row never keeps the previous entry's
        // text.
        holder.tvWho.setText(remarks == null ? "" : remarks);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and mList is never indexed.
        return mList == null ? 0 : mList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tvWhen;
        private final TextView tvWhat;
        private final TextView tvWho;

        MyHolder(View itemView) {
            super(itemView);
            tvWhen = (TextView) itemView.findViewById(R.id.tv_when);
            tvWhat = (TextView) itemView.findViewById(R.id.tv_what);
            tvWho = (TextView) itemView.findViewById(R.id.tv_who);
        }
    }
}
