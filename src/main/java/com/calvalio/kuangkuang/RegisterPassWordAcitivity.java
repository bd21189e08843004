/*
 * Final registration step. It reads the phone number and verification code that the previous
 * screen put in the intent, and lets the user type the password twice, with a show/hide toggle on
 * each field. Pressing OK runs sendPassword on a new thread. If the two entries match, it posts
 * phone, password, code and a time-based MD5 value "pd" to the server as a form. A statusCode of
 * "200" sends SUCCESS to the main-thread handler, which calls gotoLogin. A "300" or a password
 * mismatch shows a toast through runOnUiThread. gotoLogin opens LoginaActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and closes this screen.
 */
package com.calvalio.kuangkuang;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.calvalio.kuangkuang.util.ToastUtils;

import java.io.IOException;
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
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class RegisterPassWordAcitivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.et_first)
    EditText etFirst;
    @BindView(R.id.iv_check1)
    ImageView ivCheck1;
    @BindView(R.id.et_sure)
    EditText etSure;
    @BindView(R.id.iv_check2)
    ImageView ivCheck2;
    @BindView(R.id.bt_ok)
    Button btOk;
    /**
     * true while the first password field shows masked text. Because it starts true, the first tap
     * on iv_check1 reveals the text; isHiddenb does the same for etSure.
     */
    private boolean isHiddena = true;
    private boolean isHiddenb = true;
    //注册成功的动画弹窗
    private PopupWindow popupWindow;
    private View inflate;
    //获取从上一个页面传递过来的手机号、验证码
    private String phonenume;
    /**
     * Verification code from the previous screen, sent unchanged as the "code" form parameter. It
     * is null if the extra is absent.
     */
    private String code;
    //两次输入的密码 开线程发送到服务器比对
    private String password;
    private String passwordOk;
    /**
     * Message id that the worker thread sends to handler when the server reports "200".
     */
    private final int SUCCESS = 1;
    private HttpResponse response;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is kept in inflate so that showPopwindow can anchor the popup to it.
        inflate = getLayoutInflater().inflate(R.layout.activity_register_pwd_layout, null);
        setContentView(inflate);
        ButterKnife.bind(this);
        initData();
        setListener();

    }

    private void setListener() {
        btOk.setOnClickListener(this);
        ivCheck1.setOnClickListener(this);
        ivCheck2.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            phonenume = intent.getStringExtra("phonenume");
            code = intent.getStringExtra("code");
        }

    }

    /**
     * Shows a WRAP_CONTENT popup centred over the root view, with a transparent background.
     * Outside touches do not close it. The window is dimmed to alpha 0.5 until the popup is
     * dismissed, and its tv_manage text goes to the login screen.
     */
    private void showPopwindow() {
        View customView = getLayoutInflater().inflate(R.layout.pop_linear_manage, null, false);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(customView);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        int w = customView.getMeasuredWidth();
        int h = customView.getMeasuredHeight();
        popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView tv_goLogin = (TextView) customView.findViewById(R.id.tv_manage);
        tv_goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoLogin();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to this activity's whole window: 0.5 while the popup is up, and set
        // back to 1 by the dismiss listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

    }


    /**
     * The Handler is created while the activity is being constructed on the main thread, so it is
     * tied to the main looper. That means gotoLogin, called from handleMessage, runs on the UI
     * thread even though the worker thread sends the message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    gotoLogin();
                    break;
            }
        }
    };

    /**
     * Each OK tap starts a fresh Thread with this Runnable. Network I/O has to stay off the main
     * thread on Android. Repeated taps send repeated requests.
     */
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {

            sendPassword();
        }
    };

    private void sendPassword() {
        //发送到服务器
        password = etFirst.getText().toString();
        passwordOk = etSure.getText().toString();
        //判断两次密码是否相同 再加密 然后发送到服务器去校验
        if (password.equals(passwordOk)) {
            String passFinal = passwordOk;
            HttpClient httpClient = new DefaultHttpClient();
            // The same millisecond value goes into the "t" query parameter and into the digest
            // input below, so both carry an identical timestamp.
            long time = System.currentTimeMillis();
            //发送POST请求
            HttpPost httpPost = new HttpPost("https://www.register-service.example/app/regedit?t=" + time);
            System.out.println(time);
            //拼接参数
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("phone", phonenume));
            params.add(new BasicNameValuePair("pwd", passFinal));
            params.add(new BasicNameValuePair("code", code));
            //加密
            byte[] b = DigestUtils.md5(("aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8=" + "guest" + time).getBytes());
            String pd = new String(Hex.encodeHex(b));
            params.add(new BasicNameValuePair("pd", pd));
            try {
                // Parameters are sent as an application/x-www-form-urlencoded body in UTF-8.
                httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

                response = httpClient.execute(httpPost);
                if (response != null) {
                    //如果服务器响应成功 将登陆成功的消息号告诉
                    String conResult = EntityUtils.toString(response.getEntity());
                    System.out.print("conResult" + conResult);
                    com.alibaba.fastjson.JSONObject parseObject = JSON.parseObject(conResult);
                    String str = parseObject.getString("statusCode");
                    // Message.obtain takes a message from the shared pool instead of allocating a
                    // new one.
                    Message msg = Message.obtain();
                    if (str.equals("200")) {
                        msg.what = SUCCESS;
                        handler.sendMessage(msg);
                        //注册成功
                    } else if (str.equals("300")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(RegisterPassWordAcitivity.this,getString(R.string.Passwordiswrong));
                            }
                        });
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            //将两次密码输入的不一致显示出来 让其重新输入
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(RegisterPassWordAcitivity.this, getString(R.string.not_same), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //完成的话跳转到登录页面

    private void gotoLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginaActivity.class);
        //FLAG_ACTIVITY_CLEAR_TOP模式启动方式
        //如果需要启动的Activity已经在栈中了,则在该Activity之上的Activity清除
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing here removes this screen even if LoginaActivity was not already in the stack,
        // so going back from login does not return to it.
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_check1:
                // When the field is masked, the tap shows plain text and the login_check_sal icon;
                // otherwise it masks the text again with the login_check icon. The flag is flipped
                // after either branch.
                if (isHiddena == true) {
                    ivCheck1.setImageResource(R.drawable.login_check_sal);
                    etFirst.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivCheck1.setImageResource(R.drawable.login_check);
                    etFirst.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //切换flag
                isHiddena = !isHiddena;
                etFirst.postInvalidate();
                break;
            case R.id.iv_check2:
                if (isHiddenb == true) {
                    ivCheck2.setImageResource(R.drawable.login_check_sal);
                    etSure.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivCheck2.setImageResource(R.drawable.login_check);
                    etSure.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //切换flag
                isHiddenb = !isHiddenb;
                etSure.postInvalidate();
                break;
            case R.id.bt_ok:
                new Thread(networkTask).start();
                break;
        }
    }
}
