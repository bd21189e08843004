/*
 * Holds one keep record as three strings, its time, its subject and its status, all given to the
 * constructor because no no-argument constructor exists.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class KeepRecordBean implements Serializable{
    private String keepTime;
    private String keepWhat;
    private String keepStatus;

    public KeepRecordBean(String keepTime, String keepWhat, String keepStatus) {
        this.keepTime = keepTime;
        this.keepWhat = keepWhat;
        this.keepStatus = keepStatus;
    }

    public String getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(String keepTime) {
        this.keepTime = keepTime;
    }

    public String getKeepWhat() {
        return keepWhat;
    }

    public void setKeepWhat(String keepWhat) {
        this.keepWhat = keepWhat;
    }

    public String getKeepStatus() {
        return keepStatus;
    }

    public void setKeepStatus(String keepStatus) {
        this.keepStatus = keepStatus;
    }

    /**
     * Builds a one-line form with each value in single quotes, e.g. KeepRecordBean{keepTime='t',
     * keepWhat='w', keepStatus='s'}; a null value appears as 'null' rather than causing a failure.
     */
    @Override
    public String toString() {
        return "KeepRecordBean{" +
                "keepTime='" + keepTime + '\'' +
                ", keepWhat='" + keepWhat + '\'' +
                ", keepStatus='" + keepStatus + '\'' +
                '}';
    }
}
