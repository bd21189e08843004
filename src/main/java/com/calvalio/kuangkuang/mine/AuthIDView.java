/*
 * Callbacks the presenter uses: the upload result with its side flag, and a successful submission.
 */
package com.calvalio.kuangkuang.mine;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.util.List;

public interface AuthIDView extends AbstractView {

    void uploadImageSuccess(List<UploadImageBean> imageBean ,boolean face);//上传图片成功，返回图片url
    void AuthSuccess();
}
