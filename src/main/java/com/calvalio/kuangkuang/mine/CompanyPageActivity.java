/*
 * Shows the company profile. The activity only inflates its layout; CompanyPrensenter fetches the
 * data and calls setCompanyInfo, which fills the views. Logo, name and introduction are set only
 * when present, otherwise keeping the layout's defaults. Industry, telephone, website, system
 * entry and address are always written with their label and fall back to 暂无 when the value is
 * null.
 */
package com.calvalio.kuangkuang.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.data.model.CompanyInfo;

public class CompanyPageActivity extends BaseActivity<CompanyPrensenter> implements CompanyView {
    @BindView(R.id.image_top)
    ImageView imageTop;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_user_level)
    TextView textUserLevel;
    @BindView(R.id.text_introduction)
    TextView textIntroduction;
    @BindView(R.id.text_industry)
    TextView textIndustry;
    @BindView(R.id.text_telephone)
    TextView textTelephone;
    @BindView(R.id.text_website)
    TextView textWebsite;
    @BindView(R.id.text_entrance)
    TextView textEntrance;
    @BindView(R.id.text_address)
    TextView textAddress;

    @Override
    public CompanyPrensenter newPresenter() {
        return new CompanyPrensenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_company_layout);
    }


    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @Override
    public void setCompanyInfo(CompanyInfo ext) {
        // ext itself must not be null, because only its fields are checked. The placeholder
        // drawable is shown while Glide loads the logo.
        if (ext.getCompany_logo_url() != null) {
            GlideApp.with(getContext())
                    .load(ext.getCompany_logo_url())
                    .placeholder(R.drawable.company_backl)
                    .into(imageTop);
        }
        if (ext.getService_level() == 0) {
            //服务等级

        }
        if (ext.getCompany_name() != null) {
            // Appending "" only makes sure a String is passed to setText.
            textCompanyName.setText(ext.getCompany_name() + "");
        }

        if (ext.getIntroduction() != null) {
            textIntroduction.setText(ext.getIntroduction() + "");
        }
        if (ext.getIndustry() != null) {
            // A null industry, for example, shows 所属行业 : 暂无, so this row never keeps the layout's
            // text.
            textIndustry.setText("所属行业 : " + ext.getIndustry());
        } else {
            textIndustry.setText("所属行业 : " + "暂无");
        }
        if (ext.getLegal_telphone() != null) {
            textTelephone.setText("联系电话 : " + ext.getLegal_telphone());
        } else {
            textTelephone.setText("联系电话 : " + "暂无");
        }
        if (ext.getCompany_domain_name() != null) {
            textWebsite.setText("公司网址 : " + ext.getCompany_domain_name());
        } else {
            textWebsite.setText("公司网址 : " + "暂无");
        }
        if (ext.getSoftware_entry_url() != null) {
            textEntrance.setText("系统入口 : " + ext.getSoftware_entry_url());
        } else {
            textEntrance.setText("系统入口 : " + "暂无");
        }
        if (ext.getAddress() != null) {
            textAddress.setText("公司地址 : " + ext.getAddress());
        } else {
            textAddress.setText("公司地址 : " + "暂无");
        }

    }
}
