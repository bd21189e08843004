/*
 * Last registration screen. It collects a user name, a company name and a choice between two
 * factory types, then submits them with the phone number through SetInfoPresenter. The two type
 * buttons act as a toggle stored in eq, and each click swaps their backgrounds and text colors so
 * the chosen one looks selected. When the presenter calls openAuth, the screen closes and
 * LoginActivity opens.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.auth.LoginActivity;
import com.calvalio.kuangkuang.common.base.BaseActivity;

public class SetInfoActivity extends BaseActivity<SetInfoPresenter> implements SetinfoView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.equipment_fac)
    Button equipmentFac;
    @BindView(R.id.production_fac)
    Button productionFac;
    @BindView(R.id.login)
    Button login;

    /**
     * Static and set by start, so it holds the number from the most recent launch.
     */
    public static String phone;
    /**
     * Starts false, so if neither button is tapped the submission sends the same type, "2", as
     * choosing production_fac. The buttons' look does not show that default until one is tapped.
     */
    private boolean eq = false;

    @Override
    protected SetInfoPresenter newPresenter() {
        return new SetInfoPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_info_layout);
    }

    @OnClick({R.id.back,R.id.equipment_fac,R.id.production_fac,R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.equipment_fac:
                eq = true;
                equipmentFac.setBackgroundResource(R.drawable.bg_chose);
                equipmentFac.setTextColor(getResources().getColor(R.color.white));
                productionFac.setBackgroundResource(R.drawable.bg_chose_un);
                productionFac.setTextColor(getResources().getColor(R.color.primary));
                break;
            case R.id.production_fac:
                eq = false;
                productionFac.setBackgroundResource(R.drawable.bg_chose);
                productionFac.setTextColor(getResources().getColor(R.color.white));
                equipmentFac.setBackgroundResource(R.drawable.bg_chose_un);
                equipmentFac.setTextColor(getResources().getColor(R.color.primary));
                break;
            case R.id.login:
                // eq true sends type "3" and false sends "2". The name and company fields are sent
                // without any check.
                if (eq){
                    presenter.setInfo(userName.getText().toString(),companyName.getText().toString(),"3",phone);
                }else {
                    presenter.setInfo(userName.getText().toString(),companyName.getText().toString(),"2",phone);
                }
                break;
        }
    }
    /**
     * The number goes into the static field, not into an intent extra.
     */
    public static void start(Context context, String phone){
        Intent intent = new Intent();
        intent.setClass(context, SetInfoActivity.class);
        context.startActivity(intent);
        SetInfoActivity.phone = phone;
    }

    @Override
    public void openAuth() {
        // finish does not end this method, so LoginActivity is still started after it.
        finish();
        LoginActivity.start(this);
    }
}
