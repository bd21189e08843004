/*
 * Behaves exactly like ProductionUnStartRecyclerViewAdapter, since the constructor only forwards
 * the context and rows.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;

import com.calvalio.kuangkuang.bean.ProductionUnStartBean;

import java.util.List;

/**
 * "调机中"任务列表，行与加载更多的页脚同未开始列表
 */
public class ProductionFixRecyclerViewAdapter extends ProductionUnStartRecyclerViewAdapter {

    public ProductionFixRecyclerViewAdapter(Context context, List<ProductionUnStartBean.RowsBean> mDatass) {
        super(context, mDatass);
    }
}
