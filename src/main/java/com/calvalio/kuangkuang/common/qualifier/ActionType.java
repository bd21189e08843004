package com.calvalio.kuangkuang.common.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 操作类型
 */

// 确保注解只作用于源码
@Retention(RetentionPolicy.SOURCE)
public @interface ActionType {
    /**
     * 点击 - 短按
     */
    int CLICK_TYPE_SHORT_CLICKED = 1000;
    /**
     * 点击 - 长按
     */
    int CLICK_TYPE_LONG_CLICKED = 1001;
    /**
     * 焦点变化 - 获得焦点
     */
    int FOCUS_TYPE_HAS_FOCUS = 2000;
}
