/*
 * First step of choosing a new number. It shows the current account name and reads the new number
 * from etCurrentPhone. On bt_next it asks ChangePhoneSendCodePresenter to send a code, always with
 * the country code "86". ChangePhoneCheckSMSActivity opens right after the request is issued,
 * without waiting for its result, and receives the number through its start method.
 */
package com.calvalio.kuangkuang.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.PrefserHelper;

public class ChangePhoneSendCodeAcitivity extends BaseActivity<ChangePhoneSendCodePresenter> implements ChangePhoneSendCodeView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_cur_phone)
    TextView tvCurPhone;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.et_current_phone)
    EditText etCurrentPhone;
    @BindView(R.id.tv_contry_code)
    TextView tvContryCode;
    @BindView(R.id.tv_remaind)
    TextView tvRemaind;
    private String newPhone;

    @Override
    protected ChangePhoneSendCodePresenter newPresenter() {
        return new ChangePhoneSendCodePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_chang_phone_send_code_layout);
        String userName = PrefserHelper.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            // When no user name is stored, the view keeps the text from the layout.
            tvCurPhone.setText("当前账号号 : " + userName);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChangePhoneSendCodeAcitivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    /**
     * Clicks on tv_contry_code are routed here too but fall to the default branch and change
     * nothing.
     */
    @OnClick({R.id.tv_contry_code, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // Kept as typed, without trimming; an empty entry makes the click do nothing.
                newPhone = etCurrentPhone.getText().toString();


                if (!TextUtils.isEmpty(newPhone)) {
                    sendCode(newPhone, "86");
                }

                break;

            default:
                break;
        }
    }


    @Override
    public void sendCode(String newPhone,String country_code) {
        presenter.sendCode(newPhone,country_code);
        // Runs straight after the request is started, so the code screen opens even if sending the
        // code later fails.
        ChangePhoneCheckSMSActivity.start(this, newPhone);
    }


}
