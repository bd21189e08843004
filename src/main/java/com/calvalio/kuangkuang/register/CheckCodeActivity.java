/*
 * Second registration screen. It shows the phone number, takes the SMS code, and lets the user
 * request a new code after a 60-second countdown. The number arrives through the static field set
 * by start and is read in onOthersInit, which also starts the countdown, because the previous
 * screen has just sent a code. Requests go to CheckCodePresenter. When it reports success through
 * openNext, the screen opens SetPasswordActivity with the phone number and the typed code.
 */
package com.calvalio.kuangkuang.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;

public class CheckCodeActivity extends BaseActivity<CheckCodePresenter> implements CheckCodeView  {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.phone)
    TextView phoneText;
    @BindView(R.id.text_countdown)
    TextView textCountdown;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.no_code)
    TextView noCode;

    /**
     * Static, so it is shared by every instance of this screen and keeps its value until start
     * overwrites it.
     */
    public static String phone;


    /**
     * Counts 60000 ms in ticks of 1000 ms. The first tick shows 59999 / 1000 = 59 as "59秒后可重发".
     * onFinish restores the exact text that onClick checks before it allows a resend.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            textCountdown.setEnabled(false);
            textCountdown.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            textCountdown.setEnabled(true);
            textCountdown.setText("获取验证码");
        }
    };

    @Override
    protected CheckCodePresenter newPresenter() {
        return new CheckCodePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_code_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        phoneText.setText("" + phone);
        restart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating the label after the screen is destroyed.
        if (timer != null) {
            oncancel();
        }
    }

    public void oncancel() {
        timer.cancel();
    }

    public void restart() {
        timer.start();
    }

    /**
     * The number goes into the static field, not into an intent extra.
     */
    public static void start(Context context, String phone){
        Intent intent = new Intent();
        intent.setClass(context, CheckCodeActivity.class);
        context.startActivity(intent);
        CheckCodeActivity.phone = phone;
    }



    @OnClick({R.id.back,R.id.text_countdown,R.id.bt_next,2131689752})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text_countdown:
                // A resend is allowed only when the label shows its idle text, meaning the
                // countdown has ended. The countdown restarts at once, without waiting for the
                // request to finish.
                if (TextUtils.equals("获取验证码",textCountdown.getText().toString())){
                    presenter.getCode(phone,"86");
                    restart();
                }
                break;
            case R.id.bt_next:
                // The typed code is sent as it is; it is not checked here first.
                presenter.checkCode(phone,code.getText().toString());
                break;

        }
    }

    @Override
    public void openNext() {
        // Reads the code field again, so the value passed on is whatever the field holds when
        // verification succeeds.
        SetPasswordActivity.start(this,phone,code.getText().toString());
    }
}
