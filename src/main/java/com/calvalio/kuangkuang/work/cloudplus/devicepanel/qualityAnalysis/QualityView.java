/*
 * Callback the quality presenter uses to deliver a fetched QualityModel to the screen.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.qualityAnalysis;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.QualityModel;

public interface QualityView extends AbstractView{
    void getQuality(QualityModel qualityModel);
}
