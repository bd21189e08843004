/*
 * Fetches task data for one piece of equipment over a date range and reports it to an
 * EquipTaskView. On success the model goes to getEqTaskSuccess. On failure getFailed is called
 * before logging, so the view hears back either way.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.EquipmentTaskDataModel;

public class EquipTaskPresenter extends BasePresenter<EquipTaskView>{

    public EquipTaskPresenter(EquipTaskView view) {
        super(view);
    }

    public void getEquipTaskData( String task_id, String eq_equipment_id, String start_date, String end_date) {
        // Arguments are passed unchanged to ApiInvoker, and the subscription is registered through
        // addSubscription from BasePresenter.
        addSubscription(ApiInvoker.getEquipTaskData( task_id , eq_equipment_id, start_date,  end_date )
                .subscribe(new ApiSubscriber<EquipmentTaskDataModel>() {
                    @Override
                    public void onSuccess(EquipmentTaskDataModel productLineTargetBean) {
                        XLog.e("获取设备任务数据成功 : " + productLineTargetBean.toString());
                        view.getEqTaskSuccess(productLineTargetBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The code and message are only logged; the view gets no detail about the
                        // cause.
                        view.getFailed();
                        XLog.e("获取设备任务数据失败 ; code : " + code + " ; msg : " + msg);
                    }
                }));
    }
}
