/*
 * Holds a record of a fix as three strings, its time, what was done and who did it, passed to the
 * constructor and replaceable by setters.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class FixRecordBean implements Serializable{
    private String fixTime;
    private String fixWhat;
    private String fixWho;

    public FixRecordBean(String fixTime, String fixWhat, String fixWho) {
        this.fixTime = fixTime;
        this.fixWhat = fixWhat;
        this.fixWho = fixWho;
    }

    public String getFixTime() {
        return fixTime;
    }

    public void setFixTime(String fixTime) {
        this.fixTime = fixTime;
    }

    public String getFixWhat() {
        return fixWhat;
    }

    public void setFixWhat(String fixWhat) {
        this.fixWhat = fixWhat;
    }

    public String getFixWho() {
        return fixWho;
    }

    public void setFixWho(String fixWho) {
        this.fixWho = fixWho;
    }

    /**
     * Quotes each value, so new FixRecordBean("a", "b", "c") prints FixRecordBean{fixTime='a',
     * fixWhat='b', fixWho='c'}, and a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "FixRecordBean{" +
                "fixTime='" + fixTime + '\'' +
                ", fixWhat='" + fixWhat + '\'' +
                ", fixWho='" + fixWho + '\'' +
                '}';
    }
}
