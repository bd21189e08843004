/*
 * Login screen: collects username and password, passes them to the presenter, and either opens the
 * main page or shows the error text it gets back. It also links to the host-change,
 * forgotten-password and registration screens.
 */
package com.calvalio.kuangkuang.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.BuildConfig;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.calvalio.kuangkuang.register.RegisterActivity;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.username)
    TextView mUsername;
    @BindView(R.id.password)
    TextView mPassword;
    @BindView(R.id.login_info)
    TextView loginInfo;
    @BindView(R.id.text_miss_password)
    TextView textMissPassword;
    @BindView(R.id.register)
    Button register;

    /**
     * Launches this screen from any context with an explicit intent and no extras.
     */
    public static void start(Context context) {
        final Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LoginPresenter newPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_act);

        // Logs the configured API endpoint at error level each time the screen is created.
        XLog.e("网址  : " + BuildConfig.API_ENDPOINT);
    }

    @OnClick(R.id.btn_login)
    public void onLoginClick() {
        // Fields are read as-is with no trimming or empty check; any rejection comes back through
        // the request's failure callback.
        final String username = mUsername.getText().toString();
        final String password = mPassword.getText().toString();

        presenter.doLogin(username, password);
    }


    @Override
    public void openMainPage() {
        openPage(LauncherActivity.class, true);
    }

    /**
     * The info label becomes visible only on failure and keeps the latest message.
     */
    @Override
    public void onFalied(String msg) {
        loginInfo.setVisibility(View.VISIBLE);
        loginInfo.setText(msg);
    }

    /**
     * Host change and forgotten password open through openPage, while registration uses its own
     * start helper.
     */
    @OnClick({R.id.chang_host, R.id.text_miss_password, R.id.register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chang_host:
                openPage(ChangeHostActivity.class);
                break;
            case R.id.text_miss_password:
                openPage(ForgetPasswordActivity.class);
                break;
            case R.id.register:
                RegisterActivity.start(this);
                break;
        }
    }
}
