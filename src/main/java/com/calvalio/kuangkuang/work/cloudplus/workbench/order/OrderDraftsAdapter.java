/*
 * Lists saved drafts with a check box per row and keeps the set of checked drafts apart from the
 * rows, so check state survives row recycling. Binding restores each box from that set and
 * installs a listener that adds or removes the draft. getCheckeddata first trims the set to drafts
 * still in the list and then returns it. Row taps and long presses go to one optional listener
 * with the row position.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.OrderDraftsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 草稿箱列表：每行一个勾选框和草稿的名称、设备、创建时间。getCheckeddata 返回当前列表中被勾选的草稿。
 */
public class OrderDraftsAdapter extends RecyclerView.Adapter<OrderDraftsAdapter.MyHolder> {

    private Context context;
    private List<OrderDraftsBean.RowsBean> mList;
    /**
     * Checked drafts, matched by equals of RowsBean; it persists across rebinds and list changes
     * until pruned in getCheckeddata.
     */
    private List<OrderDraftsBean.RowsBean> checkeddata = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public OrderDraftsAdapter(Context context, List<OrderDraftsBean.RowsBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_draft, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        final OrderDraftsBean.RowsBean draft = mList.get(position);
        holder.tvName.setText(draft.getOrder_name());
        holder.tvEquipment.setText(draft.getEquipment_name());
        holder.tvCreated.setText(draft.getCreated_time());
        // 先摘掉旧监听再设勾选状态，免得复用的行改动上一条数据
        holder.cbDraft.setOnCheckedChangeListener(null);
        // The box state comes from checkeddata, not from the recycled view, so a row scrolled back
        // into view shows its own draft's state.
        holder.cbDraft.setChecked(checkeddata.contains(draft));
        holder.cbDraft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The guard keeps a draft from being added twice if the listener fires with
                    // true again.
                    if (!checkeddata.contains(draft)) {
                        checkeddata.add(draft);
                    }
                } else {
                    // Removing a draft that is not in the list leaves it unchanged.
                    checkeddata.remove(draft);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // The position is read at click time, so it reflects the row's current place.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                }
                // Returns false, so the long press is reported as not consumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes it.
        return mList == null ? 0 : mList.size();
    }

    /** 被勾选且仍在列表中的草稿 */
    public List<OrderDraftsBean.RowsBean> getCheckeddata() {
        // retainAll drops drafts the caller has since removed from mList; with drafts A and B
        // checked and B removed, only A remains. The internal list itself is returned, so the
        // caller's changes to it alter the check state.
        checkeddata.retainAll(mList);
        return checkeddata;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final CheckBox cbDraft;
        private final TextView tvName;
        private final TextView tvEquipment;
        private final TextView tvCreated;

        MyHolder(View itemView) {
            super(itemView);
            cbDraft = (CheckBox) itemView.findViewById(R.id.cb_draft);
            tvName = (TextView) itemView.findViewById(R.id.tv_order_name);
            tvEquipment = (TextView) itemView.findViewById(R.id.tv_equipment_name);
            tvCreated = (TextView) itemView.findViewById(R.id.tv_created_time);
        }
    }
}
