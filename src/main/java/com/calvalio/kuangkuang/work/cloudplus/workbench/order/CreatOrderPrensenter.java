/*
 * Backs the create-work-order screen by searching the user's equipment, loading one device's
 * details, uploading images and submitting the order. Each call starts a request through
 * ApiInvoker, registers it with addSubscription and reports success through a CreatOrderView
 * callback. A failed device search or detail lookup is only logged, so the view gets no callback.
 * Failed inserts and uploads also show an alert. Unlike CreatOrderDevicePrensenter.insertOrder,
 * insertOrderFrag sends no alarm_record_id.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.net.Uri;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.DeviceListItemBean;
import com.calvalio.kuangkuang.data.model.OrderDeviceInfo;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreatOrderPrensenter extends BasePresenter<CreatOrderView> {
    public CreatOrderPrensenter(CreatOrderView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
    }


    public void insertOrderFrag(String collection_status_snapshot,
                                String device_status_snapshot,
                                String effective,
                                String equipment_id,
                                String order_content,
                                String order_name,
                                String order_type_key,
                                String[] order_descrip_imgs,
                                String[] order_supporter_ssoids) {

        // appendQueryParameter percent-encodes each key and value, so each snapshot stays one
        // query parameter whatever characters it holds.
        Uri.Builder url = Uri.parse("https://www.orderhost.example").buildUpon()
                .path("im/workOrder/insert").appendQueryParameter("collection_status_snapshot", collection_status_snapshot)
                .appendQueryParameter("device_status_snapshot", device_status_snapshot);
        // Each array element is appended as its own repeated parameter. An empty array adds
        // nothing, and a null array throws NullPointerException.
        for (String img : order_descrip_imgs) {
            url.appendQueryParameter("order_descrip_imgs[]", img);
        }
        for (String ssoid : order_supporter_ssoids) {
            url.appendQueryParameter("order_supporter_ssoids[]", ssoid);
        }
        // The built URL goes first, and the five remaining fields are passed as separate
        // arguments.
        addSubscription(ApiInvoker.insertOrderFrag(
                url.toString(),
                effective,
                equipment_id,
                order_content,
                order_name,
                order_type_key)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        XLog.e("工单添加成功 ");
                        view.insertSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        alert("工单添加失败,请重试");
                        XLog.e("工单添加失败 ; code : " + code + " ; msg : " + msg);
                    }
                }));
    }

    /**
     * like_ue_property is passed unchanged to getUserEquipmentList. The result list goes straight
     * to getEqListSuccess.
     */
    public void getEqByProperty(String like_ue_property) {
        addSubscription(ApiInvoker.getUserEquipmentList(like_ue_property).subscribe(new ApiSubscriber<List<DeviceListItemBean>>() {
            @Override
            public void onSuccess(List<DeviceListItemBean> deviceListItemBeen) {
                view.getEqListSuccess(deviceListItemBeen);
                XLog.e("获取设备列表成功 ; size :  ");
            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("获取设备列表失败 ; code : " + code + " ; msg : " + msg);
            }
        }));
    }

    /**
     * Fetches one device by equipment_id and hands the resulting OrderDeviceInfo to
     * getDeviceInfoSuccess.
     */
    public void getUEVOById(String equipment_id) {
        addSubscription(ApiInvoker.getUEByID(
                equipment_id)
                .subscribe(new ApiSubscriber<OrderDeviceInfo>() {
                    @Override
                    public void onSuccess(OrderDeviceInfo orderDeviceInfo) {
                        XLog.e("获取设备信息成功  ");
                        view.getDeviceInfoSuccess(orderDeviceInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取设备信息失败 ; code : " + code + " ; msg : " + msg);
                    }
                }));
    }

    /**
     * 上传图片
     *
     * @param fileMap
     */
    public void uploadImages(Map<String, File> fileMap) {
        // Insertion order is kept, so the bodies follow the order in which fileMap yields its
        // keys.
        LinkedHashMap<String, RequestBody> bodyHashMap = new LinkedHashMap<>();
        for (String name : fileMap.keySet()) {
            File newFile = fileMap.get(name);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), newFile);
            // For the name a.jpg the key is the text file";filename="a.jpg, which puts a filename
            // after the name file.
            bodyHashMap.put("file\";filename=\"" + name, requestFile);
        }
        addSubscription(ApiInvoker.uploadImage(bodyHashMap).subscribe(new ApiSubscriber<List<UploadImageBean>>() {
            @Override
            public void onSuccess(List<UploadImageBean> imageBean) {
                view.uploadImageSuccess(imageBean);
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
