/*
 * Runs the first step of a password reset: request an SMS code for a phone number, then check the
 * typed code and move on to the next screen. Both network calls run on plain background threads
 * and report back through handler, which runs on the main thread and turns each reply into a
 * toast, a screen change or stored state. A 60-second timer locks the send button between
 * requests, and onDestroy cancels it so its ticks stop touching the view.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.RegexUtils;
import com.calvalio.kuangkuang.bean.BackStatus;
import com.calvalio.kuangkuang.bean.CodeBean;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtils;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class ChangePassWordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.et_phonenum)
    EditText etPhonenum;
    @BindView(R.id.tv_waring)
    TextView tvWaring;
    @BindView(R.id.et_check_num)
    EditText etCheckNum;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.bt_check_num)
    TextView btCheckNum;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * Message codes for handler; each one stands for a server reply read in getSMSCode or
     * checkCode.
     */
    private static final int CHECKOK = 1;
    private static final int CHECKFALSE = 2;
    private static final int SUCCESS = 3;
    private static final int ERROR = 4;
    private static final int UNREG = 5;
    private String phoneNum;
    private String checkCode;
    private String code;

    /**
     * Counts 60 s in 1 s steps; the label shows whole seconds left by integer division, e.g. 59800
     * ms shows 59, and onFinish re-enables the button and sets canCleck back to true.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            canCleck = false;
            btCheckNum.setEnabled(false);
            btCheckNum.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            canCleck = true;
            btCheckNum.setEnabled(true);
            btCheckNum.setText(getString(R.string.Get));
        }
    };


    /**
     * Built as a field while the activity is created on the main thread, so its looper is the main
     * one and handleMessage may touch views while the senders run on worker threads.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHECKOK:
                    gotoNext();
                    break;
                case CHECKFALSE:
                    showWaring("验证码错误");
                    break;
                case SUCCESS:
                    // Stores the code the server returned; the next screen gets the typed text
                    // from etCheckNum instead of this field.
                    code = (String) msg.obj;
                    break;
                case ERROR:
                    showWaring(getString(R.string.Reget));
                    break;
                case UNREG:
                    goToRegister();
                    break;
            }
        }

    };
    /**
     * Set false by the timer's ticks and true on finish; onClick reads it so a new code cannot be
     * requested while the countdown runs.
     */
    private boolean canCleck = true;


    /**
     * Passes the number saved in toNext and the code as currently typed, under the keys "phone"
     * and "code".
     */
    private void gotoNext() {
        Intent intent = new Intent();
        intent.setClass(this, ChangePassWordOkActivity.class);
        intent.putExtra("phone", phoneNum);
        intent.putExtra("code", etCheckNum.getText().toString());
        startActivity(intent);
    }

    private void showWaring(String what) {
        Toast.makeText(getApplicationContext(), what, Toast.LENGTH_SHORT).show();
    }


    private void getSMSCode() {
        // Read when the method is called and captured as final, so the worker thread sends this
        // number even if the text changes afterwards.
        final String phoneNum = etPhonenum.getText().toString();
        //pd
        String token = SPUtils.getString(this, "UserKey");
        String uid = SPUtils.getString(this, "1");
        // The request is signed by hex-encoding the MD5 of a fixed prefix, "guest" and this
        // millisecond time; the same time goes out as t, so each request carries a 32-character
        // digest tied to that t.
        final long time = System.currentTimeMillis();
        String timeStamp = time + "";
        String key = "aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8=" + "guest";
        key += timeStamp;
        char[] encodedCC = Hex.encodeHex(DigestUtils.md5(key.getBytes()));
        final String digest = new String(encodedCC);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://www.service-host.example/app/resetPwd/sendCode?pd=" + digest + "&phone=" + phoneNum + "&t=" + time;
                String string = HttpUtils.get(url);
                // A null or empty reply, or a status other than 200, 300 or 303, sends no message,
                // so the screen stays as it is with no feedback.
                if (string != null && !"".equals(string)) {
                    CodeBean jsonObj = JSON.parseObject(string, CodeBean.class);
                    Message msg = Message.obtain();
                    // Status 200 carries the code in data, 300 shows a request-again warning, and
                    // 303 opens the registration screen.
                    if (jsonObj.getStatusCode().equals("200")) {
                        CodeBean.DataBean data = jsonObj.getData();
                        msg.what = SUCCESS;
                        msg.obj = data.getCode();
                        handler.sendMessage(msg);
                    } else if (jsonObj.getStatusCode().equals("300")) {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    } else if (jsonObj.getStatusCode().equals("303")) {
                        msg.what = UNREG;
                        handler.sendMessage(msg);
                    }
                }
            }
        }).start();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword_layout);
        ButterKnife.bind(this);
        setListener();

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    private void setListener() {
        btCheckNum.setOnClickListener(this);
        btNext.setOnClickListener(this);
        goback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.bt_next:
                if (etCheckNum.getText().toString() == null || etPhonenum.getText().toString() == null) {
                    return;
                }
                toNext();
                break;
            case R.id.bt_check_num:
                if (!canCleck || TextUtils.isEmpty(etPhonenum.getText())) {
                    ToastUtils.showShort(this, getString(R.string.Reget));
                    return;
                }
                // The request starts before the timer, so the button locks at once while the
                // network call is still pending, whatever its outcome.
                getSMSCode();
                timer.start();
                break;
        }

    }

    private void toNext() {
        phoneNum = etPhonenum.getText().toString();
        checkCode = etCheckNum.getText().toString();
        // Both fields are read fresh here; the phone number must pass RegexUtils' exact mobile
        // check, while an empty code returns without any message.
        if (TextUtils.isEmpty(phoneNum) || !RegexUtils.isMobileExact(phoneNum)) {
            ToastUtils.showShort(this, getString(R.string.phoneNull));
            return;
        }
        if (TextUtils.isEmpty(checkCode)) {
            return;
        }
        checkCode(checkCode, phoneNum);

    }

    private void goToRegister() {
        Intent intents = new Intent();
        intents.setClass(getApplicationContext(), RegisterAcitivity.class);
        startActivity(intents);
    }


    /**
     * Signs the request the same way as getSMSCode with a new time; on status 200 handler opens
     * the next screen, on 300 it warns that the code is wrong, and any other reply does nothing.
     */
    private void checkCode(final String code, final String phoneNum) {
        //pd
        String token = SPUtils.getString(this, "UserKey");
        String uid = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        String timeStamp = time + "";
        String key = "aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8=" + "guest";
        key += timeStamp;
        char[] encodedCC = Hex.encodeHex(DigestUtils.md5(key.getBytes()));

        final String digest = new String(encodedCC);

        new Thread(new Runnable() {
            @Override
            public void run() {
                String url2 = "https://www.service-host.example/app/resetPwd/checkCode?pd=" + digest + "&code=" + code + "&phone=" + phoneNum + "&t=" + time;
                String string = HttpUtils.get(url2);
                System.out.println(string);
                if (string != null && !"".equals(string)) {
                    BackStatus backStatus = JSON.parseObject(string, BackStatus.class);
                    Message msg = new Message();
                    if (backStatus.getStatusCode().equals("200")) {
                        msg.what = CHECKOK;
                        handler.sendMessage(msg);
                    } else if (backStatus.getStatusCode().equals("300")) {
                        msg.what = CHECKFALSE;
                        handler.sendMessage(msg);
                    }
                }
            }
        }).start();

    }
}
