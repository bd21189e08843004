/*
 * First registration step: takes a phone number, and only goes on while the agreement toggle is
 * on. It checks that the field is not empty, validates the number with RegexUtils.checkMobile, and
 * then opens RegisterSMSAcitivity with the number in the "phonenume" extra. Views are bound by
 * ButterKnife, and clicks are wired by hand to this activity's onClick.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.util.RegexUtils;
import com.calvalio.kuangkuang.util.ToastUtils;

public class RegisterAcitivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_read)
    ImageView ivRead;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.bt_phone_next)
    Button btPhoneNext;
    /**
     * Agreement state, starting as agreed. The iv_read icon toggles it, and the Next button does
     * nothing while it is false.
     */
    boolean isRead = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_layout);
        ButterKnife.bind(this);
        // Listeners are attached after ButterKnife.bind, because the fields are null until
        // binding.
        setListener();
    }


    private void setListener() {
        goback.setOnClickListener(this);
        ivRead.setOnClickListener(this);
        tvServer.setOnClickListener(this);
        btPhoneNext.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.iv_read:
                // The icon is swapped to match the new state: register_read_sel when it turns
                // true, register_read_nor when it turns false.
                if (isRead == false) {
                    ivRead.setImageResource(R.drawable.register_read_sel);
                    isRead = true;
                } else {
                    ivRead.setImageResource(R.drawable.register_read_nor);
                    isRead = false;
                }
                break;
            case R.id.bt_phone_next:
                // With the agreement off, Next returns silently and shows no toast.
                if (!isRead) {
                    break;
                }
                // An empty field shows the phoneNull toast. A non-empty number that fails
                // checkMobile shows phoneNoError. Only a passing number starts the SMS screen.
                if (!TextUtils.isEmpty(etNum.getText())) {
                    if (RegexUtils.checkMobile(etNum.getText().toString())) {
                        //把输入的号码传给短信验证页面
                        Intent intent=new Intent();
                        // The key "phonenume" is carried on through the registration flow;
                        // RegisterPassWordAcitivity reads the same key from its own intent.
                        intent.putExtra("phonenume",etNum.getText().toString());
                        intent.setClass(this,RegisterSMSAcitivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(this,getString(R.string.phoneNoError));
                    }
                } else {
                    ToastUtils.showShort(this,getString(R.string.phoneNull));
                }
                break;
        }
    }
}
