/*
 * Shows a WebView page and loads the address carried as the starting Intent's data.
 */
package com.calvalio.kuangkuang.work;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;

/**
 * 工作台菜单的默认网页页：在页内打开 Intent 的 data 地址
 */
public class DefaultMenuPageActivity extends BaseActivity {

    @BindView(R.id.web_content)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_menu_page);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // Without a WebViewClient, links would open in an external browser instead of in this
        // view.
        webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getDataString();
        // With no data, nothing is loaded and the view stays empty.
        if (url != null) {
            webview.loadUrl(url);
        }
    }
}
