/*
 * Loads all production lines as soon as the view is created, then fetches each line's equipment
 * separately. The view receives the whole line model first. After that, one equipment request
 * starts per row, and each result comes back tagged with its line id so the view can key it. Each
 * equipment result is also posted as a sticky EquipmentEvent on the default EventBus.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.event.EquipmentEvent;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

import org.greenrobot.eventbus.EventBus;

public class ProductionPresenter extends BasePresenter<ProductionView> {
    public String page;
    public String rows;
    public String EQ_production_line_id;

    public ProductionPresenter(ProductionView view) {

        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // Asks for page "1" with up to "999" rows; no further pages are ever requested.
        initProductionLineList("1", "999");
    }

    private void initProductionLineList(String page, String rows) {
        addSubscription(ApiInvoker.getProductionList(page, rows).subscribe(new ApiSubscriber<ProductionListModel>() {
            @Override
            public void onSuccess(ProductionListModel productionListModel) {
                XLog.e("获取产线成功 : " + productionListModel.getTotal());
                view.getProductionList(productionListModel);

                // The requests run independently, so results can arrive in any order; the view
                // keys them by productionID.
                for (int i = 0; i < productionListModel.getRows().size(); i++) {
                    String productionID = productionListModel.getRows().get(i).getId();
                    initEquipmentListByProductionID(productionID, "1", "999");
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("获取产线失败 : code " + code + " ; msg : " + msg);
            }
        }));
    }

    private void initEquipmentListByProductionID(String productionID, String page, String rows) {
        addSubscription(ApiInvoker.getEquipmentListByID(productionID, page, rows).subscribe(new ApiSubscriber<EquipmentModel>() {
            @Override
            public void onSuccess(EquipmentModel equipmentModel) {
                XLog.e("产线ID获取设备列表成功 : " + equipmentModel.getRows());
                // productionID is captured from the enclosing call, so each response is matched to
                // the line it was requested for.
                view.getEquipmentByIDSuccess(equipmentModel, productionID);
                // A sticky post replaces the previous sticky EquipmentEvent, so with several lines
                // the one kept is whichever response finished last.
                EventBus.getDefault().postSticky(new EquipmentEvent(equipmentModel));

            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("产线ID获取设备列表失败 : code" + code + " ; msg : " + msg);
            }
        }));
    }
}
