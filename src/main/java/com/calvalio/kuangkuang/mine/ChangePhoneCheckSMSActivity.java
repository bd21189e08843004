/*
 * Second step of the phone change, where the user types the SMS code. On bt_next, the new number,
 * the stored user name and the code go to ChangePhoneSMSPresenter. The new number arrives through
 * the static field newphone, which start sets and onCreate restores from the Intent. On success the presenter
 * calls showMESAGE, which swaps the code entry for the login row; bt_login then clears the
 * preferences and opens LoginActivity.
 */
package com.calvalio.kuangkuang.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.auth.LoginActivity;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.PrefserHelper;

public class ChangePhoneCheckSMSActivity extends BaseActivity<ChangePhoneSMSPresenter> implements ChangePhoneSMSView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.ll_send_msm)
    LinearLayout llSendMsm;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.ll_go_login)
    LinearLayout llGoLogin;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    /**
     * Static, so it is shared by every instance and lasts for the life of the process. It holds
     * whatever number the last start call passed and is read only when bt_next is clicked.
     */
    public static String newphone;

    private static final String EXTRA_NEW_PHONE = "newphone";

    @Override
    protected ChangePhoneSMSPresenter newPresenter() {
        return new ChangePhoneSMSPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_check_code_layout);
        String extraPhone = getIntent().getStringExtra(EXTRA_NEW_PHONE);
        if (extraPhone != null) {
            newphone = extraPhone;
        }
    }

    public static void start(Context context, String string) {
        Intent intent = new Intent();
        intent.setClass(context, ChangePhoneCheckSMSActivity.class);
        intent.putExtra(EXTRA_NEW_PHONE, string);
        context.startActivity(intent);
        // Assigned after startActivity returns; the new screen reads it only on a bt_next click,
        // which comes after this line has run.
        newphone = string;
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @OnClick({R.id.bt_next, R.id.bt_login})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_next:
                String sms_code = etSmsCode.getText().toString();
                String userName = PrefserHelper.getUserName();
                // An empty code is rejected here with a toast and no request is made; otherwise
                // the stored user name is sent as the oldPhone argument.
                if (!TextUtils.isEmpty(sms_code)) {
                    changeAccount(newphone, userName, sms_code);
                } else {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_login:
                gotoLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public void changeAccount(String newPhone, String oldPhone, String sms_code) {
        presenter.changeAccount(newPhone, oldPhone, sms_code);
    }

    @Override
    public void gotoLogin() {
        // Preferences are cleared before the login page is opened, so the clearing has finished by
        // the time that page appears.
        PrefserHelper.clearPrefser();
        openPage(LoginActivity.class, true);
    }

    @Override
    public void showMESAGE() {
        // Called from the presenter after a successful change. It hides the hint and the
        // code-entry row and shows the row that leads back to login.
        tvRemind.setVisibility(View.GONE);
        llSendMsm.setVisibility(View.GONE);
        llGoLogin.setVisibility(View.VISIBLE);
    }
}
