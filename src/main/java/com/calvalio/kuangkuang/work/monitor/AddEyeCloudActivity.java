/*
 * Shows three ways to add a camera and sends each tap to its own screen. start() opens this screen
 * from any Context. A ButterKnife click binding routes the three rows to onClick, which switches
 * on the view id and opens SetWifiActivity, LocalSearchActivity or HandAddAcitivity. The title
 * bar's left button closes the screen.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;

/**
 * 添加云眼
 */
public class AddEyeCloudActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.deploy_camera)
    LinearLayout deployCamera;
    @BindView(R.id.wifi_search)
    LinearLayout wifiSearch;
    @BindView(R.id.handin_add)
    LinearLayout handinAdd;


    /**
     * The intent carries no extras, so this screen needs no input from its caller.
     */
    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context, AddEyeCloudActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addeye);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }


    /**
     * An id that has no case in the switch does nothing. A new row needs an entry in the
     * annotation and a case below it.
     */
    @OnClick({R.id.deploy_camera,R.id.wifi_search,R.id.handin_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.deploy_camera:
                deployCamera();
                break;
            case R.id.wifi_search:
                LanSearch();
                break;
            case R.id.handin_add:
                handinAdd();
                break;


        }

    }

    private void LanSearch(){
        Intent intent = new Intent();
        intent.setClass(this,LocalSearchActivity.class);
        startActivity(intent);
    }
    private void handinAdd(){
        Intent intent = new Intent();
        intent.setClass(this,HandAddAcitivity.class);
        startActivity(intent);
    }
    /**
     * Deploying a camera opens the Wi-Fi setup screen, not a separate deploy screen.
     */
    private void deployCamera(){
        Intent intent = new Intent();
        intent.setClass(this,SetWifiActivity.class);
        startActivity(intent);
    }

}
