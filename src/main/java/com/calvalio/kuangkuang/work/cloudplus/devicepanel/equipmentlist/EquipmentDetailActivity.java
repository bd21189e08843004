/*
 * Shows one piece of equipment on three swipeable pages (detail, data and tasks) with three tabs
 * above them. start launches the screen with the equipment on the intent, which initFrag reads
 * into a static field and passes to each fragment's newInstance. onOthersInit builds the
 * fragments, attaches them to the ViewPager and listens for page changes. Tab clicks and swipes
 * both end in setStatus, which moves the pager and highlights the matching tab.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

import java.util.ArrayList;
import java.util.List;

public class EquipmentDetailActivity extends BaseActivity {

    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.iv_performance)
    ImageView ivPerformance;
    @BindView(R.id.tv_run_duration)
    TextView tvRunDuration;
    @BindView(R.id.iv_target)
    ImageView ivTarget;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private EquipmentDetailFragment equipmentDetailFragment;
    private EquipmentDataFragment equipmentDataFragment;
    private EquipmentTaskFragment equipmentTasklFragment;
    /**
     * initFrag fixes the page order as 0 detail, 1 data, 2 tasks, and these are the indices
     * setStatus and the tab clicks use.
     */
    private List<Fragment> detailFragments = new ArrayList<>();

    /**
     * Static and shared; initFrag sets it from the intent before it builds the fragments.
     */
    public static EquipmentModel.RowsBean equipmentModel;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private FragmentPagerAdapter fragmentPagerAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; the fragments and pager are set up in onOthersInit.
        setContentView(R.layout.oa_equipment_detail_layout);


    }

    /**
     * All three fragments receive the same equipment. The list is never cleared, so each call
     * appends three more pages.
     */
    private void initFrag() {
        equipmentModel = (EquipmentModel.RowsBean) getIntent().getSerializableExtra("equipment");
        equipmentDetailFragment = EquipmentDetailFragment.newInstance(equipmentModel);
        equipmentDataFragment = EquipmentDataFragment.newInstance(equipmentModel);
        equipmentTasklFragment = EquipmentTaskFragment.newInstance(equipmentModel);
        detailFragments.add(equipmentDetailFragment);
        detailFragments.add(equipmentDataFragment);
        detailFragments.add(equipmentTasklFragment);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    /**
     * The equipment goes on the intent, so a screen the system restores still has it; the static
     * field is also assigned after startActivity returns.
     */
    public static void start(Context context, EquipmentModel.RowsBean equipmentList) {
        Intent intent = new Intent();
        intent.setClass(context, EquipmentDetailActivity.class);
        intent.putExtra("equipment", equipmentList);
        context.startActivity(intent);
        equipmentModel = equipmentList;
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initFrag();

        // The adapter hands back the pre-built fragment instances by position, so the page count
        // is the list size, 3 after one initFrag.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return detailFragments.get(position);
            }

            @Override
            public int getCount() {
                return detailFragments.size();
            }
        };

        viewPager.setAdapter(fragmentPagerAdapter);
        // The listener is added after this call, so this initial selection does not go through
        // setStatus, and the tabs start in the state the layout gives them.
        viewPager.setCurrentItem(0);
        pagerChangeListener();
    }


    private void pagerChangeListener() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes end here, so the tab highlight follows the page actually shown.
                setStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Maps each tab text to its page index: device 0, run duration 1, target 2.
     */
    @OnClick({R.id.tv_device, R.id.tv_run_duration, R.id.tv_target})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_device:
                setStatus(0);
                break;
            case R.id.tv_run_duration:
                setStatus(1);
                break;
            case R.id.tv_target:
                setStatus(2);
                break;
        }
    }

    /**
     * For 0, 1 or 2 it moves the pager to that page, colours that tab's text kuang_green and the
     * other two kuang_grey, and shows only that tab's indicator icon. INVISIBLE hides the other
     * icons while keeping their space, so the row does not shift. Any other value changes nothing.
     */
    private void setStatus(int what) {
        if (what == 0) {
            viewPager.setCurrentItem(what);
            tvDevice.setTextColor(getResources().getColor(R.color.kuang_green));
            tvRunDuration.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvTarget.setTextColor(getResources().getColor(R.color.kuang_grey));

            ivDevice.setVisibility(View.VISIBLE);
            ivPerformance.setVisibility(View.INVISIBLE);
            ivTarget.setVisibility(View.INVISIBLE);
        } else if (what == 1) {
            viewPager.setCurrentItem(what);
            tvRunDuration.setTextColor(getResources().getColor(R.color.kuang_green));
            tvDevice.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvTarget.setTextColor(getResources().getColor(R.color.kuang_grey));

            ivPerformance.setVisibility(View.VISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
            ivTarget.setVisibility(View.INVISIBLE);
        } else if (what == 2) {
            viewPager.setCurrentItem(what);
            tvTarget.setTextColor(getResources().getColor(R.color.kuang_green));
            tvRunDuration.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvDevice.setTextColor(getResources().getColor(R.color.kuang_grey));

            ivTarget.setVisibility(View.VISIBLE);
            ivPerformance.setVisibility(View.INVISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
        }
    }
}
