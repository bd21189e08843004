/*
 * Profile screen for one contact, opened through start with the contact id and a flag marking the
 * signed-in user's own profile. The presenter loads the record and returns it through
 * setContactsInfo. That method fills the title, authorization level, company, names, department,
 * phone and email, and keeps the record for later taps. On the user's own profile, the right icon
 * opens editing and the company and department rows open their pages; on others those rows do
 * nothing. The phone and email rows pass the displayed text to the dialer or a mail chooser.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.im.ChatActivity;
import com.calvalio.kuangkuang.mine.CompanyPageActivity;
import com.calvalio.kuangkuang.mine.UserInfoSetActivity;
import com.tencent.imsdk.TIMConversationType;

public class ContactsInfoActivity extends BaseActivity<ContactsInfoPresenter> implements ContactsInfoView {
    /**
     * Intent extra keys shared by start and the two getters; both sides must keep them in step.
     */
    private static final String EXTRA_CONTACTS_ID = "contacts_id";
    private static final String EXTRA_SELF = "contacts_self";

    @BindView(R.id.company_level)
    TextView companyLevel;
    @BindView(R.id.company_info)
    LinearLayout companyInfo;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nick_name)
    TextView mnickName;
    @BindView(R.id.department)
    TextView mDepartment;
    @BindView(R.id.phone_number)
    TextView mPhoneNumber;
    @BindView(R.id.email)
    TextView mEmail;
    @BindView(R.id.company_name)
    TextView mCompanyName;

    /**
     * Last record from the presenter, kept for onRightClick and the department row. It is null
     * until one arrives, or when loading found nothing.
     */
    private ContactsInfo user;

    public static void start(Context context, String userId, boolean contactSelf) {
        Intent intent = new Intent();
        intent.setClass(context, ContactsInfoActivity.class);
        intent.putExtra(ContactsInfoActivity.EXTRA_CONTACTS_ID, userId);
        intent.putExtra(ContactsInfoActivity.EXTRA_SELF, contactSelf);
        context.startActivity(intent);
    }

    /**
     * Defaults to false, so an intent without the flag is treated as someone else's profile.
     */
    private boolean getContactSelf() {
        return getIntent().getBooleanExtra(EXTRA_SELF, false);
    }

    @Override
    protected ContactsInfoPresenter newPresenter() {
        // The contact id is read from the launching intent here and is null if the extra is
        // missing.
        return new ContactsInfoPresenter(this, getContactsId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_info_act);

        // The right icon is shown only on the user's own profile.
        if (getContactSelf()) {
            mTitleBar.setRightIconVisible(true);
        } else {
            mTitleBar.setRightIconVisible(false);
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Passes the currently loaded record, which is null if setContactsInfo has not yet
        // received one.
        UserInfoSetActivity.start(this, user);
    }

    private String getContactsId() {
        return getIntent().getStringExtra(EXTRA_CONTACTS_ID);
    }

    @OnClick({R.id.company_info, R.id.department, R.id.phone_number_layout, R.id.email_layout, R.id.send_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.company_info:
                if (getContactSelf()) {
                    openPage(CompanyPageActivity.class);
                }
                break;
            case R.id.department:
                if (getContactSelf() && user != null) {
                    EmployeeListActivity.start(getContext(), user.getDepartmentId());
                }
                break;
            case R.id.phone_number_layout:
                // The number comes from the displayed text, so it is whatever setContactsInfo last
                // showed. An empty field shows an alert and stops.
                String phone = mPhoneNumber.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    alert("未录入手机号码");
                    break;
                }

                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + phone));
                // resolveActivity checks that some app can handle the intent, so startActivity
                // does not throw ActivityNotFoundException when none is installed.
                if (dialIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(dialIntent);
                } else {
                    alert("未安装电话应用！");
                }
                break;
            case R.id.email_layout:
                String email = mEmail.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    alert("未录入邮箱");
                    break;
                }

                // ACTION_SENDTO with a mailto: URI limits the candidates to email apps, and the
                // chooser lets the user pick one each time.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:" + email));
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.profile_send_email)));
                } else {
                    alert("未安装电子邮件应用！");
                }
                break;
            case R.id.send_message:
                // The chat opens with the intent's id, so it works even before the profile record
                // has loaded.
                ChatActivity.start(getContext(), getContactsId(), TIMConversationType.C2C);
                break;
        }
    }

    @Override
    public void setContactsInfo(ContactsInfo user) {
        this.user = user;

        // A null record can come from the presenter's database fallback after a failed fetch; the
        // fields then keep their previous text.
        if (user == null) {
            alert("获取联系人详情出错");
        } else {
            // The title uses the nickname and falls back to the real name.
            if (user.getNickname() != null) {
                mTitleBar.setTitle(user.getNickname());
            } else {
                mTitleBar.setTitle(user.getName());
            }
            // Level mapping: -1 shows authentication failed, 0 personal, 1 general and 2 senior.
            // Any other value also shows the personal label, so 3 displays personal.
            int company = user.getCompanyLevel();

            if (-1 == company) {
                companyLevel.setText(getString(R.string.Authentication_faild));
            } else if (0 == company) {
                companyLevel.setText(getString(R.string.personal));
            } else if (1 == company) {
                companyLevel.setText(getString(R.string.General));
            } else if (2 == company) {
                companyLevel.setText(getString(R.string.Senior));
            }else{
                companyLevel.setText(getString(R.string.personal));
            }
            mCompanyName.setText(user.getCompanyName());
            mName.setText(user.getName());
            // The nickname field is set to empty text when there is no nickname, so it does not
            // keep text from an earlier record.
            if (user.getNickname() != null) {
                mnickName.setText(user.getNickname());
            } else {
                mnickName.setText("");
            }
            mDepartment.setText(user.getDepartmentName());
            mPhoneNumber.setText(user.getCellphone());
            mEmail.setText(user.getEmail());

        }
    }
}
