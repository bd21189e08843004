/*
 * Loads the company information for CompanyView. The request starts from onViewCreate and is
 * registered through addSubscription. On success the CompanyInfo is logged and passed to
 * setCompanyInfo. On failure the code and message are logged and the view keeps its layout
 * defaults.
 */
package com.calvalio.kuangkuang.mine;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.CompanyInfo;

/**
 * desc   : 公司信息
 */

public class CompanyPrensenter extends BasePresenter<CompanyView> {

    public CompanyPrensenter(CompanyView view) {
        super(view);
    }


    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        getCompanyInfo();
    }

    /**
     * 获取公司信息
     */

    private void getCompanyInfo() {
        addSubscription(ApiInvoker.getCompanyInfo()
                .subscribe(new ApiSubscriber<CompanyInfo>() {
                    @Override
                    public void onSuccess(CompanyInfo userInfo) {
                        // userInfo is dereferenced for the log before the view sees it, so the
                        // result is assumed to be non-null.
                        XLog.e("获取公司信息"+userInfo.toString());
                        view.setCompanyInfo(userInfo);


                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取公司信息失败: code ="+code+";msg ="+msg);
                    }
                }));
    }
}
