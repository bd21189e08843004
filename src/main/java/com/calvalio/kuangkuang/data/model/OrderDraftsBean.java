/*
 * Page of work order drafts. Each row gives a draft's id, name, type key, equipment name and
 * creation time, all as strings. total is a field separate from rows, so it need not equal
 * rows.size(). getTotal returns 0 and getRows returns null when the fields are unset.
 */
package com.calvalio.kuangkuang.data.model;

import java.util.List;

/**
 * 工单草稿列表
 */
public class OrderDraftsBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String order_id;
        private String order_name;
        private String order_type_key;
        private String equipment_name;
        private String created_time;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_name() {
            return order_name;
        }

        public String getOrder_type_key() {
            return order_type_key;
        }

        public String getEquipment_name() {
            return equipment_name;
        }

        public String getCreated_time() {
            return created_time;
        }
    }
}
