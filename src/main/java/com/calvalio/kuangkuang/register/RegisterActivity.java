/*
 * First registration screen. It takes a phone number, checks its format on the device, and then
 * asks the server whether the number is already registered. Through RegisterPresenter, a passed
 * check calls back notRegdit, which requests an SMS code, and a successful send calls back
 * openNext, which opens CheckCodeActivity. The number that was checked is kept, so the later
 * steps send that number even if the field is edited during the flow.
 */
package com.calvalio.kuangkuang.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.text_service)
    TextView textService;
    @BindView(R.id.text_privacy)
    TextView textPrivacy;
    @BindView(R.id.text_code)
    TextView textCode;

    private String checkedPhone;

    @Override
    protected RegisterPresenter newPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_layout);
    }

    /**
     * text_code and text_service are bound here, but no case handles them. A badly formatted
     * number shows an alert and sends no request.
     */
    @OnClick({R.id.back, R.id.bt_next,R.id.text_code,R.id.text_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_next:
                if (RegexUtils.isMobileSimple(phoneNumber.getText())){
                    checkedPhone = phoneNumber.getText().toString();
                    presenter.checkIsRegister(checkedPhone);
                }else {
                    alert("请输入正确的电话号码");
                }
                break;
        }
    }
    /**
     * Opens the screen without extras.
     */
    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void openNext() {
        CheckCodeActivity.start(this,checkedPhone);
    }

    @Override
    public void notRegdit() {
        presenter.getCode(checkedPhone,"86");
    }
}
