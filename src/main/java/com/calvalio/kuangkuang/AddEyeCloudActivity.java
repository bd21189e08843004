/*
 * Shows a menu of three ways to add a camera and sends each tap to its own screen. initView has to
 * run before setListener, because setListener attaches this activity as the click handler to the
 * views that initView looks up. onClick opens the chosen screen and then logs an analytics event
 * with a fixed id, while the back arrow just finishes. onResume and onPause report this screen's
 * visible time to the same analytics agent.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvalio.kuangkuang.work.monitor.SetWifiActivity;
import com.umeng.analytics.MobclickAgent;

public class AddEyeCloudActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The three option rows and the back arrow all use onClick in this class as their click
     * handler.
     */
    private LinearLayout deployCamera;
    private LinearLayout wifiSearch;
    private LinearLayout handinAdd;
    private FrameLayout deployCameraframlayout;
    private ImageView previous;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addeye);
        initView();
        setListener();

    }

    private void initView() {

        deployCamera = (LinearLayout) findViewById(R.id.deploy_camera);
        wifiSearch = (LinearLayout) findViewById(R.id.wifi_search);
        handinAdd = (LinearLayout) findViewById(R.id.handin_add);
        previous=(ImageView) findViewById(R.id.previous);

    }

    private void setListener() {

        deployCamera.setOnClickListener(this);
        wifiSearch.setOnClickListener(this);
        handinAdd.setOnClickListener(this);
        previous.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each option opens its screen first and then logs an event whose string id tells the
        // three options apart; any other view id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.previous:
                finish();
                break;
            case R.id.deploy_camera:
                //跳转布置摄像头界面
                deployCamera();
                MobclickAgent.onEvent(this,"1019");
                break;
            case R.id.wifi_search:
                //跳转局域网查找界面
                LanSearch();
                MobclickAgent.onEvent(this,"1018");
                break;
            case R.id.handin_add:
                //跳转手动输入界面
                handinAdd();
                MobclickAgent.onEvent(this,"1020");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the local network search screen with an explicit intent and no extras; this screen is
     * not finished, so back returns here.
     */
    private void LanSearch() {

        Intent intent = new Intent();
        intent.setClass(this, LocalSearchActivity.class);
        startActivity(intent);
    }

    private void handinAdd() {

        Intent intent = new Intent();
        intent.setClass(this, HandAddAcitivity.class);
        startActivity(intent);
    }

    private void deployCamera() {

        Intent intent = new Intent();
        intent.setClass(this, SetWifiActivity.class);
        startActivity(intent);

    }


    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume, so the analytics agent sees the end of each visit to
        // this screen.
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }
}
