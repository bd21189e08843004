/*
 * Shows a contact's profile held in the static user field. start() stores the ContactsInfo there
 * and launches the screen, and onOthersInit then fills the avatar, nickname, phone, gender,
 * company and level from it. The right title-bar button hands the same object to
 * UserInfoSetActivity, and any UserUpdateEvent received while the screen is started closes it.
 */
package com.calvalio.kuangkuang.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.event.UserUpdateEvent;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.user_icon)
    RelativeLayout userIcon;
    @BindView(R.id.rl_image_lsit)
    CircleImageView rlImageLsit;
    @BindView(R.id.text_nick_name)
    TextView textNickName;
    @BindView(R.id.text_telephone)
    TextView textTelephone;
    @BindView(R.id.text_birthday)
    TextView textBirthday;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_user_level)
    TextView textUserLevel;
    /**
     * Shared by all instances; start() must assign it before setUserInFo runs, because setUserInFo
     * reads it with no null check.
     */
    public static ContactsInfo user;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.text_gender)
    TextView textGender;

    public static void start(Context context, ContactsInfo user) {
        Intent intent = new Intent();
        intent.setClass(context, UserInfoActivity.class);
        context.startActivity(intent);
        // Assigned after startActivity returns; when start is called on the main thread, the new
        // activity's callbacks run later on that thread, so setUserInFo still sees this value.
        UserInfoActivity.user = user;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_userinfo_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        setUserInFo();
    }

    /**
     * 设置用户信息
     */
    private void setUserInFo() {
        // Without a non-empty URL nothing is loaded, and the view keeps the image the layout gives
        // it.
        if (EmptyUtils.isNotEmpty(user.getAvatarUrl())) {
            GlideApp.with(getContext())
                    .load(user.getAvatarUrl())
                    .placeholder(R.drawable.avatar_friend_default)
                    .into(rlImageLsit);
        }
        // A null nickname or phone shows 暂没设置 ("not set yet"), while an empty string passes this
        // check and shows blank.
        if (user.getNickname() == null) {
            textNickName.setText("暂没设置");
        } else {
            textNickName.setText(user.getNickname() + "");
        }
        if (user.getCellphone() == null) {
            textTelephone.setText("暂没设置");
        } else {
            textTelephone.setText(user.getCellphone() + "");
        }
        String sex = user.getSex();
        // TextUtils.equals tolerates null, so only the exact value "0" shows 女 (female); null or
        // any other value, e.g. "1" or "", shows 男 (male).
        if (TextUtils.equals("0",sex)) {
            textGender.setText("女");
        } else {
            textGender.setText("男");
        }
        if (user.getCompanyName() != null) {
            textCompanyName.setText(user.getCompanyName());
        } else {
            textCompanyName.setText("暂无");
        }
        // -1 shows the authentication-failed string, 0 personal, 1 General and 2 Senior; any other
        // value, e.g. 3, falls back to personal.
        int companyLevel = user.getCompanyLevel();
        if (-1 == companyLevel) {
            textUserLevel.setText(getString(R.string.Authentication_faild));
        } else if (companyLevel == 0) {
            textUserLevel.setText(getString(R.string.personal));
        } else if (1 == companyLevel) {
            textUserLevel.setText(getString(R.string.General));
        } else if (2 == companyLevel) {
            textUserLevel.setText(getString(R.string.Senior));
        } else
            textUserLevel.setText(getString(R.string.personal));
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        if (user == null) {
            alert("未获取到个人信息！");
        } else {
            UserInfoSetActivity.start(this, user);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so update events posted while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(UserUpdateEvent event){
        finish();
    }
}
