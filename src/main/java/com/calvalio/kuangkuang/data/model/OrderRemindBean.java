/*
 * Holds a set of order reminders as a total count and a list of rows, each row giving an order's
 * id, number, name, status text, remarks, last modifier and modified time. Both classes are
 * Serializable holders with direct accessors.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

public class OrderRemindBean implements Serializable{

    /**
     * total is set independently of rows, so it can differ from rows.size(); for example, total
     * may be 3 while rows holds one element.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Builds the text by concatenation, so rows goes through List.toString, which calls each
     * RowsBean's toString. RowsBean does not override toString, so each row prints as its class
     * name and hash code. With total 3 and an empty list, the result is OrderRemindBean{total=3,
     * rows=[]}; a null list prints rows=null.
     */
    @Override
    public String toString() {
        return "OrderRemindBean{" +
                "total=" + total +
                ", rows=" + rows +
                '}';
    }

    public static class RowsBean implements Serializable{

        /**
         * Reads 0 when unset, the only primitive in a row.
         */
        private long modified_time;
        private String order_name;
        private String modifier_displayname;
        private String work_order_status_remarks;
        private String order_id;
        private String order_status_value;
        private String order_no;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public long getModified_time() {
            return modified_time;
        }

        public void setModified_time(long modified_time) {
            this.modified_time = modified_time;
        }

        public String getModifier_displayname() {
            return modifier_displayname;
        }

        public void setModifier_displayname(String modifier_displayname) {
            this.modifier_displayname = modifier_displayname;
        }

        public String getWork_order_status_remarks() {
            return work_order_status_remarks;
        }

        public void setWork_order_status_remarks(String work_order_status_remarks) {
            this.work_order_status_remarks = work_order_status_remarks;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_status_value() {
            return order_status_value;
        }

        public void setOrder_status_value(String order_status_value) {
            this.order_status_value = order_status_value;
        }

        public String getOrder_name() {
            return order_name;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }
    }
}
