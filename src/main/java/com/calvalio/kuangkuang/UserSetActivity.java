/*
 * Settings screen for the account. It reads the UserInfo from its Intent and forwards it to the
 * phone-change screen, and it opens the password-change screen with no extras. Logging out removes
 * four stored preference entries, including the user name and key that the profile requests use
 * for signing. It then starts the login screen as the root of a cleared task, so Back cannot
 * return to these screens.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.bean.UserInfo;
import com.calvalio.kuangkuang.util.SPUtils;

public class UserSetActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.change_phone)
    RelativeLayout changePhone;
    @BindView(R.id.change_password)
    RelativeLayout changePassword;
    @BindView(R.id.uc_out)
    RelativeLayout ucOut;
    private UserInfo userInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the Intent extra; userInfo may be null and is forwarded as is.
        getData();
        setContentView(R.layout.activity_usert_settting_layout);
        // Binding must come before setListener, which uses the bound fields.
        ButterKnife.bind(this);
        setListener();
    }

    private void getData() {
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
    }

    private void setListener() {
        changePhone.setOnClickListener(this);
        changePassword.setOnClickListener(this);
        ucOut.setOnClickListener(this);
        goback.setOnClickListener(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.change_phone:
                Intent intent = new Intent();
                intent.setClass(UserSetActivity.this, UserChangPhoneAcitivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", userInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.change_password:
                Intent i = new Intent();
                i.setClass(UserSetActivity.this, UserChangPasswordAcitivity.class);
                // The password screen is started without any extras.
                startActivity(i);
                break;

            case R.id.uc_out:
                backToLogin();
                break;
        }
    }

    /**
     * 回退到登录界面
     */
    private void backToLogin() {
        // Removes the keys "1", "2", "UserKey" and "level"; "1" and "UserKey" are the values the
        // profile requests sign with.
        SPUtils.clearString(this, "1");
        SPUtils.clearString(this, "2");
        SPUtils.clearString(this, "UserKey");
        SPUtils.clearString(this, "level");

        Intent i = new Intent();
        i.setClass(UserSetActivity.this, LoginaActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so login becomes its root
        // without calling finish here.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

}
