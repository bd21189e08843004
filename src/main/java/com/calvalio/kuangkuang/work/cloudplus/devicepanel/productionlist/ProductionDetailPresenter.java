/*
 * Loads the devices of one production line for a ProductionDetailView. When the base presenter
 * signals view creation, it requests the equipment list using the stored id, page and rows, then
 * passes a successful result to the view's getEquipListSuccess; a failure is only logged.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

public class ProductionDetailPresenter extends BasePresenter<ProductionDetailView> {

    public String id;
    public String page;
    public String rows;

    /**
     * With this constructor, id, page and rows stay null and are sent as null to the request in
     * onViewCreate.
     */
    public ProductionDetailPresenter(ProductionDetailView view) {
        super(view);
    }

    public ProductionDetailPresenter(ProductionDetailView view, String id, String page, String rows) {
        super(view);
        this.id = id;
        this.page = page;
        this.rows = rows;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        getEquipmentList(id, page, rows);
    }

    private void getEquipmentList(String EQ_production_line_id, String page, String rows) {
        addSubscription(ApiInvoker.getEquipmentListByID(EQ_production_line_id, page, rows).subscribe(new ApiSubscriber<EquipmentModel>() {
            @Override
            public void onSuccess(EquipmentModel equipmentModel) {
                // Logs the row count before handing the whole model to the view.
                XLog.e("获取产线里设备列表成功 ;" + equipmentModel.getRows().size());
                view.getEquipListSuccess(equipmentModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The view is not told about a failure, so whatever it already shows stays as it
                // was.
                XLog.e("获取产线里设备列表失败 ; code : " + code + " ; msg : " + msg);
            }
        }));
    }
}
