/*
 * Callback contract the production-analysis presenter uses to hand its loaded production and score
 * models to the screen that shows them.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionAnalysis;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.OperationAnalysisModel;
import com.calvalio.kuangkuang.data.model.ScoreModel;

public interface ProductAnalysisView extends AbstractView {
    public void getProductionData(OperationAnalysisModel operationAnalysisModel);

    public void getScoreData(ScoreModel scoreModel);
}
