/*
 * Sets up a camera's Wi-Fi in three steps shown one after another in fl_container:
 * WifiLoginFragment takes the network name (filled in with the phone's current network) and
 * password, WifiSendFragment asks to power the camera and send, and WifiAnimFragment shows the
 * sending. Each step is put on the back stack, so the back arrow returns to the step before and
 * closes the screen from the first one. The steps' callbacks are set as each fragment attaches,
 * also after the activity is recreated.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;

public class SetWifiActivity extends BaseActivity implements WifiLoginFragment.WifiCallBack,
        WifiSendFragment.WifiSendCallBack, View.OnClickListener {

    @BindView(R.id.wifi_previous)
    ImageView wifiPrevious;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SetWifiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wifi);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        wifiPrevious.setOnClickListener(this);
        // A recreated activity gets its steps back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            Bundle bundle = new Bundle();
            bundle.putString("wifi_name", getCurrentWifiName());
            WifiLoginFragment loginFragment = new WifiLoginFragment();
            loginFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, loginFragment).commit();
        }
    }

    /**
     * The network the phone is on, or null when it is on none.
     */
    private String getCurrentWifiName() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (wifiInfo == null || wifiInfo.getSSID() == null || "<unknown ssid>".equals(wifiInfo.getSSID())) {
            return null;
        }
        String ssid = wifiInfo.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof WifiLoginFragment) {
            ((WifiLoginFragment) fragment).setCallBack(this);
        } else if (fragment instanceof WifiSendFragment) {
            ((WifiSendFragment) fragment).setCallBack(this);
        }
    }

    @Override
    public void getWifiInfo(String wifiUser, String wifiPwd) {
        Bundle bundle = new Bundle();
        bundle.putString("wifi_user", wifiUser);
        bundle.putString("wifi_password", wifiPwd);
        WifiSendFragment sendFragment = new WifiSendFragment();
        sendFragment.setArguments(bundle);
        showStep(sendFragment);
    }

    @Override
    public void goNext() {
        showStep(new WifiAnimFragment());
    }

    private void showStep(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wifi_previous) {
            onBackPressed();
        }
    }
}
