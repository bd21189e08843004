/*
 * Loads the signed-in user's profile and sends QR-code login confirmations for other devices.
 * getContactsInfo pushes the profile to the view and also posts it as a sticky UserinfoEvent.
 * authorizationLogin parses the scanned text and picks one of three ApiInvoker endpoints by its
 * prefix. Each request is registered through BasePresenter.addSubscription.
 */
package com.calvalio.kuangkuang.mine;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.event.UserinfoEvent;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

import org.greenrobot.eventbus.EventBus;

class MinePresenter extends BasePresenter <MineView> {
    /**
     * Username given at construction, used only for the automatic fetch in onViewCreate.
     */
    private String userName;
    public MinePresenter(MineView view,String userName) {
        super(view);
        this.userName=userName;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        getContactsInfo(userName);
    }
    public void getContactsInfo(String userName){
        addSubscription(ApiInvoker.getSelfContactsInfos(userName).subscribe(new ApiSubscriber<ContactsInfo>() {
            @Override
            public void onSuccess(ContactsInfo ext) {
                view.setContactsInfo(ext);
                // Sticky posting keeps the latest profile in EventBus, so subscribers that
                // register later still receive it.
                EventBus.getDefault().postSticky(new UserinfoEvent(ext));
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the view keeps its current data, and only a log entry is written.
                XLog.e("获取用户信息出错："+msg);
            }
        }));
    }

    void authorizationLogin(String deviceID) {
        // Example: "tv&ABC123" splits into ["tv", "ABC123"], so the TV endpoint gets "ABC123". The
        // matched cases read split[1], so the text must contain "&".
        String[] split = deviceID.split("&");
        String s = split[0];
        // A prefix other than tv, mes or yunpai matches no case, and nothing is sent.
        switch (s) {
            case "tv":
                    addSubscription(ApiInvoker.sendAuthorizationTV(split[1]).subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String result) {
                            XLog.e(result);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // Failures are shown to the user through alert as well as logged,
                            // while successes are only logged.
                            alert(msg);
                            XLog.e(msg);
                        }
                    }));
                break;
            case "mes":
                addSubscription(ApiInvoker.sendAuthorizationMES(split[1]).subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        XLog.e(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        alert(msg);
                        XLog.e(msg);
                    }
                }));
                break;
            case "yunpai":
                addSubscription(ApiInvoker.sendAuthorizationKanBan(split[1]).subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        XLog.e(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e(msg);
                        alert(msg);
                    }
                }));
                break;
        }
    }
}
