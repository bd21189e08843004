/*
 * Shows a form for a Wi-Fi name and password, filling the name from the "wifi_name" argument.
 * Tapping the check image toggles whether the password is shown in plain text. Tapping login sends
 * both strings to a WifiCallBack set by the host through setCallBack, or shows a toast if either
 * field is empty. The fragment must have an arguments Bundle before its view is created, and the
 * callback must be set before login is tapped.
 */
package com.calvalio.kuangkuang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.calvalio.kuangkuang.util.ToastUtils;

public class WifiLoginFragment extends Fragment implements View.OnClickListener{
    @BindView(R.id.et_wifi_user)
    EditText etWifiUser;
    @BindView(R.id.et_wifi_password)
    EditText etWifiPassword;
    @BindView(R.id.et_reminder)
    TextView etReminder;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.bt_login)
    Button btLogin;
    /**
     * True while the password is masked; it starts masked and flips after every tap on the check
     * image.
     */
    private boolean isHidden = true;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line2)
    View viewLine2;
    /**
     * Holds the password text read on the latest login tap.
     */
    private String pwd;
    private WifiCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = View.inflate(getActivity(), R.layout.wifi_set_fragment_layout, null);
        ButterKnife.bind(this, layout);
        // Must run after binding, since it writes into the bound name field.
        getWifi();
        setListener();
        return layout;
    }

    private void getWifi() {
        // getArguments() is dereferenced directly, so a missing Bundle fails here; only a missing
        // "wifi_name" key is tolerated.
        String wifi_name = getArguments().getString("wifi_name");
        if (wifi_name != null) {
            etWifiUser.setText(wifi_name);
        }
    }
    /**
     * Implemented by the host to receive the entered name and password.
     */
    public interface WifiCallBack {
        void getWifiInfo(String user, String password);
    }

    public void setCallBack(WifiCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Both edit fields and the reminder text also route to onClick, but no case matches their ids,
     * so taps on them do nothing.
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
            case R.id.iv_check:
                // On the first tap isHidden is true, so the text becomes readable and the image
                // switches to login_check_sal; isHidden then turns false and the next tap masks it
                // again.
                if (isHidden) {
                    ivCheck.setImageResource(R.drawable.login_check_sal);
                    etWifiPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivCheck.setImageResource(R.drawable.login_check);
                    etWifiPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHidden = !isHidden;
                break;
            case R.id.bt_login:
                pwd = etWifiPassword.getText().toString();
                // TextUtils.isEmpty only rejects zero-length text, so a name or password made only
                // of spaces still passes.
                if (TextUtils.isEmpty(etWifiUser.getText().toString()) || TextUtils.isEmpty(etWifiPassword.getText().toString())) {
                    ToastUtils.showShort(getActivity(), getString(R.string.loginError));
                } else {
                    String user = etWifiUser.getText().toString();
                    // Called without a null check, so setCallBack must already have run.
                    callBack.getWifiInfo(user,pwd);
                }
                break;
        }
    }
}
