/*
 * Turns the activity's file map into multipart bodies for ApiInvoker.uploadImage, and sends the
 * three URLs to ApiInvoker.auth. Results go back through AuthIDView, together with the side flag
 * for uploads.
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

public class AuthIDPresenter extends BasePresenter<AuthIDView> {

    public AuthIDPresenter(AuthIDView view) {
        super(view);
    }

    //face、back  图片上传
    public void uploadImage(Map<String, File> fileMap,final boolean face) {
        LinkedHashMap<String, RequestBody> bodyHashMap = new LinkedHashMap<>();
        for (String name : fileMap.keySet()) {
            File newFile = fileMap.get(name);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), newFile);
            // The key is built with quotes so that, written as a quoted part name, the header
            // reads name="file";filename="u1_license.jpg".
            bodyHashMap.put("file\";filename=\"" + name, requestFile);
        }
        // face is captured here and handed back unchanged, so the view knows which side's URL
        // arrived.
        addSubscription(ApiInvoker.uploadImage(bodyHashMap).subscribe(new ApiSubscriber<List<UploadImageBean>>() {
            @Override
            public void onSuccess(List<UploadImageBean> uploadImageBeen) {
                view.uploadImageSuccess(uploadImageBeen,face);
                XLog.e("图片上传成功  ");
                alert("图片上传成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                alert("图片上传失败");
                XLog.e("图片上传失败 ; code : "+code+" ; msg : "+msg);
            }
        }));
    }

    //提交审核
    public void auth(String business_license_url , String legal_person_ID_reverse_url, String legal_person_ID_front_url){
        // A success only closes the view. A failure shows the server's message.
        addSubscription(ApiInvoker.auth(business_license_url, legal_person_ID_reverse_url,legal_person_ID_front_url).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                XLog.e("提交审核成功  ");
                view.AuthSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                alert(msg);
                XLog.e("提交审核失败 ; code  : "+code+" ; msg : "+msg);
            }
        }));
    }
}
