/*
 * Login screen that posts a phone number and password to the server and, on success, saves the
 * returned key and credentials and opens MainActivity. On creation it hides the system bars. If
 * credentials saved under keys "1" and "2" are both non-empty, it fills the fields and logs in
 * without a tap. The login request runs on a worker thread through networkTask, and its failure
 * toast is posted back to the UI thread. Other taps toggle password visibility or open the
 * register and change-password screens.
 */
package com.calvalio.kuangkuang;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class LoginaActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_arr)
    ImageView ivArr;
    @BindView(R.id.et_reminder)
    TextView etReminder;
    String jiami = "";
    ProgressDialog progressDialog;
    String url = "http://weixin.camera-service.example";
    String userName;
    String pwd;
    private boolean isHidden = true;
    private HttpResponse response;
    private Handler sHandler;

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the analytics SDK's automatic activity duration tracking; session timing still
        // comes from the onPause and onResume calls below.
        MobclickAgent.openActivityDurationTrack(false);
        sHandler = new Handler();
        // Hides the bars now and again on every system UI visibility change, so bars the user
        // reveals are hidden again.
        sHandler.post(mHideRunnable);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                sHandler.post(mHideRunnable);
            }
        });
        setContentView(R.layout.activity_login_layout);
        // Must follow setContentView, because ButterKnife looks up the @BindView fields in the
        // inflated layout.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(true);
        userName = SPUtils.getString(this, "1");
        pwd = SPUtils.getString(this, "2");
        // Auto-login runs only when both saved values are non-empty; checkLogin writes these two
        // keys after a "200" response.
        if (!"".equals(userName) && !"".equals(pwd)) {
            etUser.setText(userName);
            etPassword.setText(pwd);
            new Thread(networkTask).start();

        }

        setListener();

    }


    Runnable mHideRunnable = new Runnable() {    //隐藏系统栏
        @Override
        public void run() {
            // API 19 and later get immersive full screen with hidden navigation; older versions
            // only hide the navigation bar.
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    };


    private void setListener() {

        ivCheck.setOnClickListener(this);
        btLogin.setOnClickListener(this);
        btRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // isHidden holds the current state. When it is true the text is shown and the icon
            // swapped; when false the text is masked again. The flag flips after either branch.
            case R.id.iv_check://显示或隐藏密码
                if (isHidden) {
                    //设置EditText文本为可见的
                    ivCheck.setImageResource(R.drawable.login_check_sal);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());


                } else {
                    //设置EditText文本为隐藏的
                    ivCheck.setImageResource(R.drawable.login_check);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());


                }
                isHidden = !isHidden;
                etPassword.postInvalidate();
                //切换后将EditText光标置于末尾
                String p = etPassword.getText().toString();
                // Puts the caret after the last character so typing continues at the end after the
                // switch.
                etPassword.setSelection(p.length());
                break;
            case R.id.bt_register:
                Intent intent = new Intent();
                intent.setClass(LoginaActivity.this, RegisterAcitivity.class);
                startActivity(intent);

                break;
            // Copies the fields into userName and pwd, which checkLogin reads later on the worker
            // thread.
            case R.id.bt_login:
                userName = etUser.getText().toString().trim();
                pwd = etPassword.getText().toString().trim();

                if (userName != null && pwd != null) {
                    new Thread(networkTask).start();
                } else {
                    ToastUtils.showShort(this, getString(R.string.loginError));
                }
                break;

            case R.id.tv_forget:
                Intent intentf = new Intent();
                intentf.setClass(LoginaActivity.this, ChangePassWordActivity.class);
                startActivity(intentf);
                break;

        }
    }

    /**
     * Inflates pop_linear_manage, shows it centred over v and dims the window to half alpha; the
     * dismiss listener restores full alpha. The popup is neither focusable nor closed by outside
     * touches.
     */
    private void showPopwindow(View v) {
        View customView = getLayoutInflater().inflate(R.layout.pop_linear_manage, null, false);
        //1、构造一个PopupWindow
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(customView);
        WindowManager windowManager2 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int xPos = windowManager2.getDefaultDisplay().getWidth();
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        int width = customView.getMeasuredWidth();
        int height = customView.getMeasuredHeight();
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        backgroundAlpha((float) 0.5);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((float) 1);
            }
        });
        TextView tv_goLogin = (TextView) customView.findViewById(R.id.tv_manage);
        tv_goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }


    /**
     * Sets the whole window's alpha, for example 0.5 while the popup shows and 1 after it closes,
     * adding FLAG_DIM_BEHIND on each call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    private void checkLoginA() {

        long time = System.currentTimeMillis();
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("phone", userName));
        nameValuePairs.add(new BasicNameValuePair("pwd", pwd));
        String  jiami="aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8="+"guest";
        String  digest= new String(Hex.encodeHex(DigestUtils.md5((jiami+time).getBytes())));
        System.out.println(digest);
        nameValuePairs.add(new BasicNameValuePair("pd", digest));


    }

    /**
     * Blocks on the network, so it must run on a worker thread such as networkTask. Status "200"
     * stores the key from data, the login_success flag and the trimmed credentials, then opens
     * MainActivity and finishes. Status "300" shows a toast on the UI thread, and other codes do
     * nothing. Any exception, such as a missing statusCode, is caught and printed.
     */
    private void checkLogin() {
        long time = System.currentTimeMillis();
        String  jiami="aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8="+"guest";
        // Lowercase hex MD5 of the fixed string, "guest" and the millisecond time. The same time
        // goes into the t query parameter, so both must come from this one reading.
        String  digest= new String(Hex.encodeHex(DigestUtils.md5((jiami+time).getBytes())));
        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost("https://www.camera-service.example/app/login?t="+time);
        System.out.println(time);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("phone", userName.trim()));
        nameValuePairs.add(new BasicNameValuePair("pwd", pwd.trim()));
        nameValuePairs.add(new BasicNameValuePair("pd", digest));

        try {

            post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            response = client.execute(post);
            System.out.print(response + "");

            if (response != null) {

                String conResult = EntityUtils.toString(response.getEntity());
                String statusCode = JSON.parseObject(conResult).getString("statusCode");

                if (statusCode.equals("200")) {

                   String key = JSONObject.parseObject(conResult).getString("data");

                    // LocalSearchActivity.addToService hashes UserKey into its own digest, and
                    // onCreate reads keys "1" and "2" for auto-login.
                    SPUtils.putString(this, "UserKey", key);
                    SPUtils.putBoolean(this, "login_success", true);
                    SPUtils.putString(this, "1", userName.trim());
                    SPUtils.putString(this, "2", pwd.trim());
                    Intent intent = new Intent(LoginaActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else if (statusCode.equals("300")) {
                    // checkLogin runs on a worker thread, so the toast is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(LoginaActivity.this, getString(R.string.loginError));
                        }
                    });
                }

            }


        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    Handler handler = new Handler();
    /**
     * Worker-thread wrapper for checkLogin, started both by onCreate's auto-login and by the login
     * button.
     */
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            //网络连接要放在子线程中，不能放在主线程中

            checkLogin();


            Message msg = new Message();
            handler.sendMessage(msg);


        }
    };


    /**
     * Reports pause and resume to the analytics SDK so its session timing follows this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
