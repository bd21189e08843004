/*
 * Lets CompanyPrensenter hand the loaded company record to the screen.
 */
package com.calvalio.kuangkuang.mine;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.CompanyInfo;

public interface CompanyView extends AbstractView {
    void setCompanyInfo(CompanyInfo ext);
}
