/*
 * Holds one list entry as three strings, a name, a time and a status, set together through the
 * constructor and changeable through setters.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class FixListBean implements Serializable{
    private String listName;
    private String listTime;
    private String listStatus;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance is built
     * with all three values, any of which may be null.
     */
    public FixListBean(String listName, String listTime, String listStatus) {
        this.listName = listName;
        this.listTime = listTime;
        this.listStatus = listStatus;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getListTime() {
        return listTime;
    }

    public void setListTime(String listTime) {
        this.listTime = listTime;
    }

    public String getListStatus() {
        return listStatus;
    }

    public void setListStatus(String listStatus) {
        this.listStatus = listStatus;
    }

    @Override
    public String toString() {
        return "FixListBean{" +
                "listName='" + listName + '\'' +
                ", listTime='" + listTime + '\'' +
                ", listStatus='" + listStatus + '\'' +
                '}';
    }
}
