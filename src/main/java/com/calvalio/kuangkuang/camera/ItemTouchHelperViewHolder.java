/*
 * Hooks a list row calls when drag selection begins and ends.
 */
package com.calvalio.kuangkuang.camera;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
