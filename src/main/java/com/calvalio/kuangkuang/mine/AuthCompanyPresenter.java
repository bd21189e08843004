/*
 * Turns a map of upload names to files into multipart request bodies and sends them through
 * ApiInvoker. On success the view receives the returned image list and an alert is shown; on
 * failure there is only an alert and a log entry. The subscription is registered with the base
 * presenter through addSubscription.
 */
package com.calvalio.kuangkuang.mine;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AuthCompanyPresenter extends BasePresenter<AuthCompanyView> {
    public AuthCompanyPresenter(AuthCompanyView view) {
        super(view);
    }

    public void uploadImage(Map<String, File> fileMap) {
        // The linked map keeps the parts in the same order as the input map's iteration.
        LinkedHashMap<String, RequestBody> bodyHashMap = new LinkedHashMap<>();
        // 获取File并且RequestBody.create
        for (String name : fileMap.keySet()) {
            File newFile = fileMap.get(name);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), newFile);
            // The key embeds the filename in the part name, so "abc_license.jpg" becomes
            // file";filename="abc_license.jpg. The part header then carries the field name "file"
            // together with that filename.
            bodyHashMap.put("file\";filename=\"" + name, requestFile);
        }
        addSubscription(ApiInvoker.uploadImage(bodyHashMap)
                .subscribe(new ApiSubscriber<List<UploadImageBean>>() {
                    @Override
                    public void onSuccess(List<UploadImageBean> uploadImageBeen) {
                        // The view is notified before the alert, so navigation to the next screen
                        // starts at once.
                        view.uploadImageSuccess(uploadImageBeen);
                        XLog.e("图片上传成功  ");
                        alert("图片上传成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        alert("图片上传失败");
                        XLog.e("图片上传失败 ; code : " + code + " ; msg : " + msg);
                    }
                }));
    }
}
