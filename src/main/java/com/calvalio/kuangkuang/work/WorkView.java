/*
 * Callback WorkPresenter uses to hand a fetched WorkMenu to the screen.
 */
package com.calvalio.kuangkuang.work;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.WorkMenu;

public interface WorkView extends AbstractView {

    void setWorkMenu(WorkMenu workMenu);
}
