/*
 * Settings screen that opens the change-phone and change-password pages or logs out. Logging out
 * clears the stored preferences and starts the login screen with NEW_TASK and CLEAR_TASK, which
 * removes every activity in the task, so no finish call is needed.
 */
package com.calvalio.kuangkuang.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.auth.LoginActivity;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.data.PrefserHelper;

/**
 * 设置：更换手机号、修改密码、退出登录
 */
public class UserSetActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usert_settting_layout);
    }

    /**
     * Taps come from the binding's listeners. goback only finishes, which leaves the previous
     * screen in place.
     */
    @OnClick({R.id.goback, R.id.change_phone, R.id.change_password, R.id.uc_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.change_phone:
                openPage(ChangePhoneAcitivity.class);
                break;
            case R.id.change_password:
                openPage(ChangePassWordActivity.class);
                break;
            case R.id.uc_out:
                backToLogin();
                break;
            default:
                break;
        }
    }

    /**
     * 清除登录信息，回退到登录界面
     */
    private void backToLogin() {
        // Cleared before login is launched, so the login screen starts without the stored values.
        PrefserHelper.clearPrefser();
        Intent intent = new Intent(this, LoginActivity.class);
        // With NEW_TASK, CLEAR_TASK empties the task first, so pressing back on the login screen
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
