/*
 * Loads the device list for EquipmentListView and reports back through its success or failure
 * callbacks. A first load starts as soon as the view is created, and later loads come from the
 * view's pull-to-refresh. Each request is registered with addSubscription on the base presenter.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

public class EquipmentListPresenter extends BasePresenter<EquipmentListView> {

    private String page;
    private String rows;

    public EquipmentListPresenter(EquipmentListView view) {
        super(view);
    }

    /**
     * 初始化
     */
    @Override
    protected void onViewCreate() {
        super.onViewCreate();

        // Starts loading right away with page "1" and rows "999", the same arguments used on a
        // refresh.
        getEquipmentList("1", "999");

    }

    /**
     * On success the model goes to the view first and is logged afterwards. On failure the code
     * and message are logged, then the view is told without any details, so the view cannot tell
     * one failure from another.
     */
    void getEquipmentList(String page, String rows) {
        addSubscription(ApiInvoker.getEquipmentList(page, rows)
                .subscribe(new ApiSubscriber<EquipmentModel>() {
                    @Override
                    public void onSuccess(EquipmentModel equipmentLists) {
                        view.getEquipmentListSuccess(equipmentLists);
                        XLog.e("获取设备列表成功" + equipmentLists.toString());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取设备列表失败 : code" + code + ";msg" + msg);
                        view.getEquipmentListFailed();
                    }
                }));
    }

}
