/*
 * Holds four texts describing one planned production task: its name, start, end and the person in
 * charge. The values are fixed at construction and can be replaced through setters, and toString
 * renders all four.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * 计划生产任务item实体bean
 */
public class ProductionItemBean implements Serializable {

    private String productionName;
    private String startTime;
    private String endTime;
    private String chargePeople;

    /**
     * This is the only constructor, so every instance is created with all four values passed in,
     * though any of them may be null.
     */
    public ProductionItemBean(String productionName, String startTime, String endTime, String chargePeople) {
        this.productionName = productionName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.chargePeople = chargePeople;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getChargePeople() {
        return chargePeople;
    }

    public void setChargePeople(String chargePeople) {
        this.chargePeople = chargePeople;
    }

    /**
     * A null field prints as the word null inside the quotes, because string concatenation turns
     * null into "null"; with the name P1 and the rest null, the result is
     * ProductionItemBean{productionName='P1', startTime='null', endTime='null',
     * chargePeople='null'}.
     */
    @Override
    public String toString() {
        return "ProductionItemBean{" +
                "productionName='" + productionName + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", chargePeople='" + chargePeople + '\'' +
                '}';
    }
}
