/*
 * Shows a server page in a WebView, addressed by a ticket built from the user name, password and
 * target URL. The host sets these through setUserName, setPwd and setLoadUrl before
 * onActivityCreated, which prepares the WebView and calls createUrl with loadUrl; createUrl can be
 * called again to load another target. A progress dialog shows for each load and hides when a page
 * finishes, and MobclickAgent gets page start and end on resume and pause.
 */
package com.calvalio.kuangkuang.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.calvalio.kuangkuang.R;
import com.calvalio.utils.DESCoder;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

/**
 * 中间界面的webView Fragment
 */
public class RightWebViewFragment extends Fragment {

	private FrameLayout frameLayout;
	WebView browser;// 声明WebView对象
	ProgressDialog progressDialog;
	String loadUrl;//接收的服务器地址
	String url_prefix="https://portal.example";//用于拼接加密后的地址
	String userName;
	String pwd;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.right_webview_fragment, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initWebView();
		createUrl(loadUrl);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		//弹出进度对话框
		progressDialog=new ProgressDialog(getActivity());
		progressDialog.setMessage("加载中...");
		progressDialog.setCancelable(true);
        // Found on the activity, so the layout holding Toweb must already be attached when
        // onActivityCreated runs.
        browser = (WebView) getActivity().findViewById(R.id.Toweb);
		frameLayout=(FrameLayout) getActivity().findViewById(R.id.video_list);
        progressDialog.show();
		browser.getSettings().setJavaScriptEnabled(true);
		browser.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        browser.setWebViewClient(new WebViewClient() {
            // Keeps every followed link inside this WebView instead of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                // hide keeps the dialog for the next createUrl; onDestroyView dismisses it.
                progressDialog.hide();//网页加载完成后隐藏进度对话框

            }
        });

	}

	/**
	 * Joins user name, password and url with commas (an unset field becomes the text null),
	 * encrypts with DESCoder.KEY, then Base64- and URL-encodes the result as the ticket. If any
	 * step throws, the ticket stays empty and the page is still requested. The t parameter, the
	 * current time in ms, makes each request URL distinct, which together with the no-cache header
	 * and LOAD_NO_CACHE keeps cached replies out.
	 */
	public void createUrl(String url){
		//对用户名、密码和url进行DES加密后作为ticket
		String s_code="";
		try{
			byte[] datas=(userName+","+pwd+","+url).getBytes();
			byte[] c_d= DESCoder.encrypt(datas, DESCoder.KEY);
			s_code=URLEncoder.encode(Base64.encodeBase64String(c_d),"UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		progressDialog.show();
		Map<String,String>map=new HashMap<String, String>();
		map.put("Cache-Control","no-cache");
		browser.loadUrl(url_prefix+"/forwards?ticket="+s_code+"&"+"t="+System.currentTimeMillis(),map);


	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setLoadUrl(String loadUrl) {
		this.loadUrl = loadUrl;
	}
	/*
     视图销毁时关闭进度对话框，避免泄露
     */
	public void onDestroyView() {
		super.onDestroyView();
		progressDialog.dismiss();
	};
	@Override
	public void onResume() {
		super.onResume();
        MobclickAgent.onPageStart("服务器请求网页");

    }
	@Override
	public void onPause() {
		super.onPause();
        MobclickAgent.onPageEnd("服务器请求网页");

    }
}
