/*
 * Binds a caller-held list of ProductLineRankingBean into rows of item_device_ranking, showing
 * rank, line name and formatted marks. Each holder looks up its three text views once when it is
 * created, and onBindViewHolder only fills them. A click reaches the listener only on rows bound
 * while a listener was set, with the position read at click time.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.ProductLineRankingBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 产线排行：名次、产线名、得分；列表由调用方持有
 */
public class DeviceRankingAdapter extends RecyclerView.Adapter<DeviceRankingAdapter.MyHolder> {

    private final Context context;
    private final List<ProductLineRankingBean> mList;
    /**
     * Keeps at most two decimals and drops trailing zeros: 3.456 prints as "3.46" and 90.0 as
     * "90".
     */
    private final DecimalFormat marksFormat = new DecimalFormat("0.##");
    private OnItemClickLitener mOnItemClickLitener;

    public DeviceRankingAdapter(Context context, List<ProductLineRankingBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_device_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        ProductLineRankingBean bean = mList.get(position);
        // setText with a bare int would be taken as a string resource id, so the rank is turned
        // into text first.
        holder.tvRank.setText(String.valueOf(bean.getProduction_line_rank()));
        holder.tvLineName.setText(bean.getProduction_line_name());
        holder.tvMarks.setText(marksFormat.format(bean.getProduction_line_marks()));
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when tapped, not captured at bind time, so a row
                    // that moved reports its current place.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return mList == null ? 0 : mList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tvRank;
        private final TextView tvLineName;
        private final TextView tvMarks;

        MyHolder(View itemView) {
            super(itemView);
            // The ids must exist in item_device_ranking; otherwise findViewById yields null and
            // binding fails on setText.
            tvRank = (TextView) itemView.findViewById(R.id.tv_rank);
            tvLineName = (TextView) itemView.findViewById(R.id.tv_line_name);
            tvMarks = (TextView) itemView.findViewById(R.id.tv_marks);
        }
    }
}
