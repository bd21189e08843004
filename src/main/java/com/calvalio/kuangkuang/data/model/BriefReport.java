package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;

/**
 * Mutable, Serializable holder for one summary report: a score and its grade, a trend and advice
 * text, production and vacancy rates, an equipment count and several rank values. The accessors
 * only store and return fields, and toString renders every field for logging or debugging. Numeric
 * fields default to 0.0 and text fields to null until set.
 */
public class BriefReport implements Serializable {

    private float score;
    private String trend;
    private String advice;
    private float production_rate;
    /**
     * Kept as a String, unlike the float rates, so it can carry text as well as digits.
     */
    private String actual_production;
    private float vacany_rate;
    /**
     * A count held as a float, so a value such as 12 is returned as 12.0.
     */
    private float equipment_count;
    /**
     * The previous-day rank is a String, while the company and industry ranks below are floats.
     * Comparing them requires converting one side first.
     */
    private String preday_rank;
    private float company_score_rank;
    private float industry_score_rank;
    /**
     * Text grade stored separately from score. Nothing here keeps the two consistent.
     */
    private String score_grade;

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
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

    public float getProduction_rate() {
        return production_rate;
    }

    public void setProduction_rate(float production_rate) {
        this.production_rate = production_rate;
    }

    public String getActual_production() {
        return actual_production;
    }

    public void setActual_production(String actual_production) {
        this.actual_production = actual_production;
    }

    public float getVacany_rate() {
        return vacany_rate;
    }

    public void setVacany_rate(float vacany_rate) {
        this.vacany_rate = vacany_rate;
    }

    public float getEquipment_count() {
        return equipment_count;
    }

    public void setEquipment_count(float equipment_count) {
        this.equipment_count = equipment_count;
    }

    public String getPreday_rank() {
        return preday_rank;
    }

    public void setPreday_rank(String preday_rank) {
        this.preday_rank = preday_rank;
    }

    public float getCompany_score_rank() {
        return company_score_rank;
    }

    public void setCompany_score_rank(float company_score_rank) {
        this.company_score_rank = company_score_rank;
    }

    public float getIndustry_score_rank() {
        return industry_score_rank;
    }

    public void setIndustry_score_rank(float industry_score_rank) {
        this.industry_score_rank = industry_score_rank;
    }

    public String getScore_grade() {
        return score_grade;
    }

    public void setScore_grade(String score_grade) {
        this.score_grade = score_grade;
    }

    /**
     * Wraps every value in single quotes, numbers included. For example, score 85.5 with a null
     * trend gives BriefReport{score='85.5', trend='null', ...}.
     */
    @Override
    public String toString() {
        // Floats are printed through string concatenation, so 3.0f appears as 3.0 and an unset
        // value as 0.0.
        return "BriefReport{" +
                "score='" + score + '\'' +
                ", trend='" + trend + '\'' +
                ", advice='" + advice + '\'' +
                ", production_rate='" + production_rate + '\'' +
                ", actual_production='" + actual_production + '\'' +
                ", vacany_rate='" + vacany_rate + '\'' +
                ", equipment_count='" + equipment_count + '\'' +
                ", preday_rank='" + preday_rank + '\'' +
                ", company_score_rank='" + company_score_rank + '\'' +
                ", industry_score_rank='" + industry_score_rank + '\'' +
                ", score_grade='" + score_grade + '\'' +
                '}';
    }
}
