/*
 * Walks the user through two panels before a next step. A tap on tv_power_ok hides the ll_power
 * panel and shows ll_send, and a tap on tv_send calls WifiSendCallBack.goNext. onCreateView reads
 * the "wifi_user" and "wifi_password" arguments when a bundle is present and passes the user name
 * to alert. setCallBack must be called before tv_send is tapped.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;

public class WifiSendFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.tv_power_ok)
    TextView tvPowerOk;
    @BindView(R.id.ll_power)
    LinearLayout llPower;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    private WifiSendCallBack callBack;
    private String wifi_pwd;
    private String wifi_user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.wifi_send_fragment_layout, null);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Without an arguments bundle both fields stay null and no alert is shown.
        if (bundle != null) {
            wifi_user = bundle.getString("wifi_user");
            wifi_pwd = bundle.getString("wifi_password");
            alert(wifi_user);
        }
        setListener();
        return view;
    }

    private void setListener() {
        tvPowerOk.setOnClickListener(this);
        tvSend.setOnClickListener(this);
    }

    public void setCallBack(WifiSendCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_power_ok:
                llPower.setVisibility(View.GONE);
                llSend.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_send:
                // callBack is used without a null check, so this throws if setCallBack was never
                // called.
                callBack.goNext();
                break;
        }
    }

    public interface WifiSendCallBack {
        void goNext();
    }
}
