/*
 * Callback the contact presenter uses to deliver the fetched work-order contacts to the screen.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ContactBean;

import java.util.List;

public interface AddContactView extends AbstractView{
    void initContactsSuccess(List<ContactBean> ContactBeen);
}
