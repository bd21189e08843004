/*
 * Score analysis result: a list of entries, each a date string with a double score. The entries
 * have setters, so code can build or adjust them locally. The outer list has only a getter and
 * stays null unless it is filled reflectively.
 */
package com.calvalio.kuangkuang.data.model;

import java.util.List;

/**
 * 评分分析：每个日期的得分
 */
public class ScoreModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        private double score;

        public String getDate() {
            return date;
        }

        public double getScore() {
            return score;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }
}
