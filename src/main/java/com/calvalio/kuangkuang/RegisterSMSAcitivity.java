/*
 * Runs the SMS step of registration. It shows the phone number from the launching Intent, asks a
 * server to text a code to it, and then posts the typed code back to be checked. A click on the
 * resend text starts a 60-second countdown and runs getSMS on a new thread. A click on the next
 * button runs checkSMSCode on a new thread. Both requests are signed with an MD5 hex digest of a
 * fixed prefix, "guest" and the current millisecond time, which also goes in the t query
 * parameter. A 200 from the check opens the password screen, and 300 or 302 replies show a toast
 * on the UI thread.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class RegisterSMSAcitivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R.id.et_security)
    EditText etSecurity;
    @BindView(R.id.tv_getsecurity)
    TextView tvGetsecurity;
    @BindView(R.id.bt_security_next)
    Button btSecurityNext;
    @BindView(R.id.tv_service)
    TextView tvService;
    /**
     * Read from the "phonenume" extra in initData. Both requests send it as the phone parameter,
     * and it is passed on to the password screen.
     */
    private String phonenume;
    /**
     * Shared by both requests. getSMS replaces it with a new client that has a 10-second connect
     * timeout, so checkSMSCode uses the initializer's client until a code has been requested.
     */
    private HttpClient client = new DefaultHttpClient();
    /**
     * Written by whichever worker thread finished its request last.
     */
    private HttpResponse response;

    /**
     * Counts down 60,000 ms in 1,000 ms ticks and keeps the resend text disabled until onFinish.
     * Integer division drops the fraction, so with 42,300 ms left the label reads "42秒后可重发".
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetsecurity.setEnabled(false);
            tvGetsecurity.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            // Only here does resending become possible again, once the full minute has passed.
            tvGetsecurity.setEnabled(true);
            tvGetsecurity.setText(getString(R.string.Get));
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_sms_layout);
        // Binding must follow setContentView so the annotated fields find their views, and
        // initData and setListener need those fields.
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            phonenume = intent.getStringExtra("phonenume");
            tvPhonenum.setText(phonenume);
        }
    }

    private void setListener() {
        btSecurityNext.setOnClickListener(this);
        tvGetsecurity.setOnClickListener(this);
        goback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.goback:
                finish();
                break;
            case R.id.tv_getsecurity:
                // The timer starts before the request, so the link is disabled at once whatever
                // the request's outcome.
                timer.start();
                //发送验证码
                new Thread(networkTask).start();
                break;
            case R.id.bt_security_next:
                //校验验证码成功   进入设置密码页
                new Thread(networkTasks).start();
                break;
        }
    }

    /**
     * Built while the activity is constructed on the main thread, so its messages go to the main
     * looper.
     */
    Handler handler = new Handler();

    /**
     * Network calls are not allowed on Android's main thread, so getSMS runs here, followed by an
     * empty message to handler.
     */
    Runnable networkTask = new Runnable() {


        @Override
        public void run() {
            getSMS();
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    };

    /**
     * Same pattern as networkTask, for checking the code.
     */
    Runnable networkTasks = new Runnable() {


        @Override
        public void run() {
            checkSMSCode();
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    };



    String url = "http://portal.app-server.example";

    /**
     * Posts phone, the typed code and the pd signature as a UTF-8 form. The t in the URL is the
     * same lo used in the digest, so the server can rebuild it; with lo = 1000 the digest input
     * ends in "guest1000".
     */
    private void checkSMSCode() {

        Long lo = System.currentTimeMillis();
        HttpPost httpPost = new HttpPost("https://www.app-server.example/app/checkCode" + "?" + "t="+ lo);
        List<NameValuePair> params = new ArrayList<>();

        params.add(new BasicNameValuePair("phone",  phonenume));
        // Read on the worker thread and kept final, so the Intent carries exactly the value that
        // was checked.
        final String code = etSecurity.getText().toString();
        params.add(new BasicNameValuePair("code", code ));

        // MD5 加密
        String encodeStr = "aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8="+"guest"+lo;
        // MD5 over the string's default-charset bytes, hex-encoded to 32 lowercase characters.
        String data = new String(Hex.encodeHex(DigestUtils.md5((encodeStr).getBytes())));
        params.add(new BasicNameValuePair("pd", data));
        String conResult = "";
        try {
            httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            response = client.execute(httpPost);
            if (response != null) {
                conResult = EntityUtils.toString(response.getEntity());
                // The reply's statusCode decides the outcome. 200 moves on, 300 asks the user to
                // request a new code, and any other value does nothing.
                String com = JSON.parseObject(conResult).getString("statusCode");
                if (com.equals("200")){
                    Intent intent = new Intent();
                    intent.putExtra("phonenume",phonenume);
                    intent.putExtra("code",code);
                    // Here this is the activity itself, since the call is not inside an anonymous
                    // class.
                    intent.setClass(this,RegisterPassWordAcitivity.class);
                    startActivity(intent);
                }
                else if (com.equals("300")){
                    // Toasts must be shown from the UI thread, so the worker posts them through
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(RegisterSMSAcitivity.this,getString(R.string.Reget) );
                        }
                    });
                }
            }
        } catch (IOException e) {
            // An IOException from encoding or the network is only printed. The user sees no
            // message, and the countdown keeps running.
            e.printStackTrace();
        }
    }

    /**
     * Makes a fresh client with a 10,000 ms connect timeout and posts phone plus a pd signature
     * built from its own timestamp z. A 300 reply shows the Reget toast and a 302 reply shows the
     * phoneUsed toast.
     */
    private void getSMS() {
        client = new DefaultHttpClient();
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 10000);
        long z = System.currentTimeMillis();

        HttpPost httpPost = new HttpPost("https://www.app-server.example/app/sendCode" + "?" + "t=" + z);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("phone", phonenume));

        String encodeStr = "aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8="+"guest"+z;

        String data = new String(Hex.encodeHex(DigestUtils.md5((encodeStr).getBytes())));
        System.out.println(data);
        params.add(new BasicNameValuePair("pd",data));

        String conResult = "";
        try {
            httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            response = client.execute(httpPost);
            if (response != null) {
                conResult = EntityUtils.toString(response.getEntity());
                String statusCode = JSON.parseObject(conResult).getString("statusCode");
                if (statusCode.equals("200")){
                    // On 200, the reply's data field is a JSON string that is parsed a second time
                    // to read code.
                    String data1 = JSONObject.parseObject(conResult).getString("data");
                    String code = JSONObject.parseObject(data1).getString("code");
                }
                else if (statusCode.equals("300")){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(RegisterSMSAcitivity.this,getString(R.string.Reget));
                        }
                    });
                }else if (statusCode.equals("302")){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(RegisterSMSAcitivity.this,getString(R.string.phoneUsed));
                        }
                    });
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
