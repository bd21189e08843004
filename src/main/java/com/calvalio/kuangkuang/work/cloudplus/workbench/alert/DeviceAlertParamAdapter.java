/*
 * A RecyclerView adapter for a snapshot list of device parameters, one row per AlertSnapBean
 * showing its name and value. The adapter reads the caller's list directly and copies nothing. The
 * caller changes that list and then notifies the adapter.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.AlertSnapBean;

import java.util.List;

/**
 * 设备参数快照列表：每行参数名与值。列表由调用方持有，改动后通知本 adapter。
 */
public class DeviceAlertParamAdapter extends RecyclerView.Adapter<DeviceAlertParamAdapter.MyHolder> {

    private Context context;
    /**
     * Shared with the caller. A null list shows as an empty list rather than failing in
     * getItemCount.
     */
    private List<AlertSnapBean> mList;

    public DeviceAlertParamAdapter(Context context, List<AlertSnapBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach false applies the row's layout params without adding the
        // row, which the RecyclerView adds itself.
        View view = LayoutInflater.from(context).inflate(R.layout.oa_device_detail_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // position is always below getItemCount(), so with a null list this is never reached.
        AlertSnapBean bean = mList.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvValue.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvValue;

        MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_parameter_name);
            // The value column is the view with id tv_average_speed.
            tvValue = (TextView) itemView.findViewById(R.id.tv_average_speed);
        }
    }
}
