/*
 * The outer type has no fields of its own and only scopes RowsBean. RowsBean is a serializable row
 * with an int type code and name and value strings.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * 设备实时参数：dataType 4 为标题，2 为采集值，3 为盒子配置
 */
public class DeviceDetailBean implements Serializable {



    public static class RowsBean implements Serializable {

        /**
         * A primitive, so an unset type reads as 0, which is none of the codes in the class note.
         */
        private int dataType;
        private String name;
        private String value;

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
