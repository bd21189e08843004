/*
 * Hosts three fragment pages in a CustomViewPager and switches between them from three text tabs,
 * with a back button that closes the screen. onCreate binds the views, wires the click listener,
 * fills the fragment list, builds the adapter over that list and attaches it, in that order. A tab
 * tap restyles the tab row through setStatus and moves the pager to the matching index. The list
 * order in addFragments must therefore match the indices used in onClick.
 */
package com.calvalio.kuangkuang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.View.CustomViewPager;
import com.calvalio.kuangkuang.fragment.FixMySubmitFragment;
import com.calvalio.kuangkuang.fragment.FixRemindreminFragment;
import com.calvalio.kuangkuang.fragment.FixRepairsFragment;

import java.util.ArrayList;
import java.util.List;

public class FixRemindActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_remaind)
    TextView tvRemaind;
    @BindView(R.id.tv_repairs)
    TextView tvRepairs;
    @BindView(R.id.tv_my_submit)
    TextView tvMySubmit;
    /**
     * Indicator images under the three tabs; setStatus shows exactly one of them: ivAnalyaze for
     * tab 0, ivDevice for 1 and ivRanking for 2.
     */
    @BindView(R.id.iv_analyaze)
    ImageView ivAnalyaze;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.iv_ranking)
    ImageView ivRanking;
    @BindView(R.id.custom_content)
    CustomViewPager customContent;
    private FragmentPagerAdapter adapter;
    /**
     * Pages backing the adapter, where the list index is the pager position: remind is 0, repairs
     * 1 and my-submit 2.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FixRemindreminFragment remindFragment;
    private FixMySubmitFragment fixmysubmit;
    private FixRepairsFragment repairsFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixremind_layout);
        // Must run before setListener, which dereferences the bound fields and would otherwise hit
        // null.
        ButterKnife.bind(this);
        setListener();
        // The list is filled before the adapter is attached, so getCount already reports all pages
        // at attach time.
        addFragments();
        initviewpager();
        customContent.setAdapter(adapter);
        //viewpagerchangelistener
        pagerChangeListener();
    }

    private void pagerChangeListener() {
        // The registered callbacks do nothing, so tab colours and indicators change only through
        // onClick.
        customContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initviewpager() {
        // Reads mFragments directly rather than a copy, so getItem and getCount always reflect the
        // current list contents.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
    }

    private void addFragments() {
        remindFragment = new FixRemindreminFragment();
        fixmysubmit = new FixMySubmitFragment();
        repairsFragment = new FixRepairsFragment();
        mFragments.add(remindFragment);
        mFragments.add(repairsFragment);
        mFragments.add(fixmysubmit);
    }

    private void setListener() {
        goback.setOnClickListener(this);
        tvRemaind.setOnClickListener(this);
        tvRepairs.setOnClickListener(this);
        tvMySubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Example: tapping tv_repairs calls setStatus(1), which turns it green and shows ivDevice,
        // then selects page 1, which is repairsFragment.
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.tv_remaind:
                setStatus(0);
                customContent.setCurrentItem(0);
                break;
            case R.id.tv_repairs:
                setStatus(1);
                customContent.setCurrentItem(1);
                break;
            case R.id.tv_my_submit:
                setStatus(2);
                customContent.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Accepts 0, 1 or 2, and any other value leaves every view as it was. Each branch sets all
     * three text colours and all three indicator visibilities, so the previous selection needs no
     * separate reset.
     */
    private void setStatus(int what) {
        if (what == 0) {
            tvRemaind.setTextColor(getResources().getColor(R.color.kuang_green));
            tvRepairs.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvMySubmit.setTextColor(getResources().getColor(R.color.kuang_grey));
            // INVISIBLE rather than GONE keeps each indicator's space in the layout, so the tab
            // row does not shift when the selection changes.
            ivAnalyaze.setVisibility(View.VISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
            ivRanking.setVisibility(View.INVISIBLE);
        }
        if (what == 1) {
            tvRemaind.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvRepairs.setTextColor(getResources().getColor(R.color.kuang_green));
            tvMySubmit.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivAnalyaze.setVisibility(View.INVISIBLE);
            ivDevice.setVisibility(View.VISIBLE);
            ivRanking.setVisibility(View.INVISIBLE);
        }
        if (what == 2) {
            tvRemaind.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvRepairs.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvMySubmit.setTextColor(getResources().getColor(R.color.kuang_green));
            ivAnalyaze.setVisibility(View.INVISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
            ivRanking.setVisibility(View.VISIBLE);
        }
    }
}
