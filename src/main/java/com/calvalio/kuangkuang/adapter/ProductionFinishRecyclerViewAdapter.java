/*
 * Adds nothing to its parent adapter; the constructor only forwards the context and the
 * caller-owned row list.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;

import com.calvalio.kuangkuang.bean.ProductionUnStartBean;

import java.util.List;

/**
 * "已完成"任务列表，行与加载更多的页脚同未开始列表
 */
public class ProductionFinishRecyclerViewAdapter extends ProductionUnStartRecyclerViewAdapter {

    public ProductionFinishRecyclerViewAdapter(Context context, List<ProductionUnStartBean.RowsBean> mDatass) {
        super(context, mDatass);
    }
}
