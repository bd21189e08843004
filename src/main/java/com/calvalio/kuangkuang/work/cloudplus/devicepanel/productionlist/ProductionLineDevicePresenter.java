/*
 * Fetches device data over a date range, either for a whole production line or for one piece of
 * equipment, and hands the result to the view. Both methods subscribe to an ApiInvoker observable
 * and pass the subscription to addSubscription from the base presenter. Both report success
 * through the same view callback, so the view cannot tell which query produced a result.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.ProductionLineDeviceBean;

public class ProductionLineDevicePresenter extends BasePresenter<ProductionLineDeviceView> {

    public ProductionLineDevicePresenter(ProductionLineDeviceView view) {
        super(view);
    }

    /**
     * 获取产线绑定的设备数据
     */
    public void getProductionStatusRecords(String query_type, String eq_production_line_id, String start_date, String end_date) {
        // Filters by production line id; start_date and end_date are passed through unchanged as
        // strings.
        addSubscription(ApiInvoker.getProductionDeviceData(query_type, eq_production_line_id, start_date, end_date)
                .subscribe(new ApiSubscriber<ProductionLineDeviceBean>() {
                    @Override
                    public void onSuccess(ProductionLineDeviceBean productionLineDeviceBean) {
                        XLog.e("获取产线的设备数据成功 ");
                        view.getProductionEquipmentDataSuccess(productionLineDeviceBean);
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure is only logged with its code and message; the view gets no
                        // callback, so it keeps whatever it already shows.
                        XLog.e("获取产线的设备数据失败  ; code : " + code + " ; " + msg);
                    }
                }));

    }


    /**
     * 获取主设备的数据
     */
    public void getProductionStatusRecordsV1(String query_type, String EQ_equipment_id, String start_date, String end_date) {
        // Same flow as getProductionStatusRecords, but filters by EQ_equipment_id through
        // getProductionDeviceDataV1.
        addSubscription(ApiInvoker.getProductionDeviceDataV1(query_type, EQ_equipment_id, start_date, end_date)
                .subscribe(new ApiSubscriber<ProductionLineDeviceBean>() {
                    @Override
                    public void onSuccess(ProductionLineDeviceBean productionLineDeviceBean) {
                        XLog.e("获取产线的Primary主设备数据成功 ");
                        view.getProductionEquipmentDataSuccess(productionLineDeviceBean);
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取产线的Primary主设备数据失败  ; code : " + code + " ; " + msg);
                    }
                }));

    }

}
