/*
 * Holds one task's detail record as deserialized by Gson, with each field bound to a JSON key
 * through @SerializedName, so the Java field names differ from the wire names. Most members are
 * plain accessors, but two getters derive their values. getTaskStatusKey combines the stored key
 * with the two review fields through TaskStatusHelper. getDueDate cuts a fixed slice out of the
 * end-time text. The three lists of materials, operations and permissions are stored and returned
 * as the same list objects, so changes made through a getter's result show up in this object.
 */
package com.calvalio.kuangkuang.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask.TaskStatusHelper;

import java.util.ArrayList;

public class TaskDetails {

    /**
     * Comes from "task_status_value" and is returned unchanged, unlike taskStatusKey below, which
     * is only read through TaskStatusHelper.
     */
    @SerializedName(value = "task_status_value")
    private String taskStatus;

    @SerializedName(value = "task_status_key")
    private String taskStatusKey;

    /**
     * An int flag from "is_audit". It is never read on its own here: getTaskStatusKey passes it
     * together with reviewResult.
     */
    @SerializedName(value = "is_audit")
    private int isReviewed;

    @SerializedName(value = "task_audit_ispass")
    private int reviewResult;

    @SerializedName(value = "task_name")
    private String taskName;

    @SerializedName(value = "leader_name")
    private String taskLeader;

    /**
     * Times arrive as preformatted text ("_text" keys) and are not parsed here, apart from the
     * fixed character slice that getDueDate takes from endTime.
     */
    @SerializedName(value = "scheduled_start_time_text")
    private String startTime;

    @SerializedName(value = "scheduled_end_time_text")
    private String endTime;

    @SerializedName(value = "device_name")
    private String equipmentName;

    @SerializedName(value = "product_name")
    private String productName;

    @SerializedName(value = "order_production")
    private int orderAmount;

    @SerializedName(value = "scheduled_production")
    private int plannedProduction;

    @SerializedName(value = "sop_name")
    private String productionTech;

    /**
     * Unlike the other quantities, this one is kept as a String, exactly as received, with no
     * numeric parsing.
     */
    @SerializedName(value = "standard_capacity")
    private String standardCapacity;

    @SerializedName(value = "scheduled_debug_time")
    private int debuggingDuration;

    /**
     * These three lists use camelCase JSON keys rather than the snake_case keys above. Any of them
     * stays null when its key is absent from the JSON.
     */
    @SerializedName(value = "productBOMVOList")
    private ArrayList<TaskMaterial> materialList;

    @SerializedName(value = "taskDetailChangeStatusBtnList")
    private ArrayList<TaskOperation> operationList;

    @SerializedName(value = "taskPermission")
    private ArrayList<TaskPermission> permissionList;

    /**
     * Gson can build the object through this no-argument constructor and then fill fields by
     * reflection. Fields missing from the JSON keep their defaults of null or 0.
     */
    public TaskDetails() {
    }

    /**
     * Stores every argument as given, including the three list references, without copying or null
     * checks.
     */
    public TaskDetails(String taskStatus, String taskStatusKey, int isReviewed, int reviewResult, String taskName,
                       String taskLeader, String startTime, String endTime, String equipmentName, String productName,
                       int orderAmount, int plannedProduction, String productionTech, String standardCapacity,
                       int debuggingDuration, ArrayList<TaskMaterial> materialList,
                       ArrayList<TaskOperation> operationList, ArrayList<TaskPermission> permissionList) {
        this.taskStatus = taskStatus;
        this.taskStatusKey = taskStatusKey;
        this.isReviewed = isReviewed;
        this.reviewResult = reviewResult;
        this.taskName = taskName;
        this.taskLeader = taskLeader;
        this.startTime = startTime;
        this.endTime = endTime;
        this.equipmentName = equipmentName;
        this.productName = productName;
        this.orderAmount = orderAmount;
        this.plannedProduction = plannedProduction;
        this.productionTech = productionTech;
        this.standardCapacity = standardCapacity;
        this.debuggingDuration = debuggingDuration;
        this.materialList = materialList;
        this.operationList = operationList;
        this.permissionList = permissionList;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getIsReviewed() {
        return isReviewed;
    }

    public void setIsReviewed(int isReviewed) {
        this.isReviewed = isReviewed;
    }

    public int getReviewResult() {
        return reviewResult;
    }

    public void setReviewResult(int reviewResult) {
        this.reviewResult = reviewResult;
    }

    /**
     * Does not return the stored field directly. It hands isReviewed, reviewResult and the raw key
     * to TaskStatusHelper.getStatusKey, so the result can differ from what setTaskStatusKey
     * stored. Changing either review field can change what this returns.
     */
    public String getTaskStatusKey() {
        return TaskStatusHelper.getStatusKey(isReviewed, reviewResult, taskStatusKey);
    }

    public void setTaskStatusKey(String taskStatusKey) {
        this.taskStatusKey = taskStatusKey;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskLeader() {
        return taskLeader;
    }

    public void setTaskLeader(String taskLeader) {
        this.taskLeader = taskLeader;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getPlannedProduction() {
        return plannedProduction;
    }

    public void setPlannedProduction(int plannedProduction) {
        this.plannedProduction = plannedProduction;
    }

    public String getProductionTech() {
        return productionTech;
    }

    public void setProductionTech(String productionTech) {
        this.productionTech = productionTech;
    }

    public String getStandardCapacity() {
        return standardCapacity;
    }

    public void setStandardCapacity(String standardCapacity) {
        this.standardCapacity = standardCapacity;
    }

    public int getDebuggingDuration() {
        return debuggingDuration;
    }

    public void setDebuggingDuration(int debuggingDuration) {
        this.debuggingDuration = debuggingDuration;
    }

    public ArrayList<TaskMaterial> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(ArrayList<TaskMaterial> materialList) {
        this.materialList = materialList;
    }

    public ArrayList<TaskOperation> getOperationList() {
        return operationList;
    }

    public void setOperationList(ArrayList<TaskOperation> operationList) {
        this.operationList = operationList;
    }

    public ArrayList<TaskPermission> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(ArrayList<TaskPermission> permissionList) {
        this.permissionList = permissionList;
    }

    /**
     * Returns "" when endTime is null or empty. Otherwise it returns characters 5 through 9 (five
     * characters): for "abcdefghijkl" the result is "fghij". An endTime that is non-empty but
     * shorter than 10 characters makes substring throw StringIndexOutOfBoundsException.
     */
    public String getDueDate() {
        return TextUtils.isEmpty(this.endTime) ? "" : endTime.substring(5, 10);
    }
}
