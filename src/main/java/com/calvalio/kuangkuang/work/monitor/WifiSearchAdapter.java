/*
 * Shows a list of DeviceBean rows in a RecyclerView, each row with the device id and name, and
 * reports row taps through an OnItemClickListener. The adapter keeps a reference to the list it
 * was given, not a copy. Changes the caller later makes to that list show up once the adapter is
 * notified.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.DeviceBean;
import com.calvalio.kuangkuang.schedule.OnItemClickListener;

import java.util.List;

public class WifiSearchAdapter extends RecyclerView.Adapter<WifiSearchAdapter.ViewHolder> {
    private Context context;
    private List<DeviceBean> deviceBeanList;
    private OnItemClickListener onItemClickListener;

    public WifiSearchAdapter(Context context, List<DeviceBean> deviceBeanList) {
        this.context = context;
        this.deviceBeanList = deviceBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final WifiSearchAdapter.ViewHolder holder, int position) {
        holder.deviceId.setText(deviceBeanList.get(position).getStrDeviceID());
        holder.deviceName.setText(deviceBeanList.get(position).getStrName());
        // The tap handler is attached only while a listener is set, so a listener set after a row
        // was bound reaches that row only when it is bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so a row that moved after binding
                    // reports its current position rather than the one it was bound at.
                    onItemClickListener.OnItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return deviceBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_Id)
        TextView deviceId;
        @BindView(R.id.device_Name)
        TextView deviceName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.onItemClickListener = mOnItemClickLitener;
    }
}
