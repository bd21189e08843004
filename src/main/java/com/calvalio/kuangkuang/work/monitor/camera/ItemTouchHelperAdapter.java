/*
 * Declares two list hooks: move an item between positions, with a boolean result, and dismiss an
 * item.
 */
package com.calvalio.kuangkuang.work.monitor.camera;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
