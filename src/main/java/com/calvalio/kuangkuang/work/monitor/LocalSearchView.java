/*
 * View type for LocalSearchPresenter. It adds nothing to AbstractView.
 */
package com.calvalio.kuangkuang.work.monitor;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface LocalSearchView extends AbstractView {
}
