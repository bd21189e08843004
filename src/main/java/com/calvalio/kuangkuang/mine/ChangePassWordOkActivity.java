/*
 * Second step of a password change: takes the new password and its confirmation and passes both to
 * ResetPasswordPresenter. That presenter calls back reSetSuccess when the reset succeeds. On
 * success the stored preferences are cleared and the login screen opens as a fresh task.
 */
package com.calvalio.kuangkuang.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.auth.LoginActivity;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.PrefserHelper;

public class ChangePassWordOkActivity extends BaseActivity<ResetPasswordPresenter> implements ResetPasswordView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_first)
    EditText etFirst;
    @BindView(R.id.iv_check1)
    ImageView ivCheck1;
    @BindView(R.id.et_sure)
    EditText etSure;
    @BindView(R.id.iv_check2)
    ImageView ivCheck2;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.bt_ok)
    Button btOk;

    @Override
    protected ResetPasswordPresenter newPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_ok_laytou);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @OnClick(R.id.bt_ok)
    public void onClick() {
        // Both fields go to the presenter as typed; this class does not compare them.
        presenter.ResetPassword(etFirst.getText().toString(), etSure.getText().toString());
    }

    @Override
    public void reSetSuccess() {
        PrefserHelper.clearPrefser();
        Intent intent = new Intent();
        intent.setClass(ChangePassWordOkActivity.this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every existing activity from the task.
        // Pressing back on the login screen therefore cannot return to this screen or any earlier
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}
