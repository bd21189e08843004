/*
 * Callbacks the presenter uses to report a saved profile, a failed save or upload, and uploaded
 * image records back to the screen.
 */
package com.calvalio.kuangkuang.mine;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.util.List;

public interface UserInfoView extends AbstractView {
    void updateSuccess();//修改个人信息成功

    void upLoadFailed();//修改或上传失败

    void uploadImageSuccess(List<UploadImageBean> imageBean);//上传图片成功，返回图片url
}
