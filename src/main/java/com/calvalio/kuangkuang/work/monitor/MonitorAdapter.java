/*
 * Rows of MonitorActivity's camera list: the camera's name (or "camera" when it has none) and its
 * number. Tapping a row reports its position to the listener that MonitorActivity sets.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.MonitorModel;
import com.calvalio.kuangkuang.schedule.OnItemClickListener;

import java.util.ArrayList;

/**
 * Shows one row per MonitorModel in list order, with list_item_layout for every row, since
 * viewType is ignored.
 */
public class MonitorAdapter extends RecyclerView.Adapter<MonitorAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied: the item count and rows follow this list, so whoever changes
     * it must notify the adapter.
     */
    private ArrayList<MonitorModel> monitorModels;
    /**
     * Null until setOnItemClickLitener runs; rows bound while it is null get no click or
     * long-click handler.
     */
    private OnItemClickListener onItemClickListener;

    public MonitorAdapter(Context context, ArrayList<MonitorModel> monitorModels) {
        this.context = context;
        this.monitorModels = monitorModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MonitorModel monitorModel = monitorModels.get(position);
        holder.cameraNo.setText(monitorModel.getCamera_no());
        // TextUtils.isEmpty treats null and "" alike, so both show the R.string.camera text.
        if (TextUtils.isEmpty(monitorModel.getCamera_name())) {
            holder.cameraName.setText(R.string.camera);
        } else {
            holder.cameraName.setText(monitorModel.getCamera_name());
        }
        if (onItemClickListener != null) {
            // Set on each bind, replacing the handler left from the row's previous item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so a row moved since it was bound reports
                    // where it is now.
                    onItemClickListener.OnItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return monitorModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.camera_name)
        TextView cameraName;
        @BindView(R.id.camera_no)
        TextView cameraNo;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills cameraName and cameraNo through MonitorAdapter$ViewHolder_ViewBinding; the row
            // layout must contain both ids or this throws.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
