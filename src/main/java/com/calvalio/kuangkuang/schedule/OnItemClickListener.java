/*
 * Callback pair for a list item's click and long click, given its view and position.
 */
package com.calvalio.kuangkuang.schedule;

import android.view.View;

public interface OnItemClickListener {
    void OnItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
