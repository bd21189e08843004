/*
 * Confirms a phone-number change with an SMS code. The old and new numbers come from intent
 * extras, and the signing key and user name are read from stored preferences. Pressing next with a
 * non-empty code sends a signed GET on a worker thread and posts SUCCESS or ERROR to `handler`. On
 * success the stored login values are cleared and the code-entry panel is swapped for a
 * go-to-login panel. On failure a reminder line shows an error text.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.calvalio.kuangkuang.bean.BackStatus;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ChangePhoneNumSMSActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_send_msm)
    LinearLayout llSendMsm;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.ll_go_login)
    LinearLayout llGoLogin;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    private String userName;
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    /**
     * Runs on the main thread, so it may change view visibility for the worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // Removes the stored keys "1", "2" and "UserKey". After a change, the user has
                    // to log in again through the panel shown below.
                    SPUtils.clearString(getApplicationContext(), "1");
                    SPUtils.clearString(getApplicationContext(), "2");
                    SPUtils.clearString(getApplicationContext(), "UserKey");
                    tvRemind.setVisibility(View.GONE);
                    llSendMsm.setVisibility(View.GONE);
                    llGoLogin.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    tvRemind.setVisibility(View.VISIBLE);
                    tvRemind.setText("设置失败");
                    break;
            }
        }
    };
    private String oldPhone;
    private String newPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //接收用户名
        getData();
        // Read before `super.onCreate`. `changeAccount` uses its own local of the same name, read
        // again at click time.
        userName = SPUtils.getString(this, "1");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_check_sms_layout);
        ButterKnife.bind(this);
        setListener();
    }

    private void getData() {
        Intent intent = getIntent();
        oldPhone = intent.getStringExtra("oldPhone");
        newPhone = intent.getStringExtra("newPhone");
    }

    private void setListener() {
        btNext.setOnClickListener(this);
        btLogin.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                String s = etSmsCode.getText().toString();
                // An empty code does nothing; no message is shown.
                if (!TextUtils.isEmpty(s)) {
                    showNext(s);
                }

                break;
            case R.id.bt_login:
                login();

                break;
        }
    }

    /**
     * Opens the login screen without finishing this one.
     */
    private void login() {
        Intent intent = new Intent(this, LoginaActivity.class);
        startActivity(intent);

    }

    private void showNext(String s) {
        changeAccount(s);
    }

    private void changeAccount(final String s) {
        String AccountKey = SPUtils.getString(this, "UserKey");
        final String userName = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        // The digest is MD5 of UserKey, then user name, then time, joined with no separator. For
        // example, with key "k", name "u" and t=1000 it hashes "ku1000".
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((AccountKey  + userName + time).getBytes())));
        // The request runs on a separate thread so the UI thread does no network work.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //拼接url
                String url = "https://www.vendor-host.example/app/account/changeAccount?pd=" + digest+"&pun="+encodeParam(userName) + "&newPhone=" + encodeParam(newPhone) + "&oldPhone=" + encodeParam(userName) + "&code=" + encodeParam(s) + "&t=" + time;
                //发送 get
                String json = HttpUtils.get(url);
                System.out.println(json);
                //解析数据进行判断
                if (json != null && !"".equals(json)) {
                    // Only the exact string "200" counts as success; any other status posts ERROR.
                    // A null or empty response posts nothing, so the screen stays unchanged.
                    BackStatus backStatus = JSON.parseObject(json, BackStatus.class);
                    // `obtain` takes a message from the shared pool instead of allocating a new
                    // one.
                    Message msg = Message.obtain();
                    if (backStatus.getStatusCode().equals("200")) {
                        msg.what = SUCCESS;
                        handler.sendMessage(msg);
                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                }
            }
        }).start();


    }

    /**
     * Same encoding as elsewhere: null becomes "null", spaces become '+', and other reserved
     * characters become %XX escapes.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
