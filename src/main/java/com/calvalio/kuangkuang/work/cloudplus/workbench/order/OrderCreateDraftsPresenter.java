/*
 * Presenter for creating a work order from a draft: as soon as its view is created it loads the
 * detail of the order whose id it was given, and it offers order insertion and image upload on
 * request. Each request is an observable from ApiInvoker registered through BasePresenter's
 * addSubscription. Success results go to the matching OrderCreateDraftsView callback, while
 * failures only show an alert and log the code and message.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.net.Uri;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.OrderDetailBean;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderCreateDraftsPresenter extends BasePresenter<OrderCreateDraftsView> {

    /**
     * Order id passed in at construction and used only for the detail request.
     */
    private String EQ_order_id;

    public OrderCreateDraftsPresenter(OrderCreateDraftsView view, String EQ_order_id) {
        super(view);
        this.EQ_order_id = EQ_order_id;

    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();

        // The detail request is sent each time onViewCreate runs, so a recreated view triggers a
        // new fetch.
        initOrderDetail(EQ_order_id);
    }


    private void initOrderDetail(String EQ_order_id) {

        addSubscription(ApiInvoker.getOrderDetail(EQ_order_id)
                .subscribe(new ApiSubscriber<OrderDetailBean>() {
                    @Override
                    public void onSuccess(OrderDetailBean orderDetailModel) {
                        XLog.e("获取工单详情成功 : " + "success ");
                        view.getOrderDetailSuccess(orderDetailModel);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the view receives no callback, so it has to cope with the
                        // detail never arriving.
                        alert("获取工单详情失败,请重试");
                        XLog.e("获取工单详情失败 ; code :  " + code + " ; msg : " + msg);
                    }
                }));
    }


    /**
     * 添加工单，图片和协助人员 id 以数组形式拼接在 url 的查询参数中
     */
    public void insertOrder(String alarm_record_id,
                            String collection_status_snapshot,
                            String device_status_snapshot,
                            String effective, String equipment_id,
                            String order_content,
                            String order_name, String order_type_key, String[] order_descrip_imgs,
                            String[] order_supporter_ssoids) {

        // Only the two snapshots and the two arrays travel in this URL; the remaining arguments
        // are passed to ApiInvoker.insertOrder separately.
        Uri.Builder url = Uri.parse("https://api.example")
                .buildUpon()
                .path("im/workOrder/insert")
                .appendQueryParameter("collection_status_snapshot", collection_status_snapshot)
                .appendQueryParameter("device_status_snapshot", device_status_snapshot);

        // Each element becomes its own parameter under the same bracketed key, e.g. {"a","b"}
        // yields order_descrip_imgs[]=a and order_descrip_imgs[]=b; an empty array adds nothing
        // and a null array throws NullPointerException.
        for (String img : order_descrip_imgs) {
            url.appendQueryParameter("order_descrip_imgs[]", img);
        }
        for (String ssoid : order_supporter_ssoids) {
            url.appendQueryParameter("order_supporter_ssoids[]", ssoid);
        }


        addSubscription(ApiInvoker.insertOrder(url.toString(), alarm_record_id, effective, equipment_id, order_content, order_name, order_type_key).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                XLog.e("工单添加成功  ");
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
     * Each map key serves as the uploaded file name and each value as the file sent with it.
     */
    public void uploadImages(Map<String, File> fileMap){

        // LinkedHashMap keeps the parts in the iteration order of fileMap's key set.
        LinkedHashMap<String ,RequestBody> bodyHashMap = new LinkedHashMap<>();
        Set<String> keys = fileMap.keySet();
        for (String name : keys) {
            File newFile = fileMap.get(name);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), newFile);

            // The key holds quote characters so that, wrapped as a part name in quotes, it reads
            // name="file";filename="a.jpg" for the name a.jpg.
            bodyHashMap.put("file\";filename=\"" + name, requestFile);
        }


        addSubscription(ApiInvoker.uploadImage(bodyHashMap).subscribe(new ApiSubscriber<List<UploadImageBean>>() {
            @Override
            public void onSuccess(List<UploadImageBean> imageBean) {
                view.uploadImageSuccess(imageBean);
                XLog.e("图片上传成功  ");
                // The view is notified before the success alert is shown.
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
