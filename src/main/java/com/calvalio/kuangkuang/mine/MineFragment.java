/*
 * Builds the "mine" tab, which shows the signed-in user's profile and routes taps to settings,
 * help, introduction, profile, authentication, company and a customer-service chat. Profile data
 * is requested from MinePresenter.getContactsInfo on view creation, on resume, on left click and
 * on each UserUpdateEvent. It comes back through setContactsInfo, which keeps it in userInfo for
 * the profile and authentication pages. The right click opens ScannerActivity for a QR code, and
 * the result is shown in a popup whose button hands the scanned text to the presenter. EventBus
 * registration follows onStart and onStop, so events arrive only between them.
 */
package com.calvalio.kuangkuang.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.util.Bundler;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.event.UserUpdateEvent;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.im.ChatActivity;
import com.tencent.imsdk.TIMConversationType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class MineFragment extends BaseFragment<MinePresenter> implements MineView {
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.text_user_name)
    TextView textUserName;
    @BindView(R.id.text_user_level)
    TextView textUserLevel;
    @BindView(R.id.text_worker_status)
    TextView textWorkerStatus;
    @BindView(R.id.uc_setting)
    RelativeLayout ucSetting;
    @BindView(R.id.uc_server)
    RelativeLayout ucServer;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.rl_introduction)
    RelativeLayout rlIntroduction;
    @BindView(R.id.online_consulting)
    RelativeLayout onlineConsulting;
    /**
     * Popup for confirming a scanned login, kept as a field so its close button can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Root view from onCreateView, used as the anchor when the popup is shown.
     */
    private View view;
    /**
     * Last profile received; it is null until the first successful fetch and is passed on to
     * UserInfoActivity and AuthenticationActivity.
     */
    private ContactsInfo userInfo;
    /**
     * Level from the server: -1 failed authentication, 0 personal, 1 general, 2 senior; any other
     * value displays as personal.
     */
    private int companyLevel;

    /**
     * Sets an empty arguments bundle, so getArguments() returns that bundle rather than null.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();

        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MinePresenter newPresenter() {
        // The username read here is the one the presenter's onViewCreate fetch uses; later fetches
        // read it again from PrefserHelper.
        return new MinePresenter(this,PrefserHelper.getUserName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.mine_frag, container, false);
        return view;
    }
    @Override
    public void onLeftClick() {
        super.onLeftClick();
        // The left title-bar action reloads the profile.
        presenter.getContactsInfo(PrefserHelper.getUserName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onResume requests the profile again, so it is also refreshed when returning from another
        // page.
        presenter.getContactsInfo(PrefserHelper.getUserName());
    }

    @Override
    public void setContactsInfo(ContactsInfo ext) {
        // ext must be non-null, because its fields are read below without a check.
        userInfo=ext;
        if (ext.getNickname()==null){
            textUserName.setText("昵称未设置");
        }else {
            // Concatenating with "" turns the nickname into a String whatever its type.
            textUserName.setText(""+ext.getNickname());
        }
        textCompanyName.setText(ext.getCompanyName()==null ? "" : ""+ext.getCompanyName());
        companyLevel =ext.getCompanyLevel();
        XLog.e("公司级别是什么 : "+companyLevel);
        // Example: companyLevel 2 shows R.string.Senior, while 5 falls to the else branch and
        // shows personal, the same as 0.
        if (-1==companyLevel){
            textUserLevel.setText(getString(R.string.Authentication_faild));
        }else if(companyLevel==0){
            textUserLevel.setText(getString(R.string.personal));
        }else if (1==companyLevel){
            textUserLevel.setText(getString(R.string.General));
        }else if (2==companyLevel){
            textUserLevel.setText(getString(R.string.Senior));
        }else {
            textUserLevel.setText(getString(R.string.personal));
        }
        // Without an avatar URL, the icon keeps whatever it already shows.
        if (EmptyUtils.isNotEmpty(ext.getAvatarUrl())) {
            GlideApp.with(getContext()).load(ext.getAvatarUrl()).placeholder(R.drawable.avatar_friend_default).into(userIcon);
        }
    }

    @AfterPermissionGranted(2)
    @Override
    public void onRightClick() {
        if (hasPermission(Manifest.permission.CAMERA)) {
            Intent intent = new Intent(getContext(), ScannerActivity.class);
            // Asks the scanner to reject barcodes that are not QR codes.
            intent.putExtra(ScannerActivity.EXTRA_ONLY_QR_CODE, true);
            // Request code 1 is the one matched in onActivityResult.
            startActivityForResult(intent, 1);
        } else {
            requestPermission("需要拍照权限",2, new String[]{Manifest.permission.CAMERA});
        }
    }
    @OnClick({R.id.user_icon,R.id.online_consulting,  R.id.uc_setting, R.id.rl_introduction,R.id.uc_server,R.id.text_user_name,R.id.text_user_level,R.id.text_company_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.uc_setting:
                openPage(UserSetActivity.class);
                break;
            case R.id.rl_introduction:
                openPage(IntroduceActivity.class);
                break;
            case R.id.uc_server:
                openPage(UserHelpActivity.class);
                break;
            case R.id.user_icon:
                // The icon and the name both open the profile page with the last loaded userInfo.
                UserInfoActivity.start(getActivity(),userInfo);
                break;
            case R.id.text_user_name:
                UserInfoActivity.start(getActivity(),userInfo);
                break;
            case R.id.text_company_name:
                openPage(CompanyPageActivity.class);
                break;
            case R.id.text_user_level:
                AuthenticationActivity.start(getActivity(),userInfo);
                break;
            case R.id.online_consulting:
                // Opens a one-to-one (C2C) chat through ChatActivity with a fixed customer-service
                // conversation id and title.
                Bundle args = new Bundler()
                        .putString("conversation_id", "kitweehelp")
                        .putString("conversation_name", "在线客服")
                        .putSerializable("conversation_type", TIMConversationType.C2C)
                        .get();
                startActivity(new Intent(getContext(), ChatActivity.class).putExtras(args));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result for request 1 with RESULT_OK is shown, so a cancelled scan opens
        // no popup.
        if (data != null && requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanned text is expected in the form type&id, which
                // MinePresenter.authorizationLogin splits.
                String tvDeviceID = data.getStringExtra(ScannerActivity.EXTRA_SCAN_RESULT);
                XLog.e(tvDeviceID);
               showAuthorizationView(tvDeviceID);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showAuthorizationView(final String tvDeviceID) {
        View customView = getActivity().getLayoutInflater().inflate(R.layout.scan_authorization_layout, null, false);
        // A new popup is built for each scan result and replaces the field.
        popupWindow = new PopupWindow(customView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Shown full-screen at 0,0 over the fragment's root view.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        Button ll_unStart = customView.findViewById(R.id.button_login);
        TextView tv_close = customView.findViewById(R.id.tv_close);
        ll_unStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvDeviceID is captured from the scan, so the button sends the text that opened
                // this popup.
                authorizationLogin(tvDeviceID);
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void authorizationLogin(String deviceID) {
        presenter.authorizationLogin(deviceID);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart, so the fragment is subscribed only between onStart
        // and onStop.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Posted when user data changes, and triggers a fresh profile fetch.
     */
    @Subscribe
    public void onUpdateMessageEvent(UserUpdateEvent event) {
        XLog.e("重新拉取一遍数据 :  aaaaaaaaaaaa");
        presenter.getContactsInfo(PrefserHelper.getUserName());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getContactsInfo(PrefserHelper.getUserName());
    }

}
