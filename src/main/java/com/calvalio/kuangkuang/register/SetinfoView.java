/*
 * Lets SetInfoPresenter move the profile screen on to authentication after the info is saved.
 */
package com.calvalio.kuangkuang.register;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface SetinfoView extends AbstractView{

    void openAuth();
}
