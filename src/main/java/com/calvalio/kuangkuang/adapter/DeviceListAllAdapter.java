/*
 * Shows a device list in a RecyclerView and picks each row's layout from the device's real-time
 * status. getItemViewType turns the status into an ITEM_TYPE ordinal, and onCreateViewHolder maps
 * that ordinal to a holder: ITEM_TYPE_RUN gets a RightHolder and the other three get a
 * LeftItemHolder. The caller's list is kept by reference and must be non-null, since getItemCount
 * and getItemViewType read it directly.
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

import java.text.SimpleDateFormat;
import java.util.List;

public class DeviceListAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<DeviceListNewBean.RowsBean> mDatas;
    private Context context;
    /**
     * The ordinals serve as view-type ids: RUN 0, SHUTDOW 1, STATUS 2, ERRPR 3. Both methods go
     * through ordinal(), so reordering the constants changes the ids but keeps the two methods in
     * step.
     */
    public static enum ITEM_TYPE {
        //设备的运行迟滞停机故障
        ITEM_TYPE_RUN, ITEM_TYPE_SHUTDOW,ITEM_TYPE_STATUS,ITEM_TYPE_ERRPR;
    }

    @Override
    public int getItemViewType(int position) {

        // Status 0 maps to SHUTDOW, 1 to RUN, 2 to ERRPR and any other value to STATUS; for
        // example, status 5 gives ordinal 2.
        return mDatas.get(position).getDeviceRealTimeStatus() == 0 ? ITEM_TYPE.ITEM_TYPE_SHUTDOW.ordinal() :
                mDatas.get(position).getDeviceRealTimeStatus() == 1 ? ITEM_TYPE.ITEM_TYPE_RUN.ordinal() :
                        mDatas.get(position).getDeviceRealTimeStatus() == 2 ? ITEM_TYPE.ITEM_TYPE_ERRPR.ordinal() :
                        ITEM_TYPE.ITEM_TYPE_STATUS.ordinal();
    }

    public DeviceListAllAdapter(Context context, List<DeviceListNewBean.RowsBean> mDatas) {
        this.mDatas = mDatas;
        this.context = context;
        // The inflater is built once from the constructor's context and reused for every holder.
        mLayoutInflater = LayoutInflater.from(context);
    }

    //创建新View，被LayoutManager所调用
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_RUN.ordinal()) {
            // Only status 1 rows use recycleview_device_error_item_layout; the three other types
            // share recycleview_device_run_item_layout.
            RightHolder holder = new RightHolder(mLayoutInflater.inflate(R.layout.recycleview_device_error_item_layout, parent, false));
            return holder;
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_SHUTDOW.ordinal()) {
            LeftItemHolder leftItemHolder = new LeftItemHolder(mLayoutInflater.inflate(R.layout.recycleview_device_run_item_layout, parent, false));
            return leftItemHolder;
        }else if (viewType==ITEM_TYPE.ITEM_TYPE_STATUS.ordinal()) {
            LeftItemHolder leftItemHolder = new LeftItemHolder(mLayoutInflater.inflate(R.layout.recycleview_device_run_item_layout, parent, false));
            return leftItemHolder;
        }else if (viewType==ITEM_TYPE.ITEM_TYPE_ERRPR.ordinal()) {
            LeftItemHolder leftItemHolder = new LeftItemHolder(mLayoutInflater.inflate(R.layout.recycleview_device_run_item_layout, parent, false));
            return leftItemHolder;
        }

        // Reached only for a view type outside the four ordinals, which getItemViewType never
        // returns.
        return null;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LeftItemHolder) {

            SimpleDateFormat format1 = new SimpleDateFormat("yyyy.MM.dd");

            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");



        }  else if (holder instanceof RightHolder) {



        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class LeftItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_status;
        private final TextView tv_status_data;
        private final ImageView iv_status;

        public LeftItemHolder(View view) {
            super(view);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_status_data = (TextView) view.findViewById(R.id.tv_status_data);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
        }
    }

    public static class RightHolder extends RecyclerView.ViewHolder {
        private final TextView tv_status;
        private final TextView tv_status_data;
        private final ImageView iv_status;
        public RightHolder(View view) {
            super(view);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_status_data = (TextView) view.findViewById(R.id.tv_status_data);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);

        }
    }
}
