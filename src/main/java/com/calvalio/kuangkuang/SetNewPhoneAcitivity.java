/*
 * Lets a signed-in user enter a new phone number and asks the server to send it a code. onCreate
 * reads the stored user name (key "1") and the oldPhone extra. The next button calls sendCode,
 * which builds the signature on the UI thread and sends the request on a worker thread. The worker
 * turns the reply's statusCode into a SUCCESS or ERROR message. handler then starts
 * ChangePhoneNumSMSActivity with both numbers or shows a toast.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.calvalio.kuangkuang.bean.BackStatus;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class SetNewPhoneAcitivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_cur_phone)
    TextView tvCurPhone;
    @BindView(R.id.et_current_phone)
    EditText etCurrentPhone;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * handler reads both fields when SUCCESS arrives, so newPhone must be set in onClick before
     * sendCode runs.
     */
    private String oldPhone;
    private String newPhone;
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    /**
     * Created on the main thread, so handleMessage runs where starting activities and showing
     * toasts are allowed.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    Intent intent = new Intent(getApplicationContext(),ChangePhoneNumSMSActivity.class);
                    intent.putExtra("oldPhone",oldPhone);
                    intent.putExtra("newPhone",newPhone);
                    startActivity(intent);
                    break;
                case ERROR:
                    Toast.makeText(getApplicationContext(),"当前手机已经注册",1).show();
                    break;
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState){
        String userName = SPUtils.getString(this, "1");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_new_phone_layout);
        ButterKnife.bind(this);
        setListener();
        getData();
        if ("" != userName){
            tvCurPhone.setText("当前账号号 : " + userName);
        }
    }

    private void getData() {
        Intent intent = getIntent();
        oldPhone = intent.getStringExtra("oldPhone");

    }

    private void setListener() {
        btNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_next:
                newPhone = etCurrentPhone.getText().toString();
                // An empty field sends nothing, and any non-empty text goes out as typed, with no
                // format check.
                if (!TextUtils.isEmpty(newPhone)){

                    GotoNext(newPhone);

                }
                break;
        }
    }

    private void GotoNext(String newPhone) {
        sendCode(newPhone);
    }

    private void sendCode(final String newPhone) {
        final String key = SPUtils.getString(this, "UserKey");
        final String userName = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        // The signature is the MD5 hex of the stored UserKey, the user name and the time joined
        // together; key "k", name "u" and time 5 hash "ku5". The name and time are also sent as
        // pun and t so the server can rebuild it. They are final so the Runnable can capture them.
        final String data = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://www.app-server.example/app/account/sendCode" + "?" +
                        "pd=" + data + "&" + "pun=" + userName + "&" + "newPhone=" + Uri.encode(newPhone) + "&" + "t="+time);
                System.out.println(s);
                // A null or empty reply sends no message, so the screen stays as it is.
                if (s != null && !"".equals(s)) {
                    BackStatus backStatus = JSON.parseObject(s, BackStatus.class);
                    Message msg = Message.obtain();
                    // Every status other than "200" shows the same already-registered toast.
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
}
