/*
 * Collects a password twice during registration. When the first entry is 6 to 18 characters long
 * and both entries match, it asks SetPasswordPresenter to register the phone number and check code
 * received earlier. Those two values are kept in static fields set by start, and are also carried
 * as Intent extras so onCreate can restore them. When the presenter reports success through openNext, the flow moves on to
 * SetInfoActivity with the same phone number.
 */
package com.calvalio.kuangkuang.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;

public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements SetPasswordView {

    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_again)
    EditText passwordAgain;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * These are static, so start can fill them before any instance exists. Every instance shares
     * them, and they keep whatever values the most recent start call passed.
     */
    public static String phoneNumber;
    public static String checkCode;

    @Override
    protected SetPasswordPresenter newPresenter() {
        return  new SetPasswordPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_password_layout);
        if (getIntent().hasExtra("phone")) {
            phoneNumber = getIntent().getStringExtra("phone");
            checkCode = getIntent().getStringExtra("code");
        }
    }

    protected void onOthersInit() {
        super.onOthersInit();

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Warns on every edit while the length is outside 6-18, so typing the first five
                // characters raises an alert each time. It only warns and never blocks input.
                if (editable.length() < 6 || editable.length() > 18) {
                    alert("请输入6-18位字符");
                }

            }
        });

    }

    /**
     * The fields are assigned after startActivity returns. They are read only in onClick and
     * openNext, which run later on the new screen.
     */
    public static void start(Context context, String phone, String code) {
        Intent intent = new Intent();
        intent.setClass(context, SetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);

        phoneNumber = phone;
        checkCode = code;
    }

    @OnClick({R.id.bt_next, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                String password1 = password.getText().toString();
                String password2 = passwordAgain.getText().toString();
                // The length is counted in chars. A 5-character entry stops here with an alert,
                // and no request is sent.
                if (password1.length() < 6 || password1.length() > 18) {

                    alert("请控制字符长度在6-18个字符");
                    return;

                }
                // When the two entries differ, an alert is shown and no request is sent.
                if (TextUtils.equals(password1, password2)) {

                    presenter.Register(phoneNumber, password1, checkCode);

                } else {
                    alert("两次输入的密码不一致");
                }
                break;

            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void openNext() {
        // Runs only after the presenter's register call succeeds, and passes on the phone number
        // stored by start.
        SetInfoActivity.start(this, phoneNumber);
    }
}
