/*
 * Shows the company name and certification level of a UserInfo passed in the launching Intent, and
 * lets the user switch among three tabs that each swap in a different set of feature icons.
 * onCreate reads the extra, inflates and binds the layout, attaches click listeners, and then
 * fills the text through setLevel. onClick routes each tap by view id. Back closes the screen, two
 * other targets open further activities, and the three tab rows each call a method that moves the
 * marker line, highlights the chosen row in white and resets all twelve icons.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.bean.UserInfo;

public class CompanyInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "userInfo" Intent extra. It is null when the extra is absent, and setLevel
     * checks for that.
     */
    private UserInfo userInfo;
    /**
     * Bound fields are package-visible, not private, so that the binding class can assign them
     * during ButterKnife.bind.
     */
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.iv_company_icon)
    ImageView ivCompanyIcon;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_interest)
    TextView tvInterest;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.view_mid)
    View viewMid;
    @BindView(R.id.ll_mid)
    LinearLayout llMid;
    @BindView(R.id.view_last)
    View viewLast;
    @BindView(R.id.ll_last)
    LinearLayout llLast;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.bt_goto_approve)
    Button btGotoApprove;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.imageView13)
    ImageView imageView13;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_view1)
    LinearLayout llView1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_view2)
    LinearLayout llView2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ll_view3)
    LinearLayout llView3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.ll_view4)
    LinearLayout llView4;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.ll_view5)
    LinearLayout llView5;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.ll_view6)
    LinearLayout llView6;
    @BindView(R.id.view6)
    View view6;

    /**
     * The twelve feature icons. Each of the three tab methods sets every one of them, so the last
     * tab tapped fully decides what they show.
     */
    @BindView(R.id.iv_shudu)
    ImageView ivShudu;
    @BindView(R.id.iv_task)
    ImageView ivTask;
    @BindView(R.id.iv_jianbao)
    ImageView ivJianbao;
    @BindView(R.id.iv_xianchang)
    ImageView ivXianchang;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.iv_mes)
    ImageView ivMes;
    @BindView(R.id.iv_chanxian)
    ImageView ivChanxian;
    @BindView(R.id.iv_shebei)
    ImageView ivShebei;
    @BindView(R.id.iv_nenghao)
    ImageView ivNenghao;
    @BindView(R.id.iv_dingwei)
    ImageView ivDingwei;
    @BindView(R.id.iv_weihu)
    ImageView ivWeihu;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;

    /**
     * Filled by setLevel with text for user level -1, 0, 1 or 2.
     */
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read first. Bind must come after setContentView because its lookups search
        // the window, and the last two calls must come after bind because they use bound fields.
        getdata();
        setContentView(R.layout.activity_company_layout);
        ButterKnife.bind(this);
        setLinstener();
        setLevel();
    }

    //设置显示的level等级
    private void setLevel() {
        // A missing company name falls back to the personal label, so the name field is always
        // overwritten when userInfo exists.
        if (userInfo!=null) {
            if (userInfo.getCompanyName()!=null) {
                tvCompanyName.setText(userInfo.getCompanyName());
            }else {
                tvCompanyName.setText(getString(R.string.personal));
            }
        }
        // Without user data, the level text keeps whatever the layout provides.
        if (userInfo == null) {
            return;
        }
        //-1和0显示为个人 1为一般认证 2为高级认证
        if (-1==userInfo.getUser_level()) {
            tvUserLevel.setText(getString(R.string.personal));
        }
        if(userInfo.getUser_level()==0){
            tvUserLevel.setText(getString(R.string.personal));
        }else if(1==userInfo.getUser_level()){
            tvUserLevel.setText(getString(R.string.General));
        }else if(2==userInfo.getUser_level()){
            tvUserLevel.setText(getString(R.string.Senior));
        }
    }

    private void getdata() {
        // getSerializableExtra returns null when the key is absent, and the cast then leaves
        // userInfo null.
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
    }

    private void setLinstener() {
        // Only these six views get this activity as listener. llStart is never wired, and the
        // first tab is driven by llPerson.
        tvInterest.setOnClickListener(this);
        llMid.setOnClickListener(this);
        llPerson.setOnClickListener(this);
        llLast.setOnClickListener(this);
        goback.setOnClickListener(this);
        btGotoApprove.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views not listed here are never given this listener, so a tap only ever reaches one of
        // these cases.
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.bt_goto_approve:
                gotoApprove();
                break;
            case R.id.tv_interest:
                gotoMyProve();
                break;
            case R.id.ll_person:
                setPersonPermision();
                break;
            case R.id.ll_mid:
                setCompanPermision();

                break;
            case R.id.ll_last:
                setVIPPermision();

                break;
        }
    }

    //去查看我的认证
    private void gotoMyProve() {
        Intent intent = new Intent();
        // The level is sent as decimal text, e.g. level 1 becomes "1", under the key "level".
        intent.putExtra("level",String.valueOf(userInfo.getUser_level()));
        intent.setClass(this, CompanyInterestAcitivity.class);
        startActivity(intent);
    }

    //去认证按钮跳转
    private void gotoApprove() {
        Intent intent = new Intent();
        // Opens the certification flow with no extras.
        intent.setClass(this,CompanyAcitivityActivity.class);
        startActivity(intent);
    }

    //VIP的图标权限
    private void setVIPPermision() {
        // Only viewLast is visible, and only llLast is white, marking the third tab as chosen.
        viewStart.setVisibility(View.INVISIBLE);
        viewMid.setVisibility(View.INVISIBLE);
        viewLast.setVisibility(View.VISIBLE);
        llMid.setBackgroundColor(getResources().getColor(R.color.kuang_company));
        llLast.setBackgroundColor(getResources().getColor(R.color.white));
        llPerson.setBackgroundColor(getResources().getColor(R.color.kuang_company));
        // In this tab all twelve icons use company_ drawables.
        ivShudu.setImageResource(R.drawable.company_number);//有权限
        ivUser.setImageResource(R.drawable.company_person);
        ivMes.setImageResource(R.drawable.company_mes);
        ivTask.setImageResource(R.drawable.company_task);
        ivJianbao.setImageResource(R.drawable.company_jianbao);
        ivXianchang.setImageResource(R.drawable.company_site);
        ivChanxian.setImageResource(R.drawable.company_product);
        ivShebei.setImageResource(R.drawable.company_device);
        ivNenghao.setImageResource(R.drawable.company_energy);
        ivDingwei.setImageResource(R.drawable.company_location);
        ivWeihu.setImageResource(R.drawable.company_fix);
        ivSaoma.setImageResource(R.drawable.company_zxing);
    }

    //企业的图标权限
    private void setCompanPermision() {
        // Only the middle marker shows, and llMid is the white row.
        viewStart.setVisibility(View.INVISIBLE);
        viewMid.setVisibility(View.VISIBLE);
        viewLast.setVisibility(View.INVISIBLE);
        llMid.setBackgroundColor(getResources().getColor(R.color.white));
        llLast.setBackgroundColor(getResources().getColor(R.color.kuang_company));
        llPerson.setBackgroundColor(getResources().getColor(R.color.kuang_company));
        // Here only the first three icons, for number, person and mes, use company_ drawables. The
        // other nine switch to iv_ drawables.
        ivShudu.setImageResource(R.drawable.company_number);//有权限
        ivUser.setImageResource(R.drawable.company_person);
        ivMes.setImageResource(R.drawable.company_mes);
        ivTask.setImageResource(R.drawable.iv_task);
        ivJianbao.setImageResource(R.drawable.iv_jianbao);
        ivXianchang.setImageResource(R.drawable.iv_xianchang);
        ivChanxian.setImageResource(R.drawable.iv_chanxian);
        ivShebei.setImageResource(R.drawable.iv_shebei);
        ivNenghao.setImageResource(R.drawable.iv_nenghao);
        ivDingwei.setImageResource(R.drawable.iv_dingwei);
        ivWeihu.setImageResource(R.drawable.iv_weihu);
        ivSaoma.setImageResource(R.drawable.iv_saoma);
    }

    //个人的图标权限
    private void setPersonPermision() {
        // Only the first marker shows, and llPerson is the white row.
        viewStart.setVisibility(View.VISIBLE);
        viewMid.setVisibility(View.INVISIBLE);
        viewLast.setVisibility(View.INVISIBLE);
        llMid.setBackgroundColor(getResources().getColor(R.color.kuang_company));
        llLast.setBackgroundColor(getResources().getColor(R.color.kuang_company));
        llPerson.setBackgroundColor(getResources().getColor(R.color.white));
        // Only ivShudu and ivUser keep company_ drawables here. ivMes falls back to iv_mes, which
        // is the one difference from the company tab.
        ivShudu.setImageResource(R.drawable.company_number);//有权限
        ivUser.setImageResource(R.drawable.company_person);
        ivTask.setImageResource(R.drawable.iv_task);
        ivJianbao.setImageResource(R.drawable.iv_jianbao);
        ivXianchang.setImageResource(R.drawable.iv_xianchang);
        ivMes.setImageResource(R.drawable.iv_mes);
        ivChanxian.setImageResource(R.drawable.iv_chanxian);
        ivShebei.setImageResource(R.drawable.iv_shebei);
        ivNenghao.setImageResource(R.drawable.iv_nenghao);
        ivDingwei.setImageResource(R.drawable.iv_dingwei);
        ivWeihu.setImageResource(R.drawable.iv_weihu);
        ivSaoma.setImageResource(R.drawable.iv_saoma);
    }
}
