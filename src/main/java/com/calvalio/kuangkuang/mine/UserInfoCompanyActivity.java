/*
 * Shows the signed-in user's company card. newPresenter builds a UserinfoCompanyPresenter for the
 * stored user name, and its getInfoSuccess callback fills the text fields and keeps the returned
 * ContactsInfo. Tapping the company row passes that kept object to AuthenticationActivity, so it
 * is null until the callback has run.
 */
package com.calvalio.kuangkuang.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

public class UserInfoCompanyActivity extends BaseActivity<UserinfoCompanyPresenter> implements UserinfoCompanyView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.icon)
    CircleImageView icon;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_info)
    RelativeLayout companyInfo;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.manager)
    TextView manager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo_company);
    }

    @Override
    protected UserinfoCompanyPresenter newPresenter() {
        // The presenter is keyed by the user name read from PrefserHelper, not by anything passed
        // in the Intent.
        return new UserinfoCompanyPresenter(this,PrefserHelper.getUserName());
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }
    private int companyLevel;
    @OnClick(R.id.company_info)
    public void onClick() {
        AuthenticationActivity.start(this,userInfo);
    }
    private ContactsInfo userInfo;
    @Override
    public void getInfoSuccess(ContactsInfo contactsInfo) {
        userInfo=contactsInfo;
        // Appending "" turns a null field into the literal text null; the company name also gets a
        // leading space.
        companyName.setText(" " + contactsInfo.getCompanyName());
        userName.setText(contactsInfo.getNickname() + "");
        department.setText(contactsInfo.getDepartmentName() + "");
        phone.setText(contactsInfo.getCellphone() + "");
        email.setText(contactsInfo.getEmail() + "");
        companyLevel = contactsInfo.getCompanyLevel();
        // -1 and 0 both read 个人用户 (personal user), 1 reads 认证企业 (certified enterprise) and 2 reads
        // 高级企业 (senior enterprise); any other value leaves the previous text in place.
        if (-1 == companyLevel) {
            level.setText("个人用户");
        } else if (companyLevel == 0) {
            level.setText("个人用户");
        } else if (1 == companyLevel) {
            level.setText("认证企业");
        } else if (2 == companyLevel) {
            level.setText("高级企业");
        }
    }
}
