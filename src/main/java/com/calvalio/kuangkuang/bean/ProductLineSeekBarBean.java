/*
 * Serializable holder of a line name, task name and two numbers kept as strings, filled by the
 * constructor and changeable through setters. Callers must parse tartgetNumber and practicalNumber
 * before comparing them.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class ProductLineSeekBarBean implements Serializable {


    private String lineName;
    private String taskName;
    private String tartgetNumber;
    private String practicalNumber;

    /**
     * Parameter order differs from field order: practicalNumber comes before tartgetNumber, so new
     * ProductLineSeekBarBean("A", "T", "80", "100") stores practicalNumber "80" and tartgetNumber
     * "100".
     */
    public ProductLineSeekBarBean(String lineName, String taskName, String practicalNumber, String tartgetNumber) {
        this.lineName = lineName;
        this.taskName = taskName;
        this.tartgetNumber = tartgetNumber;
        this.practicalNumber = practicalNumber;
    }

    @Override
    public String toString() {
        return "ProductLineSeekBarBean{" +
                "lineName='" + lineName + '\'' +
                ", taskName='" + taskName + '\'' +
                ", tartgetNumber='" + tartgetNumber + '\'' +
                ", practicalNumber='" + practicalNumber + '\'' +
                '}';
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTartgetNumber() {
        return tartgetNumber;
    }

    public void setTartgetNumber(String tartgetNumber) {
        this.tartgetNumber = tartgetNumber;
    }

    public String getPracticalNumber() {
        return practicalNumber;
    }

    public void setPracticalNumber(String practicalNumber) {
        this.practicalNumber = practicalNumber;
    }
}
