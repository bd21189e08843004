/*
 * Edits the signed-in user's nickname and sex. onCreate copies the nickname and sex from a
 * serialized UserInfo extra into fields and shows them. Sex is picked from a centered popup and
 * birthday from a date dialog. Save copies the name and sex fields into user_name and sexual, and,
 * when a name is present, sends a signed GET on a worker thread. A reply whose status code is the
 * string "200" posts SUCCESS, and the handler then shows a toast and finishes the activity.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.calvalio.kuangkuang.View.TimeDialogChoos;
import com.calvalio.kuangkuang.bean.BackStatus;
import com.calvalio.kuangkuang.bean.UserInfo;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class UserCenterPersonalActivity extends BaseActivity implements View.OnClickListener{
  @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sexchose)
    EditText etSexchose;
    @BindView(R.id.sex_chose)
    ImageView sexChose;
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.birthday_chose)
    ImageView birthdayChose;
    @BindView(R.id.et_num)
    TextView etNum;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.bt_save)
    Button btSave;
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;

    /**
     * Only nickname and sex (from the intent) and user_name and sexual (for the request) are read
     * by the code below; the birthday picked in the dialog is shown but never sent.
     */
    private String phoneNum;
    private String address;
    private String birthday;
    private String user_name;
    private String sexual;
    private String nickname;
    private String sex;
    private String mobile;
    private PopupWindow popupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initIntentData runs before setContentView because setuserInfo, called after binding,
        // needs nickname and sex.
        initIntentData();
        Utils.init(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_layout);
        ButterKnife.bind(this);
        setuserInfo();
        setLinstener();

    }

    /**
     * Any sex value other than "female", null included, shows the male label.
     */
    private void setuserInfo() {
        etName.setText(nickname);
        if ("female".equals(sex)){
            etSexchose.setText(getString(R.string.female));
        }else{
            etSexchose.setText(getString(R.string.male));
        }
    }


    private void initIntentData() {
        Intent intent = getIntent();
        UserInfo userInfo = (UserInfo) intent.getSerializableExtra("userInfo");
        if (userInfo!=null){
        mobile = userInfo.getMobile();
        nickname = userInfo.getNickname();
        sex = userInfo.getSex();

        }
    }

    @SuppressWarnings("unused")
    private void fullscreen(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }


    private void setLinstener() {
        sexChose.setOnClickListener(this);
        birthdayChose.setOnClickListener(this);
        btSave.setOnClickListener(this);
        goback.setOnClickListener(this);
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
            case R.id.sex_chose:
                // The popup is anchored to the clicked view's window and centered, offset upward.
                sexPopwindow(v);
                break;
            case R.id.birthday_chose:
                showTimePicker();
                break;
            case R.id.bt_save:
                // Last case of the switch, so no break is needed.
                saveInfo();

        }

    }


    /**
     * getUserSet shows the toasts; this check only stops the request when the name is empty.
     */
    private void saveInfo() {
        getUserSet();
        if (TextUtils.isEmpty(etName.getText())) {
            return;
        }
        postUserInfo();

    }


    /**
     * Signs the request like the other screens: lowercase hex MD5 of stored key, user name and the
     * same timestamp sent as t.
     */
    private void postUserInfo() {
      String key=  SPUtils.getString(this,"UserKey");
        final String userName = SPUtils.getString(this, "1");
      final long time=System.currentTimeMillis();
        // request signature: md5 of user key, user name and timestamp
        char[] encodeHex = Hex.encodeHex(DigestUtils.md5((key+userName+time).getBytes()));
       final String digest=new String(encodeHex);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The nickname is URI-encoded because the user types it; sex is added as is.
                String uriAPI="https://api.factory-tasks.example/app/userSelfInfo/updateSelUserInfo?pd="+digest+"&pun="+userName
                        +"&nickname="+Uri.encode(user_name)+"&sex="+sexual+"&t="+time;
                String s = HttpUtils.get(uriAPI);
                System.out.println(s);
                if(s==null || "".equals(s)){
                    return;
                }
                BackStatus backStatus;
                try {
                    backStatus = JSON.parseObject(s, BackStatus.class);
                } catch (JSONException e) {
                    return;
                }
                Message msg=Message.obtain();
                // A null parse sends nothing. A non-"200" code sends ERROR, which the handler does
                // not act on.
                if (backStatus!=null){
                    if ("200".equals(backStatus.getStatusCode())){
                        msg.what=SUCCESS;
                        handler.sendMessage(msg);
                    }else{
                        msg.what=ERROR;
                        handler.sendMessage(msg);
                    }
                }

            }
        }).start();


    }
    /**
     * Created during activity construction, so handleMessage runs on the main thread, where it is
     * safe to call finish and show a toast.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SUCCESS:
                    coloseThis();

                    break;
            }
        }

        private void coloseThis() {
            // Toasts are shown only after the activity has finished sending the update and the
            // reply code was "200".
            ToastUtils.init(true);
            ToastUtils.showShortToastSafe(getString(R.string.Successfully));
            finish();

        }
    };
    /**
     * Copies the form into the request fields. An empty name field leaves user_name at its
     * previous value and shows a prompt toast.
     */
    private void getUserSet() {
        if (!TextUtils.isEmpty(etName.getText())) {
            user_name = etName.getText().toString();

        }else{
            ToastUtils.init(true);
            ToastUtils.showShortToast(R.string.chose_nikcname);
        }

        if(!TextUtils.isEmpty(etSexchose.getText())){
            // sexual is set only when the field text equals one of the two literal characters
            // compared here. Otherwise it keeps its earlier value, which starts as null.
            if ("男".equals(etSexchose.getText().toString())){
                sexual="male";
            }
            if ("女".equals(etSexchose.getText().toString())){
                sexual="female";
            }
        }else{
            ToastUtils.init(true);
            ToastUtils.showShortToast(R.string.chose_gender);

        }

    }


    private void showTimePicker(){
      Display display=getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        // The dialog takes 78% of the display width; on a 1080-pixel-wide display that is (int)
        // 842.4 = 842.
        int dialogWidth=(int)(width*0.78f);
        String defaultDate="2000-05-09";
        TimeDialogChoos.setTimeDialog(UserCenterPersonalActivity.this, new TimeDialogChoos.onInputNameEvent() {
            @Override
            public void onClick(String content) {
                etBirthday.setText(content);
            }
        }, dialogWidth, defaultDate);
    }
    /**
     * The popup is not focusable and has a transparent background; while it is open, the window is
     * dimmed to half opacity. The dismiss listener restores full opacity whether the popup closes
     * from a choice or some other way.
     */
    private void sexPopwindow(final View v) {
        View customView = getLayoutInflater().inflate(R.layout.sex_pop_layout,null,false);
        popupWindow =new PopupWindow();
        popupWindow.setContentView(customView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(false);
        // A y offset of -210 moves the popup 210 pixels above the center of the screen.
        popupWindow.showAtLocation(v, Gravity.CENTER,0,-210);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView tv_male  = (TextView)customView.  findViewById(R.id.tv_male);
        TextView tv_female = (TextView) customView.findViewById(R.id.tv_felmale);
        tv_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup writes the same string resources that setuserInfo uses, and getUserSet
                // later compares that text with its literals.
                etSexchose.setText(getString(R.string.male));
                popupWindow.dismiss();

            }
        });
        tv_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSexchose.setText(getString(R.string.female));
                popupWindow.dismiss();

            }
        });

    }
    /**
     * Sets the whole window's alpha and adds FLAG_DIM_BEHIND; passing 1f restores full opacity.
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


}
