/*
 * Node of a department tree used for an expandable view. JSON supplies the id, name, child counts
 * and parent id, while the superior and inferiors links are wired up afterwards through the
 * setters. Level, root status and visibility are derived by walking the superior links, so they
 * are only correct once those links are set. Collapsing a node also collapses every node below it
 * through the inferiors lists, but expanding affects only the node itself.
 */
package com.calvalio.kuangkuang.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Department {
    //部门ID
    private String id;
    //部门名字
    private String name;
    //部门员工数量
    @SerializedName("child_user_num")
    private int employeeCount;
    //下级部门数量
    @SerializedName("child_department_num")
    private int inferiorCount;
    //上级部门ID
    @SerializedName("parent_id")
    private String superiorId;
    //下级部门列表
    private List<Department> inferiors;
    //上级部门
    private Department superior;

    /**
     * Starts collapsed. Only setExpanded changes it.
     */
    private boolean expanded=false;

    /**
     * Leaves all fields empty, with counts at 0 and both links null, so such a node counts as a
     * root and a leaf until filled.
     */
    public  Department(){}
    //只有根部门有
    public Department(String id, String name, int employeeCount, int inferiorCount) {
        this.id = id;
        this.name = name;
        this.employeeCount = employeeCount;
        this.inferiorCount = inferiorCount;
    }

    //普通部门都有
    public Department(String id, String name,  String superiorId,int employeeCount, int inferiorCount) {
        this.id = id;
        this.name = name;
        this.superiorId=superiorId;
        this.employeeCount = employeeCount;
        this.inferiorCount = inferiorCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEmployeeCount() {
        return employeeCount;
    }

    public void setEmployeeCount(int employeeCount) {
        this.employeeCount = employeeCount;
    }

    public int getInferiorCount() {
        return inferiorCount;
    }

    public void setInferiorCount(int inferiorCount) {
        this.inferiorCount = inferiorCount;
    }

    /**
     * Decided by the superior object, not by superiorId. A node with a parent_id from JSON still
     * counts as a root until setSuperior links it.
     */
    public boolean isRoot(){
        return superior ==null;
    }
    /**
     * Uses the count, not the inferiors list, so a node can be a non-leaf while its list is still
     * null or empty.
     */
    public boolean isLeaf(){
        return  inferiorCount==0;
    }

    public boolean hasInferior(){return inferiorCount>0;}
    /**
     * Checks the id string, so it can disagree with isRoot when the superior link has not been
     * set.
     */
    public boolean hasSuperior(){return !TextUtils.isEmpty(superiorId);}
    /**
     * True both for a list that was never set and for an empty one.
     */
    public boolean isInferiorsEmpty(){return inferiors==null||inferiors.isEmpty();}


    /**
     * 根部门层级为0
     **/
    public int getLevel(){
        // Recurses up the superior chain, for example root 0, child 1, grandchild 2. A cycle in
        // the superior links would recurse without end.
        return (superior== null)?0:superior.getLevel()+1;
    }

    //上级部分是否仍处于展开状态
    public  boolean isSuperiorExpanded(){
        // True only when every ancestor up to the root is expanded. For example, with root A
        // expanded and parent B collapsed, a child of B gets false at B.
        return superior!=null&& superior.isExpanded()&&(superior.isRoot()|| superior.isSuperiorExpanded());
    }

    /**
     * Collapsing propagates down the whole subtree recursively, while expanding leaves children as
     * they were, so reopening a node shows its children collapsed.
     */
    public void setExpanded(boolean expanded){
        this.expanded=expanded;
        if (!expanded && inferiors != null){
            for (Department department:inferiors) {
                department.setExpanded(this.expanded);
            }
        }
    }
    public  boolean isExpanded(){
        return expanded;
    }
    /**
     * A null superior leaves superiorId untouched, so hasSuperior can stay true while isRoot
     * becomes true.
     */
    public void setSuperior(Department superior){
        if (superior!=null){
            this.superiorId= superior.getId();
        }
        this.superior=superior;
    }
    /**
     * Stores the list reference only. It neither updates inferiorCount nor sets each child's
     * superior.
     */
    public void setInferiors(List<Department> inferiors){
        this.inferiors=inferiors;
    }

    public List<Department> getInferiors(){
        return inferiors;
    }

    public String getSuperiorId() {
        return superiorId;
    }

    public void setSuperiorId(String superiorId) {
        this.superiorId = superiorId;
    }
}
