/*
 * Callback asking its owner to start dragging the given row.
 */
package com.calvalio.kuangkuang.camera;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
