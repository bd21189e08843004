/*
 * Declares two view holder hooks, called when its item is selected and when it is cleared.
 */
package com.calvalio.kuangkuang.work.monitor.camera;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
