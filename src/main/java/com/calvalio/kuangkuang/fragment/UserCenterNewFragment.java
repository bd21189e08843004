/*
 * Shows the user's profile card (gender, nickname, account level, company name and avatar) and
 * sends taps to the profile, company, help, settings and about screens. The layout is inflated and
 * bound once, then reused each time the view is recreated. Each onResume requests the profile
 * again through OkHttpUtils with the same hashed, time-stamped signature. A parsed UserInfo is
 * stored in userInfo, and a SUCCESS message makes the handler fill the views, while a network
 * error dismisses the dialog and shows a toast. Taps read the latest userInfo to decide where to
 * go and pass it on as a Serializable extra.
 */
package com.calvalio.kuangkuang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvalio.kuangkuang.AboutUsActivity;
import com.calvalio.kuangkuang.CompanyInfoActivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.UserCenterPersonalActivity;
import com.calvalio.kuangkuang.mine.UserHelpActivity;
import com.calvalio.kuangkuang.UserIconlargActivity;
import com.calvalio.kuangkuang.UserNewInfoActivity;
import com.calvalio.kuangkuang.UserSetActivity;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.bean.UserInfo;
import com.calvalio.kuangkuang.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class UserCenterNewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Codes the response callback sends to the handler; only SUCCESS and ERROR are handled there.
     */
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    private static final int NERROR = 3;

    @BindView(R.id.settting)
    ImageView settting;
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
    /**
     * Avatar view: setInfo loads the picture into it, and onClick opens it enlarged.
     */
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.company_level)
    TextView companyLevel;
    /**
     * The field is named llGoin but bound to id ll_go, and onClick matches on that id.
     */
    @BindView(R.id.ll_go)
    RelativeLayout llGoin;
    @BindView(R.id.imageView8)
    ImageView imageView8;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_detail)
    ImageView ivDetail;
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
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.uc_setting)
    RelativeLayout ucSetting;
    @BindView(R.id.uc_about_us)
    RelativeLayout ucAboutUs;

    /**
     * Kept across onCreateView calls so the same view tree, bindings and listeners are reused.
     */
    private View layout;
    private UserInfo userInfo;

    /**
     * Created at the first inflation in onCreateView, which runs before onResume calls initData to
     * show it.
     */
    private CustomDialog dialog = null;

    /**
     * 设置资料
     */
    private void setInfo() {
        if (userInfo != null) {
            if (userInfo.getSex() == null) {
                tvGender.setText("");
            } else {
                if ("female".equals(userInfo.getSex())) {
                    // Labels come from string resources; any non-null value other than exactly
                    // "female" maps to the male label.
                    tvGender.setText(getString(R.string.female));
                } else {
                    tvGender.setText(getString(R.string.male));
                }
            }
            if (userInfo.getNickname() != null) {
                tvUserName.setText(userInfo.getNickname());
            } else {
                tvUserName.setText("");
            }
            // Level mapping: null, 0 and any value outside -1..2 show the personal label, -1 shows
            // the authentication-failed label, 1 shows General and 2 shows Senior. For level 2 the
            // first four tests fail and the fifth picks Senior. The null test comes first because
            // the later comparisons unbox the value.
            if (userInfo.getUser_level() == null) {
                companyLevel.setText(getString(R.string.personal));
            } else if (-1 == userInfo.getUser_level()) {
                companyLevel.setText(getString(R.string.Authentication_faild));
            } else if (userInfo.getUser_level() == 0) {
                companyLevel.setText(getString(R.string.personal));
            } else if (1 == userInfo.getUser_level()) {
                companyLevel.setText(getString(R.string.General));
            } else if (2 == userInfo.getUser_level()) {
                companyLevel.setText(getString(R.string.Senior));
            } else {
                companyLevel.setText(getString(R.string.personal));
            }
            if (userInfo.getCompanyName() != null) {
                companyName.setText("" + userInfo.getCompanyName());
                companyNameTitle.setText("" + userInfo.getCompanyName());
            } else {
                // With no company name, the body shows the enterPrise resource text and the title
                // stays blank.
                companyName.setText(getString(R.string.enterPrise));
                companyNameTitle.setText("");
            }
            // Avatar source: a missing or empty value, or one starting with "/", shows the bundled
            // user_icon; anything else is loaded as a URL.
            if (userInfo.getHead_icon() != null && !"".equals(userInfo.getHead_icon())) {
                String head_iconURL = userInfo.getHead_icon();
                if (head_iconURL.startsWith("/")) {
                    // Memory and disk caching are turned off on every load, so each call fetches
                    // the image again instead of reusing an older copy.
                    Glide.with(this).load(R.drawable.user_icon).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(circleImageView);
                } else {
                    Glide.with(this).load(head_iconURL).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(circleImageView);
                }

            } else {
                Glide.with(this).load(R.drawable.user_icon).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(circleImageView);
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means the card shows the server's data each time the fragment
        // comes back to the foreground.
        initData();
    }

    private void initData() {
        dialog.show();
        final String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        // addParams takes strings, so the time is also kept as text; the hash below joins the same
        // long value as text, so the two match.
        final String timmm = String.valueOf(time);
        String digest = key + userName + time;
        // Hex MD5 over key, user name and time joined as text, giving 32 lowercase characters;
        // with time 42 it hashes the key, then the user name, then "42".
        final String digest1 = new String(Hex.encodeHex(DigestUtils.md5(digest.getBytes())));

        // The request is tagged with the activity; pd, pun and t are sent as query parameters.
        OkHttpUtils.get()
                .tag(getActivity())
                .url("https://www.vendor.example/app/userSelfInfo/getSelUserInfo")
                .addParams("pd", digest1)
                .addParams("pun", userName)
                .addParams("t", timmm)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        dialog.dismiss();
                        Toast.makeText(getActivity(), getString(R.string.neterror), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // userInfo is overwritten either way, so a body that parses to null clears
                        // the previous profile and sends ERROR.
                        Message msg = Message.obtain();
                        userInfo = JSON.parseObject(s, UserInfo.class);
                        if (userInfo != null) {
                            msg.what = SUCCESS;
                            handler.sendMessage(msg);
                        } else {
                            msg.what = ERROR;
                            handler.sendMessage(msg);
                        }
                    }
                });

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse the inflated layout, detaching it from its previous parent
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment__user_newcenter_layout, container, false);
            dialog = new CustomDialog(getActivity());
            ButterKnife.bind(this, layout);
            setLinster();
        } else {
            // On a later call the cached layout may still be attached to its old container, and a
            // view that has a parent cannot be added to another, so it is removed first.
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        return layout;
    }


    private void setLinster() {
        companySet.setOnClickListener(this);
        ucCenter.setOnClickListener(this);
        ucColect.setOnClickListener(this);
        ucServer.setOnClickListener(this);
        ucSetting.setOnClickListener(this);
        ucAboutUs.setOnClickListener(this);
        llGoin.setOnClickListener(this);
        circleImageView.setOnClickListener(this);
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
     * Handles messages on the looper of the thread that constructs the fragment; both codes
     * dismiss the dialog, and only SUCCESS calls setInfo.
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
            case R.id.circleImageView:
                // Uses the same avatar rule as setInfo: only a non-empty value not starting with
                // "/" opens the enlarged view, passed as the "url" extra. Any other case shows the
                // setting_icon toast.
                if (userInfo != null && userInfo.getHead_icon() != null && !"".equals(userInfo.getHead_icon())) {
                    String head_iconURL = userInfo.getHead_icon();
                    if (head_iconURL.startsWith("/")) {
                        Toast.makeText(getActivity(), getString(R.string.setting_icon), Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intentX = new Intent();
                        intentX.setClass(getActivity(), UserIconlargActivity.class);
                        intentX.putExtra("url", head_iconURL);
                        startActivity(intentX);
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.setting_icon), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_go://我的资料
                Intent intentG = new Intent();
                intentG.setClass(getActivity(), UserNewInfoActivity.class);
                Bundle bun = new Bundle();
                // Passes the current userInfo, which is null if no response has parsed yet.
                bun.putSerializable("userInfo", userInfo);
                intentG.putExtras(bun);
                startActivity(intentG);
                break;
            case R.id.company_set:
                // Levels -1, 0, 1 and 2 all open the company screen; a null profile, a null level
                // or any other level does nothing.
                if (userInfo != null && userInfo.getUser_level() != null) {
                    if (-1 == userInfo.getUser_level()) {
                        gotoCompanyAuthentication();
                    } else if (userInfo.getUser_level() == 0) {
                        gotoCompanyAuthentication();
                    } else if (1 == userInfo.getUser_level()) {
                        gotoCompanyAuthentication();
                    } else if (2 == userInfo.getUser_level()) {
                        gotoCompanyAuthentication();
                    }
                }
                break;
            case R.id.uc_center://我的资料
                Intent intentP = new Intent();
                intentP.setClass(getActivity(), UserCenterPersonalActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("userInfo", userInfo);
                intentP.putExtras(b);
                startActivity(intentP);
                break;
            case R.id.uc_server://帮助与服务
                Intent intentD = new Intent();
                intentD.setClass(getActivity(), UserHelpActivity.class);
                startActivity(intentD);
                break;
            case R.id.uc_setting://设置
                Intent intentE = new Intent();
                intentE.setClass(getActivity(), UserSetActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", userInfo);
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

    /**
     * 进入企业认证页面
     */
    private void gotoCompanyAuthentication() {
        // Sends the current profile to CompanyInfoActivity under the "userInfo" key, the same way
        // the profile and settings rows do.
        Intent intent = new Intent();
        intent.setClass(getActivity(), CompanyInfoActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("userInfo", userInfo);
        intent.putExtras(b);
        startActivity(intent);
    }

}
