/*
 * Serializable pair of a product name and a task name, both set by the constructor and changeable
 * through setters.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class ProductLineBean implements Serializable {

    private String productName;
    private String taskName;

    public ProductLineBean(String productName, String taskName) {
        this.productName = productName;
        this.taskName = taskName;
    }

    public String getProductName() {
        return productName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Wraps each value in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "ProductLineBean{" +
                "productName='" + productName + '\'' +
                ", taskName='" + taskName + '\'' +
                '}';
    }
}
