/*
 * Thread-safe first-in, first-out queue of buffer entries: producers append with addData and
 * consumers take from the head with RemoveData, all locking the same instance.
 */
package com.calvalio.kuangkuang.carmera.util;

import java.util.LinkedList;

/**
 * 摄像头音频数据的先进先出缓冲
 */
public class CustomBuffer {

    private final LinkedList<CustomBufferData> queue = new LinkedList<>();

    public synchronized boolean addData(CustomBufferData data) {
        queue.addLast(data);
        return true;
    }

    public synchronized CustomBufferData RemoveData() {
        // Returns null when the queue is empty.
        return queue.isEmpty() ? null : queue.removeFirst();
    }

    public synchronized void ClearAll() {
        queue.clear();
    }
}
