/*
 * Shows one row per device: its name plus a status line, detail text and colored dot chosen by the
 * device's real-time status code. Status 1 shows speed and output, 2 shows alarm remarks and
 * minutes, 3 shows standby minutes, and any other value is treated as shut down with the duration
 * scaled to days, hours or minutes. An optional listener receives clicks and long clicks with the
 * row's position.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.DeviceListNewBean;

import java.util.List;

public class ProductLineInnerRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DeviceListNewBean.RowsBean> mDatas;
    /**
     * The list is kept by reference, so changes the caller makes to it appear on the next bind.
     */
    public ProductLineInnerRecycleAdapter(Context context, List<DeviceListNewBean.RowsBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycleview_product_lineinner_item_layout, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Concatenating the name with "" turns a null name into the text "null" instead of
        // failing.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv_name.setText(""+mDatas.get(position).getEquipment_name());
            switch (mDatas.get(position).getDeviceRealTimeStatus()){
                // Running: the pcs line shows the configured speed between two string resources,
                // and the time line shows standard output with a per-minute suffix.
                case 1:
                    ((MyHolder) holder).tv_pcs.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).tv_pcs.setText(context.getString(R.string.SettingSpeed)+mDatas.get(position).getStandard_speed()+context.getString(R.string.per_Mint));
                    ((MyHolder) holder).tv_status.setText(context.getString(R.string.running_Speed));
                    ((MyHolder) holder).tv_time.setText(mDatas.get(position).getStandard_output()+"/分钟");
                    ((MyHolder) holder).iv_circle.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_green));
                    break;
                //2 is hartalm
                case 2:
                    ((MyHolder) holder).tv_pcs.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).tv_pcs.setText(mDatas.get(position).getStatus_marks());
                    ((MyHolder) holder).tv_status.setText(context.getString(R.string.AlarmPeriod));
                    ((MyHolder) holder).tv_time.setText(context.getString(R.string.Total)+mDatas.get(position).getState_duration_time()/(1000*60)+context.getString(R.string.Minutes));
                    ((MyHolder) holder).iv_circle.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_red));
                    break;
                // Standby hides the pcs line, and GONE also frees its space; as in the alarm case,
                // dividing the millisecond duration by 1000*60 gives minutes, so 300000 shows 5.
                case 3:
                    ((MyHolder) holder).tv_pcs.setVisibility(View.GONE);
                    ((MyHolder) holder).tv_status.setText(context.getString(R.string.StandbyPeriod));
                    ((MyHolder) holder).tv_time.setText(context.getString(R.string.Total)+mDatas.get(position).getState_duration_time()/(1000*60)+context.getString(R.string.Minutes));
                    ((MyHolder) holder).iv_circle.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_blue));
                    break;
                // Any status other than 1, 2 or 3, including unexpected codes, is shown as shut
                // down with a grey dot.
                default:
                    ((MyHolder) holder).tv_pcs.setVisibility(View.GONE);
                    ((MyHolder) holder).tv_status.setText(context.getString(R.string.shutDownPeriod));
                    // Shows days once the duration reaches one day, otherwise hours only when
                    // above one hour. Example: 7,200,000 ms is 120 minutes, 2 hours, so hours are
                    // shown; 3,600,000 ms is 60 minutes, exactly 1 hour, not above 1, so it shows
                    // 60 minutes.
                    if(mDatas.get(position).getState_duration_time()/(1000*60)/60/24>=1){
                        // If the getter returns an integral type, each division truncates before
                        // the float conversion, so a day and a half shows as 1.0.
                        float what = mDatas.get(position).getState_duration_time()/(1000*60)/60/24;
                        ((MyHolder) holder).tv_time.setText(context.getString(R.string.Total)+what+context.getString(R.string.day));
                    }else{
                        if(mDatas.get(position).getState_duration_time()/(1000*60)/60>1){
                            float what = mDatas.get(position).getState_duration_time()/(1000*60)/60;
                            ((MyHolder) holder).tv_time.setText(context.getString(R.string.Total)+what+context.getString(R.string.hour));
                        }else{
                            float what = mDatas.get(position).getState_duration_time()/(1000*60);
                            ((MyHolder) holder).tv_time.setText(context.getString(R.string.Total)+what+context.getString(R.string.Minutes));
                        }
                    }
                    ((MyHolder) holder).iv_circle.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_gry));
                    break;
            }
        }
        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time so it matches the row's present layout position.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // False leaves the long press unconsumed, so a click may follow it.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both count as zero rows.
        return mDatas == null || mDatas.size() <= 0 ? 0 : mDatas.size();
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

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_pcs;
        private final TextView tv_status;
        private final TextView tv_time;
        private final ImageView iv_circle;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_pcs = (TextView) itemView.findViewById(R.id.tv_pcs);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_circle = (ImageView) itemView.findViewById(R.id.iv_circle);
        }
    }
}
