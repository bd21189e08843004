/*
 * Holds one permission code string; null until filled reflectively.
 */
package com.calvalio.kuangkuang.data.model;

/**
 * 当前用户对任务拥有的一项权限
 */
public class TaskPermission {

    private String code;

    public String getCode() {
        return code;
    }
}
