/*
 * A RecyclerView adapter for device search results, using the platform's two-line list item. Line
 * one shows the device name; line two joins its model, number and install location, skipping any
 * blank part. A tap passes the row's current position to an optional listener.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.data.model.DeviceListItemBean;

import java.util.List;

/**
 * 按关键字搜到的设备：名称，及型号、编号、安装地点；点一行交给监听者
 */
public class DeviceInfoAdapter extends RecyclerView.Adapter<DeviceInfoAdapter.MyHolder> {

    /**
     * Owned by the caller and read directly; a null list means zero rows.
     */
    private List<DeviceListItemBean> mList;
    private OnItemClickLitener mOnItemClickLitener;

    public DeviceInfoAdapter(List<DeviceListItemBean> mList) {
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is the platform's own two-line item, so its ids are android.R.id.text1 and
        // text2, not app ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        DeviceListItemBean device = mList.get(position);
        holder.tvName.setText(device.getEquipment_name());
        // Any blank part is left out of the info line instead of leaving empty gaps.
        holder.tvInfo.setText(join(device.getEquipment_model(), device.getEquipment_no(), device.getInstallation_location()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // works.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Joins the non-empty parts with two spaces, skipping null and "". For example, ("A1", null,
     * "Hall 3") becomes "A1  Hall 3", and all-blank input gives "".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null && part.length() > 0) {
                // A separator goes in only before the second and later parts that are kept, so
                // there is never a leading or trailing gap.
                if (sb.length() > 0) {
                    sb.append("  ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvInfo;

        MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(android.R.id.text1);
            tvInfo = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }
}
