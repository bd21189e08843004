/*
 * Wraps a list of TaskHistory records in one mutable object. The list reference is stored exactly
 * as given, so later changes to that list also show through getHistoryList.
 */
package com.calvalio.kuangkuang.data.event;

import com.calvalio.kuangkuang.data.model.TaskHistory;

import java.util.ArrayList;

public class TaskHistoryEvent {

    private ArrayList<TaskHistory> historyList;

    public TaskHistoryEvent(ArrayList<TaskHistory> historyList) {
        this.historyList = historyList;
    }

    public ArrayList<TaskHistory> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(ArrayList<TaskHistory> historyList) {
        this.historyList = historyList;
    }
}
