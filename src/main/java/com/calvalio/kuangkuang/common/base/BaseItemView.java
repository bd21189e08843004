/*
 * Base for list-row views of the smart-adapters library: ButterKnife binds the views once the
 * layout is inflated, and subclasses may opt in to reporting row taps.
 */
package com.calvalio.kuangkuang.common.base;

import android.content.Context;
import android.view.View;

import com.calvalio.kuangkuang.common.qualifier.ActionType;

import butterknife.ButterKnife;
import io.nlopez.smartadapters.views.BindableFrameLayout;

/**
 * 列表项视图基类：布局由 getLayoutId() 给出，加载后绑定 ButterKnife
 */
public abstract class BaseItemView<T> extends BindableFrameLayout<T> {

    public BaseItemView(Context context) {
        super(context);
    }

    @Override
    public void onViewInflated() {
        ButterKnife.bind(this);
    }

    /**
     * 点击整项时通知监听者 CLICK_TYPE_SHORT_CLICKED
     */
    protected void listenShortClick() {
        // Replaces any earlier click listener on the row.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(ActionType.CLICK_TYPE_SHORT_CLICKED);
            }
        });
    }
}
