/*
 * Steps the user through two panels, first a power panel and then a send panel. It copies
 * "wifi_user" and "wifi_password" from the arguments and shows the user name in a toast.
 * Confirming power hides the first panel, shows the second and retitles a TextView that belongs to
 * the host activity. Tapping send asks the host to continue through WifiSendCallBack.
 */
package com.calvalio.kuangkuang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.util.ToastUtils;

//到这一步说要开始写入wifi信息了
public class WifiSendFragment extends Fragment implements View.OnClickListener {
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
    /**
     * Copied from the arguments in onCreateView; they stay null when no Bundle is given.
     */
    private String wifi_user;
    private String wifi_pwd;
    private WifiSendCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = View.inflate(getActivity(), R.layout.wifi_send_fragment_layout, null);
        ButterKnife.bind(this, layout);
        Bundle bundle = getArguments();
        // Without arguments the toast is skipped and both strings stay null.
        if (bundle != null) {
            wifi_user = bundle.getString("wifi_user");
            wifi_pwd = bundle.getString("wifi_password");
            ToastUtils.showShort(getActivity(), wifi_user);
        }
        setListener();
        return layout;
    }

    private void setListener() {
        tvPowerOk.setOnClickListener(this);
        tvSend.setOnClickListener(this);
    }
    /**
     * Implemented by the host to move past the send step.
     */
    public interface WifiSendCallBack {
        void goNext();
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
                // The view is looked up in the activity's layout, not this fragment's, so the host
                // activity must contain a TextView with this id or the next line fails.
                TextView textView19 = (TextView) getActivity().findViewById(R.id.textView19);
                textView19.setText("信号发送");
                break;
            // callBack is used without a null check, so setCallBack must have been called before
            // send is tapped.
            case R.id.tv_send:
                //到下一步
                callBack.goNext();
                break;
        }
    }
}
