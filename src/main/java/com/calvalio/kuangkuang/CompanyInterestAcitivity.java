/*
 * Shows a company permission screen. onCreate reads a "level" string extra from the launching
 * Intent, inflates the layout and binds the views through ButterKnife. It then wires two click
 * handlers, assigns fixed images to twelve icon views and writes a level label. The level read in
 * getData is the only state passed between these startup steps, and setStatus depends on it.
 * Tapping the back view finishes the screen, and the approve button opens
 * CompanyAcitivityActivity.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CompanyInterestAcitivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setStatus, which reads the level this call stores.
        getData();
        setContentView(R.layout.activity_company_interest_layout);
        // Must follow setContentView, because the binder looks views up in the inflated layout.
        // The setup calls below dereference the bound fields and would throw NullPointerException
        // if they ran earlier.
        ButterKnife.bind(this);
        setLinstener();
        setPersonPermision();
        setStatus();

    }



    /**
     * Maps level to a label: "-1" and "0" both give the personal string, "1" gives General and "2"
     * gives Senior. Any other value, including null when the extra is absent, leaves the layout's
     * text unchanged. For example, "-1" matches the first if, then fails all three branches of the
     * second chain, so the label stays personal.
     */
    private void setStatus() {
        if("-1".equals(level)){
            tvRenzheng.setText(getString(R.string.personal));
        }
        if ("0".equals(level)) {
            tvRenzheng.setText(getString(R.string.personal));
        } else if ("1".equals(level)) {
            tvRenzheng.setText(getString(R.string.General));
        } else if ("2".equals(level)) {
            tvRenzheng.setText(getString(R.string.Senior));
        }
    }

    /**
     * Null when the launching Intent carries no "level" extra. equals is called on the literals,
     * so a null level simply matches nothing.
     */
    private String level;

    private void getData() {
        level = getIntent().getStringExtra("level");
    }

    private void setLinstener() {
        goback.setOnClickListener(this);
        btGotoApprove.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in setLinstener reach this handler. Any other id falls
        // through the switch and does nothing.
        switch (v.getId()) {
            case R.id.goback:
                this.finish();
                break;
            case R.id.bt_goto_approve:
                gotoApprove();
                break;
        }

    }

    private void gotoApprove() {
        // Opens the approval screen with no extras. This activity is not finished, so pressing
        // back returns to it.
        Intent intent = new Intent();
        intent.setClass(this, CompanyAcitivityActivity.class);
        startActivity(intent);
    }

    /**
     * The images are fixed and do not depend on level. Every view used here must already be bound.
     */
    private void setPersonPermision() {
        ivShudu.setImageResource(R.drawable.company_number);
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


    /**
     * Filled in by CompanyInterestAcitivity_ViewBinding during ButterKnife.bind and reset to null
     * by its unbind. The fields are package-private so that class can assign them directly.
     */
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.tv_renzheng_insert)
    TextView tvRenzhengInsert;
    @BindView(R.id.tv_renzheng_insertnor)
    TextView tvRenzhengInsertnor;
    @BindView(R.id.iv_shudu)
    ImageView ivShudu;
    @BindView(R.id.iv_task)
    ImageView ivTask;
    @BindView(R.id.ll_view1)
    LinearLayout llView1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.iv_jianbao)
    ImageView ivJianbao;
    @BindView(R.id.iv_xianchang)
    ImageView ivXianchang;
    @BindView(R.id.ll_view2)
    LinearLayout llView2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.iv_mes)
    ImageView ivMes;
    @BindView(R.id.ll_view3)
    LinearLayout llView3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.iv_chanxian)
    ImageView ivChanxian;
    @BindView(R.id.iv_shebei)
    ImageView ivShebei;
    @BindView(R.id.ll_view4)
    LinearLayout llView4;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.iv_nenghao)
    ImageView ivNenghao;
    @BindView(R.id.iv_dingwei)
    ImageView ivDingwei;
    @BindView(R.id.ll_view5)
    LinearLayout llView5;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.iv_weihu)
    ImageView ivWeihu;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.ll_view6)
    LinearLayout llView6;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.bt_goto_approve)
    Button btGotoApprove;
}
