/*
 * Holds a list of per-entry device metric records, each a DataBean with a date string and a set of
 * numeric readings. The outer object only wraps the list. DataBean instances carry all the values,
 * and nothing here computes, checks or links them, so any ratio or total is left to the caller.
 * Both classes implement Serializable, and because DataBean does too, an outer object whose list
 * holds only DataBeans can go through Java serialization whole.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;
import java.util.List;

public class AnalayazeDevice implements Serializable {

    /**
     * Stays null until setData is called; getData hands back this same list reference, so changes
     * a caller makes to that list show up in this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record: a date string plus readings that mostly come in pairs, a value and its
     * _expected_full counterpart, stored side by side with no derived relation between them.
     */
    public static class DataBean implements Serializable {

        private String date;
        private double running;
        private double running_expected_full;
        private double vacancy;
        private double vacany_expected_full;
        private double standby;
        private double standby_expected_full;
        /**
         * The malfunction pair is int while the other readings are double, so a fractional value
         * must be cast before it is set, and the cast drops the fraction: (int) 2.7 gives 2.
         */
        private int malfunction;
        private int malfunction_expected_full;
        private double normal;
        private double normal_expected_full;
        /**
         * power_on, standard_output and standard_speed have no _expected_full counterpart; like
         * every numeric field here they read as 0 until set.
         */
        private double power_on;
        private double standard_output;
        private double standard_speed;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getRunning() {
            return running;
        }

        public void setRunning(double running) {
            this.running = running;
        }

        public double getRunning_expected_full() {
            return running_expected_full;
        }

        public void setRunning_expected_full(double running_expected_full) {
            this.running_expected_full = running_expected_full;
        }

        public double getVacancy() {
            return vacancy;
        }

        public void setVacancy(double vacancy) {
            this.vacancy = vacancy;
        }

        public double getVacany_expected_full() {
            return vacany_expected_full;
        }

        public void setVacany_expected_full(double vacany_expected_full) {
            this.vacany_expected_full = vacany_expected_full;
        }

        public double getStandby() {
            return standby;
        }

        public void setStandby(double standby) {
            this.standby = standby;
        }

        public double getStandby_expected_full() {
            return standby_expected_full;
        }

        public void setStandby_expected_full(double standby_expected_full) {
            this.standby_expected_full = standby_expected_full;
        }

        public int getMalfunction() {
            return malfunction;
        }

        public void setMalfunction(int malfunction) {
            this.malfunction = malfunction;
        }

        public int getMalfunction_expected_full() {
            return malfunction_expected_full;
        }

        public void setMalfunction_expected_full(int malfunction_expected_full) {
            this.malfunction_expected_full = malfunction_expected_full;
        }

        public double getNormal() {
            return normal;
        }

        public void setNormal(double normal) {
            this.normal = normal;
        }

        public double getNormal_expected_full() {
            return normal_expected_full;
        }

        public void setNormal_expected_full(double normal_expected_full) {
            this.normal_expected_full = normal_expected_full;
        }

        public double getPower_on() {
            return power_on;
        }

        public void setPower_on(double power_on) {
            this.power_on = power_on;
        }

        public double getStandard_output() {
            return standard_output;
        }

        public void setStandard_output(double standard_output) {
            this.standard_output = standard_output;
        }

        public double getStandard_speed() {
            return standard_speed;
        }

        public void setStandard_speed(double standard_speed) {
            this.standard_speed = standard_speed;
        }
    }
}
