/*
 * Callback through which GroupManagePresenter reports that the group was dissolved.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface GroupManageView extends AbstractView{
    void deleteGroupSuccess();
}
