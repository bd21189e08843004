/*
 * Holds a flag and a list position, both fixed in the constructor and read through their getters.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

/**
 * 把某条产线移到列表顶部：isTop 为真时，position 为该产线在列表中的位置
 */
public class TopEvent {

    private final boolean isTop;
    private final int position;

    public TopEvent(boolean isTop, int position) {
        this.isTop = isTop;
        this.position = position;
    }

    public boolean isTop() {
        return isTop;
    }

    public int getPosition() {
        return position;
    }
}
