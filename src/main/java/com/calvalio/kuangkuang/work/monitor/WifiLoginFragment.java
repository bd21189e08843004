/*
 * Shows a Wi-Fi login form and hands the entered name and password to a WifiCallBack. The form has
 * a name field, a password field, a show/hide toggle and a login button. onCreateView inflates the
 * layout, binds the views and routes their clicks to this fragment. onOthersInit then fills the
 * name field from the "wifi_name" argument. A host must give the fragment an arguments bundle and
 * call setCallBack before the login button is tapped, because both are used without a null check.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;

public class WifiLoginFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.et_wifi_user)
    EditText etWifiUser;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.et_wifi_password)
    EditText etWifiPassword;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.et_reminder)
    TextView etReminder;
    @BindView(R.id.bt_login)
    Button btLogin;
    private String pwd;
    /**
     * Starts true, so the first toggle tap reveals the password; each later tap flips between the
     * two modes.
     */
    private boolean isHidden = true;
    private WifiCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getActivity(), R.layout.wifi_set_fragment_layout, null);
        ButterKnife.bind(this, inflate);
        setListener();
        return inflate;
    }

    @Override
    protected void onOthersInit() {
        getWifi();
        super.onOthersInit();
    }

    /**
     * getArguments() is used without a null check, so the fragment needs an arguments bundle; a
     * missing or null "wifi_name" leaves the name field as laid out.
     */
    private void getWifi() {
        String wifi_name = getArguments().getString("wifi_name");
        if (wifi_name != null)
            etWifiUser.setText(wifi_name);
    }

    public void setCallBack(WifiCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The name, password and reminder views are registered too, but onClick has no case for their
     * ids, so tapping them does nothing here.
     */
    private void setListener() {
        etWifiUser.setOnClickListener(this);
        etWifiPassword.setOnClickListener(this);
        etReminder.setOnClickListener(this);
        ivCheck.setOnClickListener(this);
        btLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                // The password is trimmed, while the name is sent as typed; if either field is
                // empty an error alert is shown instead of calling the callback.
                pwd = etWifiPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(etWifiUser.getText().toString()) && !TextUtils.isEmpty(etWifiPassword.getText().toString())) {
                    String user = etWifiUser.getText().toString();
                    // Throws NullPointerException if setCallBack was never called.
                    callBack.getWifiInfo(user, pwd);
                } else
                    alert(getString(R.string.loginError));

                break;
            case R.id.iv_check:
                // Example: with isHidden true, the tap switches to plain text with the
                // login_check_sal icon and isHidden becomes false; the next tap restores masking
                // and the login_check icon.
                if (isHidden) {
                    ivCheck.setImageResource(R.drawable.login_check_sal);
                    etWifiPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivCheck.setImageResource(R.drawable.login_check);
                    etWifiPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHidden = !isHidden;
                break;
        }
    }

    /**
     * Receives the typed name and trimmed password once both fields pass the non-empty check.
     */
    public interface WifiCallBack {
        void getWifiInfo(String wifiUser, String wifiPwd);
    }
}
