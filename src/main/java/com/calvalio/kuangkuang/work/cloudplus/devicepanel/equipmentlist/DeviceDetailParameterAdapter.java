/*
 * RecyclerView adapter that shows equipment parameters as rows of name and value from a list of
 * CollectionBean items. Each row inflates oa_device_detail_item. The static isTitle flag, shared
 * by every instance, picks the row background at bind time: divider color when true, white
 * otherwise.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.EquipmentDetailModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailParameterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this with its argument, which may be null. getItemCount then
     * returns 0, so onBindViewHolder is never called with a null list.
     */
    private List<EquipmentDetailModel.RowsBean.CollectionBean> rowsBeen = new ArrayList<>();
    private static final int TYPE_ITEM_ITEM = 0;
    /**
     * Static, so setting it through setTitle affects every adapter of this class. Only rows bound
     * afterwards pick up the new background.
     */
    public static  boolean isTitle;

    public DeviceDetailParameterAdapter(Context context, List<EquipmentDetailModel.RowsBean.CollectionBean> models) {
        this.context = context;
        this.rowsBeen = models;
    }

    /**
     * Stores the flag and returns the same value, so callers can use it inline.
     */
    public static boolean setTitle(boolean title) {
        isTitle = title;
       return title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every holder is a MyHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_device_detail_item, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The size check keeps get(position) from being called on an empty list.
        if (holder instanceof MyHolder && (rowsBeen.size() > 0)) {

            if (isTitle){
                ((MyHolder) holder).tv_parameter_name.setText(rowsBeen.get(position).getName());
                ((MyHolder) holder).rowRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.divider));
                ((MyHolder) holder).tv_parameter_name.setText(rowsBeen.get(position).getName());
                ((MyHolder) holder).tv_average_speed.setText(rowsBeen.get(position).getValue());
            }

            else {
                ((MyHolder) holder).rowRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                ((MyHolder) holder).tv_parameter_name.setText(rowsBeen.get(position).getName());
                ((MyHolder) holder).tv_average_speed.setText(rowsBeen.get(position).getValue());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return rowsBeen != null && rowsBeen.size() > 0 ? rowsBeen.size() : 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        private final TextView tv_parameter_name;
        private final RelativeLayout rowRelativeLayout;
        private final TextView tv_average_speed;
        private final View viewline;

        public MyHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and kept in final fields for reuse on each bind.
            tv_parameter_name = (TextView) itemView.findViewById(R.id.tv_parameter_name);
            rowRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.item_rows);
            tv_average_speed = (TextView) itemView.findViewById(R.id.tv_average_speed);
            viewline = itemView.findViewById(R.id.view_line);
        }
    }

}
