package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * Serializable ranking entry for a product line, holding name, rank, score, id and task names,
 * created empty and filled through setters. Until they are set, rank reads 0, the score 0.0 and
 * every string null.
 */
public class ProductLineRankingBean implements Serializable {

    private String production_line_name; //产线名称
    private int production_line_rank; //排名
    private double production_line_marks; //评分
    private String production_line_id; //产线Id
    /**
     * Holds all task names in one string rather than a list.
     */
    private String taskNames;

    public String getTaskNames() {
        return taskNames;
    }

    public void setTaskNames(String taskNames) {
        this.taskNames = taskNames;
    }

    public String getProduction_line_name() {
        return production_line_name;
    }

    public void setProduction_line_name(String production_line_name) {
        this.production_line_name = production_line_name;
    }

    public int getProduction_line_rank() {
        return production_line_rank;
    }

    public void setProduction_line_rank(int production_line_rank) {
        this.production_line_rank = production_line_rank;
    }

    public double getProduction_line_marks() {
        return production_line_marks;
    }

    public void setProduction_line_marks(double production_line_marks) {
        this.production_line_marks = production_line_marks;
    }

    public String getProduction_line_id() {
        return production_line_id;
    }

    public void setProduction_line_id(String production_line_id) {
        this.production_line_id = production_line_id;
    }
}
