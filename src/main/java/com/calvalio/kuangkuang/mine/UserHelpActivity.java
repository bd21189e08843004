/*
 * Shows help and contact details, and opens the website in a browser when its row is tapped.
 * onCreate inflates the layout and binds the views. onOthersInit then picks the website URL and,
 * for one build flavor reported by FlavorHelper, overwrites the phone, location and website texts.
 * onClick opens the URL chosen there.
 */
package com.calvalio.kuangkuang.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.FlavorHelper;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class UserHelpActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_web)
    ImageView ivWeb;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_wangzhi)
    TextView tvWangzhi;
    @BindView(R.id.rl_website)
    RelativeLayout rlWebsite;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_wenzi)
    TextView tvWenzi;
    @BindView(R.id.server_number)
    TextView serverNumber;
    /**
     * Website URL opened by the website row, set in onOthersInit.
     */
    private String url;


    @Override
    public void onLeftClick() {
        super.onLeftClick();
        // The left title-bar button closes the screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_layout);
        ButterKnife.bind(this);;
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // For the other flavor only the URL is set, and the texts keep the layout's values.
        if (FlavorHelper.isPowerFly()){
            serverNumber.setText("000-0000-0000");
            url="http://www.partner.example";
            location.setText("示例科技");
            tvWebsite.setText("www.partner.example");
        }else {
            url="https://www.appmaker.example";
        }
    }

    @OnClick(R.id.rl_website)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_website:
                try {
                    Uri content_url = Uri.parse(url);
                    Intent intentWeb = new Intent(Intent.ACTION_VIEW);
                    // CATEGORY_BROWSABLE limits matching to activities that can be opened from a
                    // browser link.
                    intentWeb.addCategory(Intent.CATEGORY_BROWSABLE);
                    intentWeb.setData(content_url);
                    startActivity(intentWeb);
                } catch (Exception e) {
                    XLog.e(e);
                }
                break;
            default:
                break;
        }
    }
}
