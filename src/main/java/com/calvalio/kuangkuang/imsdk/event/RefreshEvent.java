/*
 * Relays the IM SDK's refresh callback to observers of one shared instance, once init has attached
 * it to a user config.
 */
package com.calvalio.kuangkuang.imsdk.event;

import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;

import java.util.Observable;

/**
 * 登录后数据同步完成、需要刷新界面的通知
 */
public class RefreshEvent extends Observable implements TIMRefreshListener {

    private static volatile RefreshEvent instance;

    private RefreshEvent() {
    }

    public static RefreshEvent getInstance() {
        if (instance == null) {
            synchronized (RefreshEvent.class) {
                if (instance == null) {
                    instance = new RefreshEvent();
                }
            }
        }
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config.setRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        setChanged();
        // No argument is passed, so observers receive null as the update argument.
        notifyObservers();
    }
}
