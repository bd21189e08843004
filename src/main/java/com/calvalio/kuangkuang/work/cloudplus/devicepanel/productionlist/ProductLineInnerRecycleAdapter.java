/*
 * Lists the equipment of one production line, showing each machine's name, a status text, a speed
 * or duration line and a coloured dot chosen by its real-time status code. It keeps the list it
 * was given rather than copying it and binds rows through MyHolder. Taps and long presses go to an
 * optional OnItemClickLitener set by the owner, which receives the row's layout position. The
 * listener must be set before rows are bound, because binding attaches click handlers only when
 * one is present.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

import java.util.List;

public class ProductLineInnerRecycleAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports zero, so no row is ever bound.
     */
    private List<EquipmentModel.RowsBean> equipmentList;

    public ProductLineInnerRecycleAdapter(Context context, List<EquipmentModel.RowsBean> equipmentList) {
        this.context = context;
        this.equipmentList = equipmentList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // still passed so the layout's params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_product_lineinner_item_layout, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only MyHolder rows get text and status; the click wiring below runs for any holder.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv_name.setText("" + equipmentList.get(position).getEquipment_name());

            // Any code other than 1, 2 or 3, including 0, falls to the default shutdown branch.
            // The alarm and standby branches divide the millisecond duration by 60000f, so 90000
            // ms reads as 1.5 minutes, with the float keeping the fraction.
            switch (equipmentList.get(position).getDeviceRealTimeStatus()) {
                //正在运行的
                case 1:
                    ((MyHolder) holder).tv_pcs.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).tv_pcs.setText(context.getString(R.string.SettingSpeed) + equipmentList.get(position).getStandard_speed() + context.getString(R.string.per_Mint));
                    ((MyHolder) holder).tv_status.setText(context.getString(R.string.running_Speed));
                    ((MyHolder) holder).tv_time.setText(equipmentList.get(position).getStandard_output() + "/分钟");
                    ((MyHolder) holder).iv_circle.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_green));
                    // Each branch sets tv_pcs visibility explicitly because holders are reused: a
                    // standby or shutdown row must hide the text that an earlier running or alarm
                    // row made visible.
                    break;
                //报警中的
                case 2:
                    ((MyHolder) holder).tv_pcs.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).tv_pcs.setText(equipmentList.get(position).getStatus_marks());
                    ((MyHolder) holder).tv_status.setText(context.getString(R.string.AlarmPeriod));
                    ((MyHolder) holder).tv_time.setText(context.getString(R.string.Total) + equipmentList.get(position).getState_duration_time() / (1000 * 60f) + context.getString(R.string.minutes));
                    ((MyHolder) holder).iv_circle.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_red));
                    break;
                //待机中的
                case 3:
                    ((MyHolder) holder).tv_pcs.setVisibility(View.GONE);
                    ((MyHolder) holder).tv_status.setText(context.getString(R.string.StandbyPeriod));
                    ((MyHolder) holder).tv_time.setText(context.getString(R.string.Total) + equipmentList.get(position).getState_duration_time() / (1000 * 60f) + context.getString(R.string.minutes));
                    ((MyHolder) holder).iv_circle.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_gry));
                    break;
                //关机的
                default:
                    ((MyHolder) holder).tv_pcs.setVisibility(View.GONE);
                    ((MyHolder) holder).tv_status.setText(context.getString(R.string.shutDownPeriod));
                    // Shutdown rows show a ready-made duration text from the model, with a unit
                    // chosen by the type string.
                    String state_duration_time_text = equipmentList.get(position).getState_duration_time_text();
                    String state_duration_time_type = equipmentList.get(position).getState_duration_time_text_type();

                    // A null text clears tv_time, so a reused row does not keep the previous row's
                    // duration.
                    if (state_duration_time_text != null) {
                        // TextUtils.equals accepts null, so a null or unknown type falls through
                        // to the minutes unit.
                        if (TextUtils.equals("day", state_duration_time_type)) {
                            ((MyHolder) holder).tv_time.setText(context.getString(R.string.Total) + state_duration_time_text + context.getString(R.string.day));
                        } else if (TextUtils.equals("hour", state_duration_time_type)) {
                            ((MyHolder) holder).tv_time.setText(context.getString(R.string.Total) + state_duration_time_text + context.getString(R.string.hour));
                        } else {
                            ((MyHolder) holder).tv_time.setText(context.getString(R.string.Total) + state_duration_time_text + context.getString(R.string.minutes));
                        }
                    } else {
                        ((MyHolder) holder).tv_time.setText("");
                    }

                    ((MyHolder) holder).iv_circle.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_gry));
                    break;

            }

        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            // The listeners read getLayoutPosition at click time, not the bound position, so a row
            // that moved after binding reports where it sits now.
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
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        return (equipmentList != null && equipmentList.size() > 0) ? equipmentList.size() : 0;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Written by setOnItemClickLitener and read on each bind, so rows bound before it is set get
     * no click handlers until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener
    {
        void onItemClick(View view, int pos);

        void onItemLongClick(View view, int pos);
    }

    /**
     * Looks up the five row views once per created row, so binding does not search the view tree
     * again.
     */
    class MyHolder extends ViewHolder {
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
