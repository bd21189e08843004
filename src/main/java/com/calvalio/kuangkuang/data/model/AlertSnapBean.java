/*
 * Holds one read-only name and value string; with no setters or constructor, both stay null unless
 * filled by reflection.
 */
package com.calvalio.kuangkuang.data.model;

/**
 * 报警或工单时设备参数快照中的一项：参数名与值
 */
public class AlertSnapBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
