/*
 * Callbacks the login presenter uses to report success or show an error.
 */
package com.calvalio.kuangkuang.auth;

import com.calvalio.kuangkuang.common.base.AbstractView;

interface LoginView extends AbstractView {

  void openMainPage();

  void onFalied(String msg);
}
