/*
 * Read-only JSON shape: a rows object holding two lists of name and value pairs, the collected
 * parameters and the device parameters. Both lists use the same CollectionBean type.
 */
package com.calvalio.kuangkuang.data.model;

import java.util.List;

/**
 * 设备实时状态：采集参数与设备参数
 */
public class EquipmentDetailModel {

    /**
     * Null when the data has no rows object, so callers must check before calling getCollection or
     * getDevice.
     */
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {

        private List<CollectionBean> collection;
        /**
         * Device parameters reuse CollectionBean, so both lists are read the same way.
         */
        private List<CollectionBean> device;

        public List<CollectionBean> getCollection() {
            return collection;
        }

        public List<CollectionBean> getDevice() {
            return device;
        }

        public static class CollectionBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
