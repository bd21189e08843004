/*
 * Action codes a department row reports: open its employee list, or expand its inferior
 * departments.
 */
package com.calvalio.kuangkuang.contacts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DepartmentClickType {
    int CLICK_TYPE_EMPLOYEE_LIST = 1000;
    int CLICK_TYPE_INFERIOR_DEPARTMENT = 1001;
}
