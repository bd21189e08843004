package com.calvalio.kuangkuang.camera;

/**
 * RecyclerView Item drag and move basic interface
 */

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
