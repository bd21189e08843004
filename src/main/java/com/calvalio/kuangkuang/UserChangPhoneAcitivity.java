/*
 * Shows the stored phone number and lets the user start a phone change after confirming their
 * password in a popup. The change button opens a popup, and its cancel and confirm buttons report
 * back to this activity's onClick. Confirming posts the stored number, the typed password and a
 * time-based digest to the login endpoint on a worker thread. On status "200" the handler
 * dismisses the popup on the main thread and SetNewPhoneAcitivity opens with the old number. Each
 * popup replaces the shared popupWindow and editText fields, so later dismiss calls and reads act
 * on the most recent popup.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.calvalio.kuangkuang.bean.BackStatus;
import com.calvalio.kuangkuang.bean.LoginBean;
import com.calvalio.kuangkuang.bean.UserInfo;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.RegexUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class UserChangPhoneAcitivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goback)
    ImageView goback;

    @BindView(R.id.iv_phne)
    ImageView ivPhne;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    @BindView(R.id.bt_changephone)
    Button btChangephone;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * userName holds the value stored under key "1", which the screen treats as the current phone
     * number.
     */
    private UserInfo userInfo;
    private String userName;
    private String phonenum;
    /**
     * Replaced each time a popup is shown, so dismiss calls always target the latest popup.
     */
    private PopupWindow popupWindow;
    private String userId;
    /**
     * Input field of the latest popup; checkPassword and sureChange read it, so it must be set by
     * showing a popup before either runs.
     */
    private EditText editText;
    private final static int SUCCESS = 1;
    private final static int ERROR = 2;
    private final static int FALTH = 3;
    /**
     * Created with the activity on the main thread, so handleMessage runs there; worker threads
     * send SUCCESS or FALTH here because popup dismissal and toasts must happen on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    popupWindow.dismiss();
                    break;
                case FALTH:
                    ToastUtils.showShort(UserChangPhoneAcitivity.this, "验证失败");
                    break;
            }
        }
    };

    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Read before super.onCreate so the number is ready for setPhone once the views are bound.
        userName = SPUtils.getString(this, "1");
        super.onCreate(savedInstanceState);
        getData();
        setContentView(R.layout.activity_changphone_layout);
        // Binding must come before setListener and setPhone, which would otherwise touch null view
        // fields.
        ButterKnife.bind(this);
        setListener();
        setPhone();
    }

    private void setPhone() {
        // A null or empty stored number shows placeholder text instead of a blank line.
        if (!TextUtils.isEmpty(userName)) {
            tvPhone.setText("" + userName);
        } else {
            tvPhone.setText("空");
        }
    }

    private void getData() {
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
    }

    private void setListener() {
        goback.setOnClickListener(this);
        btChangephone.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // tv_cancle and tv_sure belong to the popup views, which showPop registers with this same
        // listener, so one switch serves both the screen and the popup.
        switch (v.getId()) {
            case R.id.goback:
                this.finish();
                break;
            case R.id.bt_changephone:
                showPop(v);
                break;
            case R.id.tv_cancle:
                popupWindow.dismiss();
                // Cancelling clears any previously accepted number so showChang asks again instead
                // of submitting.
                isYes = false;
                break;
            case R.id.tv_sure:
                checkPassword();
                break;
        }
    }

    /**
     * The password is trimmed; an empty entry sends no request and leaves the popup open with no
     * message.
     */
    private void checkPassword() {
        SPUtils.getString(this, "1");
       String password=editText.getText().toString().trim();
        if ( !TextUtils.isEmpty(password)){
            check(password);
        }
    }

    /**
     * The digest is the MD5 of a fixed string plus "guest" plus the same millisecond time sent as
     * t, hex-encoded to 32 characters; for time 1000 the hashed text ends in "guest1000".
     */
    private void check(final String password) {
        SPUtils.getString(this, "UserKey");
        final String userName = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        final String digest = new String(Hex.encodeHex(DigestUtils.md5(("aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8=guest" + time).getBytes())));
        // Network I/O runs off the main thread, since Android rejects it there with
        // NetworkOnMainThreadException.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://www.appserver.example/app/login?t=" + time;
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("phone", userName));
                params.add(new BasicNameValuePair("pwd", password));
                params.add(new BasicNameValuePair("pd", digest));
                // Stays null if the request throws, which sends the flow to the FALTH branch
                // below.
                String strResult = null;
                try {
                    HttpPost post = new HttpPost(url);
                    post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                    strResult = EntityUtils.toString(new DefaultHttpClient().execute(post).getEntity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                System.out.println(strResult);
                // A null or empty response counts as a failed check and shows the "验证失败" toast.
                if (strResult != null && !"".equals(strResult)) {
                    LoginBean loginBean = JSON.parseObject(strResult, LoginBean.class);
                    String statusCode = loginBean.getStatusCode();
                    Message msg = Message.obtain();
                    // Only the exact string "200" is success; any other code, including a missing
                    // one, is a failure.
                    if("200".equals(statusCode)){
                        msg.what =SUCCESS;
                        handler.sendMessage(msg);
                        gotosetNewPhone();
                    }else {
                        msg.what =FALTH;
                        handler.sendMessage(msg);
                    }
                } else {
                    Message msg = Message.obtain();
                    msg.what = FALTH;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Passes the displayed text as "oldPhone", which is the stored number or the placeholder when
     * none was stored.
     */
    private void gotosetNewPhone() {
        Intent intent = new Intent();
        intent.putExtra("oldPhone", tvPhone.getText().toString());
        intent.setClass(UserChangPhoneAcitivity.this, SetNewPhoneAcitivity.class);
        startActivity(intent);
    }

    /**
     * Builds a fresh wrap-content popup on each call; the transparent background with outside
     * touch lets a tap outside close it, and focusable lets the EditText take keyboard input.
     */
    private void showPop( View v) {
        View contentView = getLayoutInflater().inflate(R.layout.pop_chang_phonenum, null, false);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Centered on screen and lifted 80 pixels; the window behind is dimmed to half alpha until
        // onDismiss restores it.
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, -80);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 取消背景变暗
                backgroundAlpha(1.0f);
            }
        });
        // Reassigned so checkPassword reads this popup's field rather than one from an earlier
        // popup.
        editText = (EditText) contentView.findViewById(R.id.et_num);
        TextView tv_cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        tv_cancle.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

    }

    /**
     * Accepts the number only if it is non-empty after trimming and passes RegexUtils.checkMobile;
     * success shows it on screen and sets isYes so the next showChang call submits it.
     */
    private void sureChange() {
        phonenum = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(phonenum) && RegexUtils.checkMobile(phonenum)) {
            popupWindow.dismiss();
            tvPhone.setText(phonenum);
            isYes = true;
        } else {
            ToastUtils.showShort(UserChangPhoneAcitivity.this, "手机号错误");
        }
    }

    /**
     * True once a new number has been accepted by sureChange; cancel resets it.
     */
    private boolean isYes = false;

    /**
     * With no accepted number it opens a fixed 500 by 340 popup that reuses the same button ids,
     * so its clicks route through the same onClick cases.
     */
    private void showChang( View v) {
        if (isYes) {
            ToastUtils.showShort(UserChangPhoneAcitivity.this, "修改手机"+phonenum);
            postChange();
        } else {
            View contentView = getLayoutInflater().inflate(R.layout.pop_changenum_layout, null, false);
            popupWindow = new PopupWindow(contentView, 500, 340);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, -80);
            backgroundAlpha(0.5f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // 取消背景变暗
                    backgroundAlpha(1.0f);
                }
            });
            editText = (EditText) contentView.findViewById(R.id.et_num);
            TextView tv_cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
            TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
            tv_cancle.setOnClickListener(this);
            tv_sure.setOnClickListener(this);
        }
    }

    /**
     * Nothing is sent while userId is null.
     */
    private void postChange() {
        if (userId != null) {
            String key = SPUtils.getString(this, "UserKey");
            final String userName = SPUtils.getString(this, "1");
            final long time = System.currentTimeMillis();
            // The digest is the MD5 of the stored key, the stored number and the time, all
            // concatenated, with the same time also sent as t.
            final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String strUrl = "https://www.appserver.example/app/userSelfInfo/updateSelUserInfo?pd=" + digest + "&pun=" + userName +
                            "&mobile=" + phonenum + "&id=" + userId + "&t=" + time;
                    String strResult = HttpUtils.get(strUrl);
                    System.out.println(strResult);
                    if (strResult != null && !"".equals(strResult)) {
                        BackStatus backStatus = JSON.parseObject(strResult, BackStatus.class);
                        Message msg = new Message();
                        // Both "200" and "300" send SUCCESS to dismiss the popup; any other code
                        // or an empty response sends no message.
                        if (backStatus.getStatusCode().equals("200")) {
                            msg.what = SUCCESS;
                            handler.sendMessage(msg);
                        } else if (backStatus.getStatusCode().equals("300")) {
                            msg.what = SUCCESS;
                            handler.sendMessage(msg);
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * lp.alpha changes the transparency of this whole window: 0.5 dims it while a popup shows, 1.0
     * restores it on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(lp);
    }
}
