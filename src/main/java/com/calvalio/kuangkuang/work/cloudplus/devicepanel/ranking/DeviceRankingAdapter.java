/*
 * Fills ranking rows from a caller-held list of RankingProductionListModel, showing each entry's
 * rank, line name and marks. Rows are inflated from item_device_ranking, and MyHolder caches their
 * three text views for every later bind.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.ranking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.RankingProductionListModel;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 产线排行榜：名次、产线名、得分。列表由调用方持有。
 */
public class DeviceRankingAdapter extends RecyclerView.Adapter<DeviceRankingAdapter.MyHolder> {

    private Context context;
    private List<RankingProductionListModel> mList;
    /**
     * The pattern 0.## drops trailing zeros and rounds a numeric value to two decimals with
     * HALF_EVEN: 85.0 shows as 85, 85.126 as 85.13 and 85.125 as 85.12.
     */
    private final DecimalFormat marksFormat = new DecimalFormat("0.##");

    public DeviceRankingAdapter(Context context, List<RankingProductionListModel> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_ranking, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        RankingProductionListModel model = mList.get(position);
        // Converting to a String matters if the rank is an int, because setText(int) would look up
        // a string resource instead.
        holder.tvRank.setText(String.valueOf(model.getProduction_line_rank()));
        holder.tvLineName.setText(model.getProduction_line_name());
        holder.tvMarks.setText(marksFormat.format(model.getProduction_line_marks()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView tvRank;
        private final TextView tvLineName;
        private final TextView tvMarks;

        MyHolder(View itemView) {
            super(itemView);
            tvRank = (TextView) itemView.findViewById(R.id.tv_rank);
            tvLineName = (TextView) itemView.findViewById(R.id.tv_line_name);
            tvMarks = (TextView) itemView.findViewById(R.id.tv_marks);
        }
    }
}
