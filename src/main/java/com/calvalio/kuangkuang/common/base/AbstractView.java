/*
 * Minimal view contract that presenters use to get a Context and to close the page.
 */
package com.calvalio.kuangkuang.common.base;

import android.content.Context;

/**
 * MVP 视图的公共接口
 */
public interface AbstractView {

    Context getContext();

    void closePage();
}
