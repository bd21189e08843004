/*
 * Lists per-location device counts in a RecyclerView, one row per OnlineDeviceBean, showing the
 * location and the counts of running, fix, standby, error and shut-down devices. One layout and
 * holder serve every row. The caller's list is used directly, must be non-null, and needs the
 * adapter notified after changes.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.OnlineDeviceBean;

import java.util.List;

public class MapDeviceRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OnlineDeviceBean> mDatas;
    public MapDeviceRecycleAdapter(Context context, List<OnlineDeviceBean> mDatas){
        this.context = context;
        this.mDatas = mDatas;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_mapdevice_item_layout,parent,false);
        MyHolder holder = new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Always true here, since onCreateViewHolder only builds MyHolder.
        if(holder instanceof MyHolder){
            ((MyHolder) holder).tv_where.setText(mDatas.get(position).getTvWhere());
            ((MyHolder) holder).tv_run_num.setText(mDatas.get(position).getTvRunNum());

            ((MyHolder) holder).run_num.setText(mDatas.get(position).getTvRunNum());
            ((MyHolder) holder).fix_num.setText(mDatas.get(position).getTvFixNum());
            ((MyHolder) holder).standby_num.setText(mDatas.get(position).getStandbyNum());
            ((MyHolder) holder).errar_num.setText(mDatas.get(position).getErrarNum());
            ((MyHolder) holder).shut_down_num.setText(mDatas.get(position).getShutDownNum());


        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here, and an empty list shows no rows.
        return mDatas.size();
    }

    /**
     * Each of the seven views is looked up once when the holder is built, so binding does no
     * findViewById calls.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        private final TextView tv_where;
        private final TextView tv_run_num;
        private final TextView run_num;
        private final TextView fix_num;
        private final TextView standby_num;
        private final TextView errar_num;
        private final TextView shut_down_num;

        public MyHolder(View itemView) {
            super(itemView);
            tv_where = (TextView) itemView.findViewById(R.id.tv_where);
            tv_run_num = (TextView) itemView.findViewById(R.id.tv_run_num);

            run_num = (TextView) itemView.findViewById(R.id.run_num);
            fix_num = (TextView) itemView.findViewById(R.id.fix_num);
            standby_num = (TextView) itemView.findViewById(R.id.standby_num);
            errar_num = (TextView) itemView.findViewById(R.id.errar_num);
            shut_down_num = (TextView) itemView.findViewById(R.id.shut_down_num);

        }
    }
}
