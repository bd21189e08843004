/*
 * Fetches a production line's task targets for a date range and passes the ProductLineTargetBean
 * to the view's getProductionTaskSuccess. The request goes to addSubscription from the base
 * presenter. Failures are only logged, and the view gets no callback.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.ProductLineTargetBean;

public class ProductionTaskPresenter extends BasePresenter<ProductionTaskView> {

    public ProductionTaskPresenter(ProductionTaskView view) {
        super(view);
    }

    /**
     * Nothing calls this automatically; the caller must supply the line id and date strings.
     */
    public void getProducionTask(String EQ_production_line_id, String start_date, String end_date) {
        addSubscription(ApiInvoker.getProductionTask(EQ_production_line_id, start_date, end_date)
                .subscribe(new ApiSubscriber<ProductLineTargetBean>() {
                    @Override
                    public void onSuccess(ProductLineTargetBean productLineTargetBean) {
                        XLog.e("获取产线的任务数据成功 ");
                        view.getProductionTaskSuccess(productLineTargetBean);
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取产线的任务数据失败 ;  code : " + code + " ; msg : " + msg);
                    }
                }));

    }
}
