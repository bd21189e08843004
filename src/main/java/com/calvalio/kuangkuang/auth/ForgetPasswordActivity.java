/*
 * First step of password recovery: the user enters a phone number, requests a verification code,
 * and submits the code for checking. Requesting a code starts a 60-second timer that disables the
 * resend label, and a successful check opens the reset screen carrying the phone and code.
 */
package com.calvalio.kuangkuang.auth;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ForgetPasswordActivity extends BaseActivity<ForgetPresenter> implements ForgetView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.text_countdown)
    TextView textCountdown;

    /**
     * Counts down 60 seconds in 1-second ticks; each tick shows whole seconds left, e.g. 45000 ms
     * remaining shows 45, and keeps the label disabled until onFinish re-enables it and restores
     * its text.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            textCountdown.setText(millisUntilFinished / 1000 + "秒后可重发");
            textCountdown.setEnabled(false);
        }

        public void onFinish() {
            textCountdown.setEnabled(true);
            textCountdown.setText("获取验证码");
        }
    };

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @Override
    protected ForgetPresenter newPresenter() {
        return new ForgetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
    }

    @OnClick({R.id.bt_next, R.id.text_countdown})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                presenter.checkCode(username.getText().toString(), code.getText().toString());
                break;

            case R.id.text_countdown:
                // A number longer than 10 characters, such as an 11-digit mobile, passes; the
                // request always uses country code 86.
                if (username.getText().toString().length() > 10) {
                    presenter.getCode(username.getText().toString(), "86");
                    restart();
                } else {
                    alert("手机号错误");
                }
                break;
        }
    }

    public void oncancel() {
        timer.cancel();
    }

    /**
     * 重新开始计时
     */
    public void restart() {
        timer.start();//重新开始计时
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the label after the screen is destroyed.
        if (timer != null) {
            oncancel();//timer暂停
        }
    }

    @Override
    public void openNext() {
        // Both fields are read again at this moment, so any edits made after the check are what
        // the reset screen receives.
        ResetPasswordActivity.start(ForgetPasswordActivity.this, username.getText().toString(), code.getText().toString());
    }
}
