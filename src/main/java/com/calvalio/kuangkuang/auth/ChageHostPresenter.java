/*
 * Validates a typed server address and, when accepted, stores it and rebuilds the network client
 * so later requests use the new address.
 */
package com.calvalio.kuangkuang.auth;

import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.util.FlavorHelper;
import com.calvalio.kuangkuang.common.util.RetrofitWrapper;
import com.calvalio.kuangkuang.data.PrefserHelper;

public class ChageHostPresenter extends BasePresenter<ChangeHostView> {

    public ChageHostPresenter(ChangeHostView view) {
        super(view);
    }

    void resetEndPoint(String text) {
        // Only dev-flavor builds act on the text; other flavors ignore it silently, with no alert.
        if (FlavorHelper.isDev()) {
            if (!RetrofitWrapper.isValidUrl(text)) {
                alert("服务器地址有误");
            } else {
                PrefserHelper.saveServerUrl(text);
                RetrofitWrapper.rebuildRetrofit();
            }
        }
    }

}
