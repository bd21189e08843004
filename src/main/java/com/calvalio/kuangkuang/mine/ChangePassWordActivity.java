/*
 * First step of a password change: the user enters a phone number, requests a verification code,
 * then submits the code. The presenter makes both network calls and reports back through
 * getCodeSuccess and openNext. A 60-second countdown on the request button runs after each
 * request.
 */
package com.calvalio.kuangkuang.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ChangePassWordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.et_phonenum)
    EditText etPhonenum;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.et_check_num)
    EditText etCheckNum;
    @BindView(R.id.bt_check_num)
    TextView btCheckNum;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_waring)
    TextView tvWaring;

    /**
     * Counts down 60 seconds in 1-second ticks. With 45,000 ms remaining, the label reads 45
     * followed by the resend text.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btCheckNum.setText((millisUntilFinished / 1000) + "秒后可重发");
        }

        @Override
        public void onFinish() {
            // Re-enables the request button and restores its label once the full minute has
            // passed.
            btCheckNum.setEnabled(true);
            btCheckNum.setText("获取验证码");
        }
    };

    @Override
    protected ChangePasswordPresenter newPresenter() {
        return new ChangePasswordPresenter(this);
    }

    public void oncancel() {
        timer.cancel();
    }

    /**
     * CountDownTimer.start restarts from the full 60 seconds, even when a countdown is already
     * running.
     */
    public void restart() {
        timer.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing into the views of a destroyed activity.
        oncancel();
    }

    @OnClick({R.id.bt_check_num, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_check_num:
                if (!etPhonenum.getText().toString().isEmpty()) {
                    // The area code is fixed to 86, and the phone field is sent as typed.
                    presenter.ChangePassword(etPhonenum.getText().toString(), "86");
                    // The countdown starts here as soon as the request is sent. getCodeSuccess
                    // starts it again from 60 once the server replies.
                    btCheckNum.setEnabled(false);
                    restart();
                }
                break;
            case R.id.bt_next:
                if (!etPhonenum.getText().toString().isEmpty() && !etCheckNum.getText().toString().isEmpty()) {
                    presenter.checkCode(etPhonenum.getText().toString(), etCheckNum.getText().toString());
                }
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        restart();
    }

    @Override
    public void openNext() {
        openPage(ChangePassWordOkActivity.class);
    }
}
