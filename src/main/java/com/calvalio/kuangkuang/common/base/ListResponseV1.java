/*
 * Paged list reply holding the total count and the rows of one page, plus a separate data field.
 */
package com.calvalio.kuangkuang.common.base;

import java.util.List;

/**
 * 列表接口的返回封装：{"total":n,"rows":[...],"data":...}
 */
public class ListResponseV1<T> {

    private int total;
    private List<T> rows;
    private T data;

    /**
     * Does not set data.
     */
    public ListResponseV1(int total, List<T> rows) {
        this.total = total;
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }

    public T getData() {
        return data;
    }
}
