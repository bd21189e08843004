/*
 * Final recovery step: the user types a new password twice, and if both match it is sent with the
 * phone number and code carried over from the previous screen.
 */
package com.calvalio.kuangkuang.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ResetPasswordActivity extends BaseActivity<ResetPresenter> implements ResetView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_again)
    EditText passwordAgain;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * Static fields hold the phone and code between start and the click handler, so they are
     * shared by every instance.
     */
    public static String phoneNum;
    public static String ecode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
        if (getIntent().hasExtra("phone")) {
            phoneNum = getIntent().getStringExtra("phone");
            ecode = getIntent().getStringExtra("code");
        }
    }

    /**
     * Starts the screen and records the phone and code for onClick to send.
     */
    public static void start(Context context, String phone, String code) {
        final Intent intent = new Intent();
        intent.setClass(context, ResetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
        phoneNum = phone;
        ecode = code;
    }

    @Override
    protected ResetPresenter newPresenter() {
        return new ResetPresenter(this);
    }

    @OnClick(R.id.bt_next)
    public void onClick() {
        String again = passwordAgain.getText().toString();
        String password1 = password.getText().toString();

        // Mismatched entries do nothing and show no message; two empty fields count as equal and
        // are still submitted.
        if (TextUtils.equals(password1,again)) {
            presenter.resetPassword(ecode,again,phoneNum);
        }
    }

}
