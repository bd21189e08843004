/*
 * Sends profile edits and avatar images to the server through ApiInvoker and reports each outcome
 * back to the UserInfoView. Each request's subscription is registered with addSubscription, and
 * both failure paths call view.upLoadFailed.
 */
package com.calvalio.kuangkuang.mine;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.BackStatus;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    public UserInfoPresenter(UserInfoView view) {
        super(view);
    }

    /**
     * Parameters are forwarded unchanged. Success calls view.updateSuccess, and failure logs the
     * code and message and then alerts.
     */
    public void updateContactsInfo(String id, String head_icon, String nickname, String mobile, String sex, String birthday) {
        addSubscription(ApiInvoker.updateContactsInfo(id, head_icon, nickname, mobile, sex, birthday).subscribe(new ApiSubscriber<BackStatus>() {

            @Override
            public void onSuccess(BackStatus backStatus) {
                XLog.e("修改成功");
                view.updateSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                view.upLoadFailed();
                XLog.e("修改个人信息失败 ; code : " + code + " ; msg : " + msg);
                alert("修改个人信息失败 ");
            }
        }));
    }

    public void uploadImage(Map<String, File> fileMap) {
        // LinkedHashMap keeps the parts in fileMap's iteration order; an empty fileMap still sends
        // a request with no parts.
        LinkedHashMap<String, RequestBody> bodyHashMap = new LinkedHashMap<>();
        for (String name : fileMap.keySet()) {
            File newFile = fileMap.get(name);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), newFile);
            // The key carries embedded quotes so that, set inside a quoted part name, it reads
            // file";filename="name. This gives a part named file with the map key as its file
            // name; e.g. key avatar.jpg yields filename="avatar.jpg".
            bodyHashMap.put("file\";filename=\"" + name, requestFile);
        }
        addSubscription(ApiInvoker.uploadImage(bodyHashMap).subscribe(new ApiSubscriber<List<UploadImageBean>>() {

            @Override
            public void onSuccess(List<UploadImageBean> uploadImageBeen) {
                // The view gets the server's list of upload results before the success alert is
                // shown.
                view.uploadImageSuccess(uploadImageBeen);
                XLog.e("图片上传成功  ");
                alert("图片上传成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                view.upLoadFailed();
                alert("图片上传失败");
                XLog.e("图片上传失败 ; code : " + code + " ; msg : " + msg);
            }
        }));
    }
}
