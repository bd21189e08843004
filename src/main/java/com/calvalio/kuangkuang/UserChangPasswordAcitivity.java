/*
 * Changes the signed-in user's password. On save, the three fields are trimmed; the request is
 * sent only when the old password is not empty and the new password matches its confirmation. A
 * worker thread posts phone (the stored user name), old and new password as a form to a signed
 * URL. A status code of "200" clears the stored login data and opens the login screen in a fresh
 * task; "300" shows a failure toast.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.ToastUtils;
import com.calvalio.kuangkuang.bean.BackStatus;
import com.calvalio.kuangkuang.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class UserChangPasswordAcitivity extends BaseActivity implements View.OnClickListener {
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_check_new_password)
    EditText etCheckNewPassword;
    @BindView(R.id.bt_save_password)
    Button btSavePassword;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changpassword_layout);
        ButterKnife.bind(this);
        setListener();
    }

    private void setListener() {
        goback.setOnClickListener(this);
        btSavePassword.setOnClickListener(this);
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
        switch (v.getId()){
            case R.id.goback:
                finish();
                break;
            case R.id.bt_save_password:
                // Values are trimmed, so spaces at either end of a password are never sent.
                String oldNum = etOldPassword.getText().toString().trim();
                     String newNum = etNewPassword.getText().toString().trim();
               final String checkNewnum = etCheckNewPassword.getText().toString().trim();
                // An empty new password with an empty confirmation also passes, because the two
                // compare equal. If the check fails, control leaves the switch without a message,
                // since this is the last case.
                if (!TextUtils.isEmpty(oldNum) && TextUtils.equals(newNum,checkNewnum)) {
                    postIntoServer(oldNum,checkNewnum);
                    break;
                }

        }
    }

    /**
     * The signature is the lowercase hex MD5 of stored key, user name and timestamp, with the same
     * timestamp sent as t.
     */
    private void postIntoServer(final String oldNum, final String checkNewnum) {
        String key = SPUtils.getString(this,"UserKey");
        final String userName = SPUtils.getString(this, "1");
        final long time=System.currentTimeMillis();
        // request signature: md5 of user key, user name and timestamp
        char[] chars = Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes()));
        final String digest=new String(chars);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uriAPI= "https://api.factory-tasks.example/app/resetPwd/resetPwdByOld?pd="
                        +digest+"&pun="+userName+"&t="+time;
                // The passwords travel in the form body, not in the URL; only the signing values
                // go in the query string.
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("phone", userName));
                params.add(new BasicNameValuePair("oldPwd", oldNum));
                params.add(new BasicNameValuePair("newPwd", checkNewnum));
                String s = null;
                try {
                    HttpPost post = new HttpPost(uriAPI);
                    post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                    HttpResponse response = new DefaultHttpClient().execute(post);
                    // Only an HTTP 200 reply body is read; any other status or a thrown exception
                    // leaves s null, and the thread ends quietly.
                    if (response.getStatusLine().getStatusCode() == 200) {
                        s = EntityUtils.toString(response.getEntity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                System.out.print(s);
                if (s==null || "".equals(s)){
                    return;
                }
                BackStatus jsonObj = JSON.parseObject(s, BackStatus.class);
                Message message=new Message();
                if(jsonObj==null){
                    return;
                }
                // Only "200" and "300" send a message; any other code ends with no feedback.
                if (jsonObj.getStatusCode().equals("200")){
                    message.what=SUCCESS;
                    handler.sendMessage(message);
                }else if (jsonObj.getStatusCode().equals("300")){
                    message.what=ERROR;
                    handler.sendMessage(message);
                }
            }
        }).start();



    }
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SUCCESS:
                    goToLogin();
                    break;
                case ERROR:
                    ToastUtils.showShortToast("密码修改失败",this);
                    break;
            }
        }

        // Clears the login flag and the stored "1", "2" and "UserKey" values, so later signed
        // requests cannot reuse the old credentials. NEW_TASK together with CLEAR_TASK removes
        // every activity in the current task, so Back cannot return to this screen.
        private void goToLogin() {
            SPUtils.putBoolean(getApplicationContext(), "login_success", false);
            SPUtils.clearString(getApplicationContext(), "1");
            SPUtils.clearString(getApplicationContext(), "2");
            SPUtils.clearString(getApplicationContext(), "UserKey");
            Intent intent=new Intent();
            intent.setClass(getApplicationContext(),LoginaActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    };

    private String getOldnume() {
        return null;
    }


}
