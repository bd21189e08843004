/*
 * Final step of resetting a forgotten password. The phone number and verification code arrive as
 * intent extras, and the user types the new password twice, with a show/hide toggle on each field.
 * On confirm, the two entries are checked and the reset request is sent on a worker thread. That
 * thread builds an MD5 `pd` parameter from a fixed string plus the current time, calls
 * `HttpUtils.get`, parses the JSON into `ChangePassBean` and posts SUCCESS or ERROR to `handler`.
 * Back on the main thread, `handler` either opens `LoginaActivity` and closes this screen, or
 * shows a failure toast.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.calvalio.kuangkuang.bean.ChangePassBean;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtil;
import com.calvalio.kuangkuang.util.ToastUtils;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ChangePassWordOkActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Message codes for `handler`; they only need to differ from each other.
     */
    private static final int SUCCESS = 3;
    private static final int ERROR = 4;
    /**
     * True while the first field is masked; each tap on `ivCheck1` flips it. `isHiddenSure` plays
     * the same role for the second field.
     */
    private boolean isHidden = true;
    private boolean isHiddenSure = true;
    @BindView(R.id.et_first)
    EditText etFirst;
    @BindView(R.id.et_sure)
    EditText etSure;
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.iv_check1)
    ImageView ivCheck1;
    @BindView(R.id.iv_check2)
    ImageView ivCheck2;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.bt_ok)
    Button btOk;
    /**
     * Filled from intent extras in `initIntent`. If either extra is missing, the value is null and
     * `changePassword` sends nothing.
     */
    private String code;
    private String phone;

    /**
     * Created on the main thread, so `handleMessage` runs there and can touch views and start
     * activities for the worker thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    goTologin();
                    break;
                case ERROR:
                    ToastUtil.showShortToast("验证码发送失败,请重试");
                    break;
            }
        }
    };
    /**
     * `finish()` removes this screen, so pressing back from the login screen does not return to
     * the reset form.
     */
    private void goTologin(){
        Intent intent=new Intent();
        intent.setClass(this,LoginaActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        setContentView(R.layout.activity_change_ok_laytou);
        // Must follow `setContentView` so the `@BindView` fields can be found. `setListener` must
        // follow this because it dereferences those fields.
        ButterKnife.bind(this);
        setListener();
    }

    private void initIntent() {
        Intent intent=getIntent();
        code=intent.getStringExtra("code");
        phone=intent.getStringExtra("phone");
    }

    private void setListener() {
        ivCheck1.setOnClickListener(this);
        ivCheck2.setOnClickListener(this);
        btOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_check1:
                // The icon and the transformation method change together, so the icon always
                // matches the field's current masking state.
                if (isHidden) {
                    ivCheck1.setImageResource(R.drawable.login_check_sal);
                    //显示密码
                    etFirst.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivCheck1.setImageResource(R.drawable.login_check);
                    //隐藏密码
                    etFirst.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHidden = !isHidden;
                etFirst.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = etFirst.getText();
                // `length()` is the index just past the last character; for a 6-character password
                // the cursor lands at 6.
                etFirst.setSelection(charSequence.length());
                break;
            case R.id.iv_check2:
                if (isHiddenSure) {
                    ivCheck2.setImageResource(R.drawable.login_check_sal);
                    //显示密码
                    etSure.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivCheck2.setImageResource(R.drawable.login_check);
                    //隐藏密码
                    etSure.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHiddenSure = !isHiddenSure;
                etSure.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence Sure = etSure.getText();
                etSure.setSelection(Sure.length());
                break;
            case R.id.bt_ok:
                changePassword();
                break;
        }

    }

    /**
     * Checks run in order: both fields non-empty, then equal, then extras present. For example,
     * "abc" and "" gives the empty-password toast. "abc" and "abd" gives the mismatch toast.
     */
    private void changePassword() {
        String s1 = etFirst.getText().toString();
        String s2 = etSure.getText().toString();
        if(!TextUtils.isEmpty(s1)&&!TextUtils.isEmpty(s2)){
            if(!TextUtils.equals(s1,s2)){
                ToastUtils.showShort(this,"两次密码不一致");
            }else if(phone!=null&&code!=null) {
                postPassword(s2);
            }

        }else {
            ToastUtils.showShort(this,"密码不能为空");
        }
    }

    private void postPassword(final String s2) {
            SPUtils.getString(this, "UserKey");
            SPUtils.getString(this, "1");
            // The same millisecond value goes into both the digest and the `t` parameter, so the
            // two always match.
            final long time = System.currentTimeMillis();
            // MD5 of the fixed string followed by the decimal time. `encodeHex` turns the 16-byte
            // hash into 32 lowercase hex characters.
            final String digest = new String(Hex.encodeHex(DigestUtils.md5(("aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8=guest" + time).getBytes())));
        // The network call runs off the main thread; Android rejects network access on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //拼接url
                String url = "https://www.vendor-host.example/app/resetPwd/resetByForget?pd=" + digest + "&phone=" + encodeParam(phone) +"&code="+ encodeParam(code) + "&pwd=" + encodeParam(s2) + "&t=" + time;
                //发送 get
                String json = HttpUtils.get(url);
                System.out.println(json);
                //解析数据进行判断
                if (json != null && !"".equals(json)) {
                    Message msg = new Message();
                    // The status is compared as a string. Putting `"200"` first means a missing
                    // status falls to ERROR instead of throwing.
                    ChangePassBean changBean = JSON.parseObject(json, ChangePassBean.class);
                    if ("200".equals(changBean.getStatusCode())) {
                        msg.what = SUCCESS;

                        handler.sendMessage(msg);
                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                } else {
                    // A null or empty response is reported the same way as a non-200 status.
                    handler.sendEmptyMessage(ERROR);
                }
            }
        }).start();
    }

    /**
     * `String.valueOf` turns null into the text "null" before encoding. `URLEncoder` turns "a b&c"
     * into "a+b%26c". UTF-8 is always available, so the catch only rethrows unchecked.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
