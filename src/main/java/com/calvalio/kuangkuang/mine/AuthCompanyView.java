/*
 * Callback contract through which the presenter hands the list of uploaded images back to the
 * company authentication screen.
 */
package com.calvalio.kuangkuang.mine;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.util.List;

public interface AuthCompanyView extends AbstractView {
    void uploadImageSuccess(List<UploadImageBean> imageBeans);
}
