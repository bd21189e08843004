/*
 * Runs the login request and, on success, stores the credentials and logged-in state before
 * bringing up contacts and messaging and opening the main page.
 */
package com.calvalio.kuangkuang.auth;

import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.im.IMLoginHelper;

class LoginPresenter extends BasePresenter<LoginView> {


  LoginPresenter(LoginView view) {
    super(view);
  }

  void doLogin(final String username, String password) {
    addSubscription(ApiInvoker.login(username, password)
        .subscribe(new ApiSubscriber<String>() {
          @Override
          public void onSuccess(String key) {
            onLoginSuccess(username, key);
          }

          @Override
          public void onFailure(int code, String msg) {
            // Code and message are joined without a separator, e.g. code 401 and msg "bad" show as
            // 错误信息 : 401bad.
            view.onFalied("错误信息 : " + code + msg);
          }
        }));
  }


  /**
   * Username, returned key and logged-in flag are persisted before contacts and IM login start;
   * the view is told last.
   */
  private void onLoginSuccess(String name, String key) {
    PrefserHelper.saveUserName(name);
    PrefserHelper.saveUserKey(key);
    PrefserHelper.setLoggedIn(true);

    ContactsHolder.getInstance().init();
    IMLoginHelper.getInstance().login();

    view.openMainPage();
  }
}
