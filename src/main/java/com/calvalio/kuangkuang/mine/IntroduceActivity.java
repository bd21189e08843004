/*
 * Shows a web page inside a WebView and closes when the back icon is tapped. onCreate sets the
 * layout, and the BaseActivity init hook onOthersInit then calls loadWeb. loadWeb configures the
 * WebView, installs a client that keeps link taps inside it, and loads the list page. The back
 * icon is shown only while the list page is the URL being navigated to.
 */
package com.calvalio.kuangkuang.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;

public class IntroduceActivity extends BaseActivity {

    @BindView(R.id.web_introduce)
    WebView webIntroduce;
    @BindView(R.id.goback)
    ImageView goback;
    /**
     * Start page, which is also compared with each navigated URL to decide whether the back icon
     * is visible.
     */
    private String urlList = "https://www.appmaker.example/app/functionIntroduction/list";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_activity_introduce_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        loadWeb();
    }

    private void loadWeb() {
        // Returning false lets the WebView load the URL itself instead of handing it to another
        // app.
        webIntroduce.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        WebSettings webSettings = webIntroduce.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE fetches pages from the network, so the page reflects the server's current
        // content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置需要自己添加缩放控制
        webSettings.setSupportZoom(true);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(30);
        // This client replaces the one set above, so it is the one that handles link taps from
        // here on.
        webIntroduce.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                XLog.e("url" + url);
                // This is an exact string match, so a URL that differs only by a query or a
                // trailing slash hides the icon.
                if (TextUtils.equals(urlList, url)) {
                    goback.setVisibility(View.VISIBLE);
                } else {
                    goback.setVisibility(View.GONE);
                }
                // The URL is loaded here and true is returned, so the WebView does not load it a
                // second time.
                view.loadUrl(url);
                return true;
            }
        });
        webIntroduce.setVerticalScrollBarEnabled(false);// 垂直不显示
        webIntroduce.setHorizontalScrollBarEnabled(false);//水平不显示
        webIntroduce.loadUrl(urlList);
    }

    /**
     * Finishing the activity returns to the screen that opened it.
     */
    @OnClick(R.id.goback)
    public void onClick() {
        finish();
    }
}
