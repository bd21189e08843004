/*
 * Shows production lines as rows, each holding a nested list of that line's equipment taken from a
 * map keyed by line id. Binding builds a fresh ProductLineInnerRecycleAdapter for the row, and
 * tapping an inner item calls EquipmentDetailActivity.start with that equipment. Tapping the up
 * arrow posts a TopEvent with the row position on the shared EventBus. Row taps go to an optional
 * OnItemClickLitener, which must be set before rows are bound.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.ProductionListModel;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist.EquipmentDetailActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProductLineRecycleAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context context;
    private List<ProductionListModel.RowsBean> mDatas;

    /**
     * Keyed by production line id; a line with no entry gets a null list, which the inner adapter
     * shows as zero rows.
     */
    private Map<String, List<EquipmentModel.RowsBean>> equipmentList;
    /**
     * Holds only the inner adapter bound most recently; each row keeps its own adapter through its
     * RecyclerView.
     */
    private ProductLineInnerRecycleAdapter adapter;
    private EventBus eventBus;

    public ProductLineRecycleAdapter(Context context, List<ProductionListModel.RowsBean> mDatas, Map<String, List<EquipmentModel.RowsBean>> equipmentList, EventBus eventBus) {
        this.context = context;
        this.mDatas = mDatas;
        this.equipmentList = equipmentList;
        this.eventBus = eventBus;
    }

    public void updateEquipmentLilst(Map<String, List<EquipmentModel.RowsBean>> equipmentList) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_product_line_item_layout, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ((MyHolder) holder).tvProductLine.setText(" : " + mDatas.get(position).getName());

        final List<EquipmentModel.RowsBean> rowsBeen = equipmentList.get(mDatas.get(position).getId());

        // A new layout manager and inner adapter on every bind, so a reused row shows the new
        // line's equipment and not the old one's.
        LinearLayoutManager manager = new LinearLayoutManager(context);

        adapter = new ProductLineInnerRecycleAdapter(context, rowsBeen);

        ((MyHolder) holder).recycleIn.setLayoutManager(manager);
        ((MyHolder) holder).recycleIn.setAdapter(adapter);

        ((MyHolder) holder).ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, not the current layout position, so
                // it is this row's index in mDatas when it was bound.
                eventBus.post(new TopEvent(true, position));
            }
        });
        adapter.setOnItemClickLitener(new ProductLineInnerRecycleAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes rowsBeen, the same list handed to this row's inner adapter, so both
                // agree as long as that list is unchanged.
                EquipmentModel.RowsBean rowsBean = rowsBeen.get(pos);
                if (rowsBean != null){
                    EquipmentDetailActivity.start(context,rowsBean);
                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position at tap time, unlike the up-arrow handler above.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null; unlike the inner adapter, there is no null check here.
        return mDatas.size();
    }

    @OnClick({R.id.iv_up, R.id.tv_chanxian, R.id.tv_product_line, R.id.recycle_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_up:
                break;
            case R.id.tv_chanxian:
                break;
            case R.id.tv_product_line:
                break;
            case R.id.recycle_in:
                break;
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int pos);

        void onItemLongClick(View view, int pos);
    }

    /**
     * The fields are package-visible so the ButterKnife binding can assign them during
     * ButterKnife.bind.
     */
    class MyHolder extends ViewHolder {
        @BindView(R.id.tv_chanxian)
        TextView tvChanxian;
        @BindView(R.id.tv_product_line)
        TextView tvProductLine;
        @BindView(R.id.iv_up)
        ImageView ivUp;
        @BindView(R.id.recycle_in)
        RecyclerView recycleIn;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
