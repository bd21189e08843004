/*
 * Shows the signed-in user's profile header (gender, nickname and company name) and sends taps on
 * the menu rows to other screens. onCreate shows a progress dialog and starts a worker thread that
 * requests the profile with a hashed, time-stamped signature. The parsed UserInfo is stored in the
 * shared userInfo field, and a SUCCESS or ERROR code goes to the handler. The handler dismisses
 * the dialog and, on SUCCESS, copies the fields into the views bound in onCreateView. Tapping the
 * profile or settings row hands the same userInfo object to the next screen.
 */
package com.calvalio.kuangkuang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.calvalio.kuangkuang.AboutUsActivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.UserCenterPersonalActivity;
import com.calvalio.kuangkuang.UserCollectActivity;
import com.calvalio.kuangkuang.mine.UserHelpActivity;
import com.calvalio.kuangkuang.UserSetActivity;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.bean.UserInfo;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class UserCenterFragment extends Fragment implements View.OnClickListener {

    /**
     * Message codes sent from the fetch thread to the handler; only SUCCESS leads to the views
     * being filled.
     */
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;

    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.touxiang)
    CircleImageView touxiang;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.company_name_title)
    TextView companyNameTitle;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.company_level)
    TextView companyLevel;
    @BindView(R.id.imageView8)
    ImageView imageView8;

    @BindView(R.id.company_set)
    RelativeLayout companySet;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.uc_center)
    RelativeLayout ucCenter;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.uc_colect)
    RelativeLayout ucColect;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.uc_server)
    RelativeLayout ucServer;
    @BindView(R.id.settting)
    ImageView settting;
    @BindView(R.id.uc_setting)
    RelativeLayout ucSetting;
    @BindView(R.id.uc_about_us)
    RelativeLayout ucAboutUs;

    private View layout;
    /**
     * Last parsed profile. It stays null until a response parses to an object, and onClick passes
     * it as an extra, so a tap before then passes null.
     */
    private UserInfo userInfo;

    /**
     * Created in onCreate before initData shows it; both handler cases dismiss it.
     */
    private CustomDialog dialog = null;

    /**
     * 设置资料
     */
    private void setInfo() {
        // When no profile was parsed nothing changes, so the views keep the text from the layout.
        if (userInfo != null) {
            // Gender: null gives a blank, exactly "female" gives the first label, and any other
            // value gives the second, including an empty string or a different casing such as
            // "Female".
            if (userInfo.getSex() == null) {
                tvGender.setText("");
            } else {
                if ("female".equals(userInfo.getSex())) {
                    tvGender.setText("女");
                } else {
                    tvGender.setText("男");
                }
            }
            if (userInfo.getNickname() != null) {
                userName.setText(userInfo.getNickname());
            } else {
                userName.setText("");
            }
            if (userInfo.getCompanyName() != null) {
                // Prefixing "" turns the value into text; the same name fills both the body field
                // and the title.
                companyName.setText("" + userInfo.getCompanyName());
                companyNameTitle.setText("" + userInfo.getCompanyName());
            } else {
                companyName.setText("");
                companyNameTitle.setText("");
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog must exist before initData, which shows it at once; setInfo later writes
        // views that are bound in onCreateView.
        dialog = new CustomDialog(getActivity());
        initData();
    }

    private void initData() {
        dialog.show();
        // Reads the stored key and the value saved under "1"; inside this method, this local
        // userName hides the TextView field of the same name.
        final String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        String digest = key + userName + time;
        // MD5 of key, user name and millisecond time joined as text, hex-encoded to 32 lowercase
        // characters; with time 42 the hashed text is the key, then the user name, then "42". The
        // t parameter carries that same time value.
        final String digest1 = new String(Hex.encodeHex(DigestUtils.md5(digest.getBytes())));

        // The blocking HTTP call runs off the calling thread; results reach the views only through
        // the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://www.vendor.example/app/userSelfInfo/getSelUserInfo?pd=" + digest1 + "&pun=" + userName + "&t=" + time);
                System.out.println(s);
                // A null or empty body counts as an error without parsing; a body that parses to
                // null also sends ERROR.
                if (s != null && !"".equals(s)) {
                    userInfo = JSON.parseObject(s, UserInfo.class);
                    Message msg = new Message();
                    if (userInfo != null) {
                        msg.what = SUCCESS;
                        handler.sendMessage(msg);
                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                } else {
                    handler.sendEmptyMessage(ERROR);
                }
            }
        }).start();

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding fills the @BindView fields, and setLinster must come after it because it uses
        // them.
        layout = inflater.inflate(R.layout.fragment__usercenter_layout, container, false);
        ButterKnife.bind(this, layout);
        setLinster();
        return layout;
    }

    private void setLinster() {
        companySet.setOnClickListener(this);
        ucCenter.setOnClickListener(this);
        ucColect.setOnClickListener(this);
        ucServer.setOnClickListener(this);
        ucSetting.setOnClickListener(this);
        ucAboutUs.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the fragment; codes other than the two below are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    dialog.dismiss();
                    setInfo();
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.uc_center://我的资料
                Intent intentP = new Intent();
                intentP.setClass(getActivity(), UserCenterPersonalActivity.class);
                Bundle b = new Bundle();
                // Puts userInfo into the extras as a Serializable under "userInfo"; the settings
                // row does the same.
                b.putSerializable("userInfo", userInfo);
                intentP.putExtras(b);
                startActivity(intentP);
                break;
            case R.id.uc_colect://收藏
                Intent intentC = new Intent();
                intentC.setClass(getActivity(), UserCollectActivity.class);
                startActivity(intentC);
                break;
            case R.id.uc_server://帮助与服务
                Intent intentD = new Intent();
                intentD.setClass(getActivity(), UserHelpActivity.class);
                startActivity(intentD);
                break;
            case R.id.uc_setting://设置
                Intent intentE = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", userInfo);
                intentE.setClass(getActivity(), UserSetActivity.class);
                intentE.putExtras(bundle);
                startActivity(intentE);
                break;
            case R.id.uc_about_us:
                Intent intentF = new Intent();
                intentF.setClass(getActivity(), AboutUsActivity.class);
                startActivity(intentF);
                break;
        }
    }
}
