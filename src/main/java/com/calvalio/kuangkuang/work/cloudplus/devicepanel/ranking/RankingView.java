/*
 * Callback through which the ranking presenter delivers a fetched list of device rankings to the
 * screen for display.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.ranking;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.RankingProductionListModel;

import java.util.List;

public interface RankingView extends AbstractView{
    void getRankingList(List<RankingProductionListModel> rankingProductionListModels);
}
