/*
 * ViewPager subclass that adds no behavior of its own; the (Context, AttributeSet) constructor is
 * the one used when it is declared in XML.
 */
package com.calvalio.kuangkuang.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 详情页的分页容器
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
