/*
 * Fetches device status records for the equipment screen and passes a successful result to the
 * view through getEquipmentDataSuccess. Failures are only logged, and the view is not told about
 * them. Each request's subscription is handed to addSubscription.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.EquipmentProductionStateBean;

public class EquipmentDataPresenter extends BasePresenter<EquipmentDataView> {

    /**
     * Set only by the two-argument constructor; getDeviceStatusRecords takes its equipment id as a
     * separate parameter.
     */
    public String EQ_equipment_id;
    public String query_type;
    public String start_date;
    public String end_date;

    public EquipmentDataPresenter(EquipmentDataView view) {
        super(view);
    }

    public EquipmentDataPresenter(EquipmentDataView eqDetailView, String eqEquipment_id) {
        super(eqDetailView);
        this.EQ_equipment_id = eqEquipment_id;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();

    }

    /**
     * The four arguments go unchanged to ApiInvoker.getDeviceStatusRecords, and the result comes
     * back in the ApiSubscriber callbacks below.
     */
    public void getDeviceStatusRecords(String query_type, String start_date, String end_date,String eq_equipment_id) {
        addSubscription(ApiInvoker.getDeviceStatusRecords(query_type,start_date,end_date,eq_equipment_id).subscribe(new ApiSubscriber<EquipmentProductionStateBean>() {
            @Override
            public void onSuccess(EquipmentProductionStateBean equipmentProductionStateBean) {
                XLog.e("获取设备详情,设备数据成功 : success ; size : " + equipmentProductionStateBean.toString());
                view.getEquipmentDataSuccess(equipmentProductionStateBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // No view call on failure, so the screen keeps whatever it was already showing.
                XLog.e("获取设备详情,设备数据失败 ; code : " + code + " ; msg : " + msg);
            }
        }));
    }
}
