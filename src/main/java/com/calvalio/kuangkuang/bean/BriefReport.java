/*
 * Carries a brief device report as plain strings: a score, a trend, advice text, production
 * figures and several rankings. Every field, counts and ranks included, is a String, so callers
 * that compare or add them must parse first. Nothing here checks the format or keeps the values
 * consistent with each other. All fields start as null and change only through their setters.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class BriefReport implements Serializable {
    /**
     * score and trend are kept as raw text, with no numeric range or allowed values enforced here.
     */
    private String score;
    private String trend;
    private String advice;
    private String production_rate;//：设备生产率
    private String actual_production;//：实际产量
    private String vacany_rate;//：空置率

    /**
     * Held as a String like the ranks below it, so a count such as "12" has to be parsed before
     * arithmetic; an unset field returns null.
     */
    private String equipment_count;//: 设备总数量,
    private String preday_rank;//: 昨日排名,
    private String company_score_rank;//: 公司排名,
    private String industry_score_rank;//: 行业排名

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getProduction_rate() {
        return production_rate;
    }

    public void setProduction_rate(String production_rate) {
        this.production_rate = production_rate;
    }

    public String getActual_production() {
        return actual_production;
    }

    public void setActual_production(String actual_production) {
        this.actual_production = actual_production;
    }

    public String getVacany_rate() {
        return vacany_rate;
    }

    public void setVacany_rate(String vacany_rate) {
        this.vacany_rate = vacany_rate;
    }

    public String getEquipment_count() {
        return equipment_count;
    }

    public void setEquipment_count(String equipment_count) {
        this.equipment_count = equipment_count;
    }

    public String getPreday_rank() {
        return preday_rank;
    }

    public void setPreday_rank(String preday_rank) {
        this.preday_rank = preday_rank;
    }

    public String getCompany_score_rank() {
        return company_score_rank;
    }

    public void setCompany_score_rank(String company_score_rank) {
        this.company_score_rank = company_score_rank;
    }

    public String getIndustry_score_rank() {
        return industry_score_rank;
    }

    public void setIndustry_score_rank(String industry_score_rank) {
        this.industry_score_rank = industry_score_rank;
    }
}
