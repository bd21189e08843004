/*
 * Wraps an ArrayList of TaskMaterial entries in one mutable object. The same list reference is
 * stored and returned, so changes made to the list through either side are seen by both.
 */
package com.calvalio.kuangkuang.data.event;

import com.calvalio.kuangkuang.data.model.TaskMaterial;

import java.util.ArrayList;

public class TaskMaterialEvent {

    private ArrayList<TaskMaterial> materialList;

    public TaskMaterialEvent(ArrayList<TaskMaterial> materialList) {
        this.materialList = materialList;
    }

    public ArrayList<TaskMaterial> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(ArrayList<TaskMaterial> materialList) {
        this.materialList = materialList;
    }
}
