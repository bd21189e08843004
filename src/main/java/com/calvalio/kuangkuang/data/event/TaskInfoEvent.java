/*
 * Carries one TaskDetails object as a mutable event value. The constructor and the setter store
 * the reference passed in, which may be null.
 */
package com.calvalio.kuangkuang.data.event;

import com.calvalio.kuangkuang.data.model.TaskDetails;

public class TaskInfoEvent {

    private TaskDetails details;

    public TaskInfoEvent(TaskDetails details) {
        this.details = details;
    }

    public TaskDetails getDetails() {
        return details;
    }

    public void setDetails(TaskDetails details) {
        this.details = details;
    }
}
