/*
 * Defines one section of SectionedRecyclerViewAdapter: fixed header and item layout ids, plus
 * abstract hooks a subclass fills in to report its content count and to create and bind holders.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * SectionedRecyclerViewAdapter 的一段：一个标题行加若干内容行，各用自己的布局
 */
public abstract class StatelessSection {

    private final int headerResourceId;
    private final int itemResourceId;

    public StatelessSection(int headerResourceId, int itemResourceId) {
        this.headerResourceId = headerResourceId;
        this.itemResourceId = itemResourceId;
    }

    public final int getHeaderResourceId() {
        return headerResourceId;
    }

    public final int getItemResourceId() {
        return itemResourceId;
    }

    /** 内容行数（不含标题行） */
    public abstract int getContentItemsTotal();

    /**
     * The view passed in is already inflated from itemResourceId, and the returned holder is later
     * passed to onBindItemViewHolder.
     */
    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /** position 为段内内容行的下标 */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);
}
