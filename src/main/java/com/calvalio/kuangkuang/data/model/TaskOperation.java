/*
 * Read-only description of one status action button: an operation key, label text and an int
 * background. The getters return null or 0 until the fields are filled.
 */
package com.calvalio.kuangkuang.data.model;

/**
 * 任务详情页底部的一个状态操作按钮：操作 key、按钮文字、背景
 */
public class TaskOperation {

    private String key;
    private String text;
    private int background;

    public TaskOperation() {
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public int getBackground() {
        return background;
    }
}
