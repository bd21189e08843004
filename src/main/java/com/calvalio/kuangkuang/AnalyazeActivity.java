/*
 * Hosts three analysis pages in a paged view, with a row of three tab labels that switch between
 * them. onCreate binds the views, wires clicks, fills mFragments and builds the adapter, and only
 * then attaches it, because the adapter reads mFragments for its count and its items. mFragments,
 * setStatus and onClick share the same page indexes: 0 is the device page, 1 the operator page and
 * 2 the ranking page. A tab click logs an analytics event, recolors the labels through setStatus
 * and moves the pager to the matching index.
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
import com.calvalio.kuangkuang.fragment.AnalyazeDeviceFragment;
import com.calvalio.kuangkuang.fragment.AnalyazeOperatorFragment;
import com.calvalio.kuangkuang.fragment.AnalyazeRankingFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AnalyazeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.iv_analyaze)
    ImageView ivAnalyaze;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.custom_content)
    CustomViewPager customContent;


    private FragmentPagerAdapter adapter;
    private AnalyazeOperatorFragment operatorFragment;
    /**
     * The adapter serves pages by position straight from this list, so the order of its entries
     * decides which fragment each tab index opens.
     */
    private List<Fragment> mFragments=new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ananlayaze_layout);
        ButterKnife.bind(this);
        setListener();
        addFragments();
        initviewpager();

        customContent.setAdapter(adapter);
        // Opens on index 1, the operator fragment; setStatus is not called here, so the tab colors
        // start as the layout sets them.
        customContent.setCurrentItem(1);
        // Keeps one page on each side of the current one alive, so from the middle page both other
        // fragments stay created.
        customContent.setOffscreenPageLimit(1);
        pagerChangeListener();
    }

    private void setListener() {
        goback.setOnClickListener(this);
        tvOperator.setOnClickListener(this);
        tvDevice.setOnClickListener(this);
        tvRanking.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {

        // Device is index 0 even though its tab is wired second; each case passes the same number
        // to setStatus and setCurrentItem so the highlight and the page agree.
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.tv_device:
                MobclickAgent.onEvent(this,"1024");
                setStatus(0);
                customContent.setCurrentItem(0);
                break;
            case R.id.tv_operator:
                setStatus(1);
                MobclickAgent.onEvent(this,"1023");
                customContent.setCurrentItem(1);
                break;
            case R.id.tv_ranking:
                MobclickAgent.onEvent(this,"1025");
                setStatus(2);
                customContent.setCurrentItem(2);
                break;
        }
    }

    /**
     * what is a page index: the matching label turns green and the other two grey; the underline
     * image shows for operator (1) or device (0), both hide for ranking (2), and any other value
     * changes nothing.
     */
    private void setStatus(int what) {

        if (what == 1) {
            tvOperator.setTextColor(getResources().getColor(R.color.kuang_green));
            tvDevice.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvRanking.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivAnalyaze.setVisibility(View.VISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
        }
        if (what == 0) {
            tvOperator.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvDevice.setTextColor(getResources().getColor(R.color.kuang_green));
            tvRanking.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivAnalyaze.setVisibility(View.INVISIBLE);
            ivDevice.setVisibility(View.VISIBLE);
        }
        if (what == 2) {
            tvOperator.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvDevice.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvRanking.setTextColor(getResources().getColor(R.color.kuang_green));
            ivAnalyaze.setVisibility(View.INVISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * The listener's callbacks are empty, so a page change made by anything other than a tab tap
     * leaves the tab colors as they were; only onClick calls setStatus.
     */
    private void pagerChangeListener() {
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

    /**
     * operatorFragment is kept in a field as well as in the list, so the same instance stays
     * reachable without going through the adapter.
     */
    private void addFragments() {
        operatorFragment=new AnalyazeOperatorFragment();
        mFragments.add(new AnalyazeDeviceFragment());
        mFragments.add(operatorFragment);
        mFragments.add(new AnalyazeRankingFragment());

    }


    private void initviewpager() {
          // FragmentPagerAdapter asks getItem only for positions whose fragment the manager does
          // not already hold, so the list must keep its order once the adapter is attached.
          adapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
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
}
