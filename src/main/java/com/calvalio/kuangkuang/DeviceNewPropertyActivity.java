/*
 * Shows one device's record across three swipe pages (details, performance and a target page),
 * chosen by three text tabs with an indicator image under each. getsendIntent() reads the record
 * from the "rowsBean" extra before super.onCreate(). onCreate then binds the views, sets the title
 * from the record, builds the three fragments and an adapter over them, and hands the record to
 * the details fragment. Tab clicks go through setStatus(), which moves the pager and recolors the
 * tabs, then pass the record to the chosen page's fragment.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.View.CustomViewPager;
import com.calvalio.kuangkuang.bean.DeviceListNewBean;
import com.calvalio.kuangkuang.fragment.DeviceDetailFragment;
import com.calvalio.kuangkuang.fragment.DevicePerformanceFragment;
import com.calvalio.kuangkuang.fragment.DeviceTargetFragment;

import java.util.ArrayList;
import java.util.List;

public class DeviceNewPropertyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.tv_run_duration)
    TextView tvRunDuration;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.custom_content)
    CustomViewPager customContent;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.iv_performance)
    ImageView ivPerformance;
    @BindView(R.id.iv_target)
    ImageView ivTarget;
    private FragmentPagerAdapter adapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private DeviceDetailFragment deviceDetailFragment;
    private DevicePerformanceFragment devicePerformanceFragment;
    private DeviceTargetFragment deviceTargetFragment;
    private boolean isDevice= false;
    /**
     * Stays null unless the "id" extra is "1001" or "1002". initView and onCreate check for null,
     * but the tab handlers pass it on as is.
     */
    private DeviceListNewBean.RowsBean rowBeanDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getsendIntent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_new_detail_layout);
        ButterKnife.bind(this);
        setListener();
        initView();
        addFragments();
        initviewpager();
        // Order matters: the fragments and adapter must exist before setAdapter, and
        // deviceDetailFragment must be created before the updateDate call below.
        customContent.setAdapter(adapter);
        customContent.setCurrentItem(0);
        if (rowBeanDevice!=null){
            // The page-0 fragment gets the record right away, without waiting for a tab tap.
            deviceDetailFragment.updateDate(rowBeanDevice);
        }
        // A limit of 1 keeps the pages next to the current one alive. With three pages, page 2 is
        // not kept while page 0 is shown, and vice versa.
        customContent.setOffscreenPageLimit(1);
        pagerChangeListener();
    }

    private void initviewpager() {
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance for position 0, 1 or 2. getItem never builds a new
                // fragment.
                return mFragments.get(position);
            }
            @Override
            public int getCount() {
                return mFragments.size();

            }
        };
    }
    private void addFragments() {
        deviceDetailFragment = new DeviceDetailFragment();
        devicePerformanceFragment = new DevicePerformanceFragment();
        deviceTargetFragment = new DeviceTargetFragment();
        // List order fixes the page index: 0 details, 1 performance, 2 target. setStatus and
        // onClick use these same indices.
        mFragments.add(deviceDetailFragment);
        mFragments.add(devicePerformanceFragment);
        mFragments.add(deviceTargetFragment);
    }
    private void initView() {
        if (rowBeanDevice!=null){
            // Without a record, the title keeps whatever the layout sets.
            tvTitle.setText(rowBeanDevice.getEquipment_name());
        }
    }

    private void getsendIntent() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // Both branches read the same extra and differ only in isDevice. Any other "id", or none,
        // leaves rowBeanDevice null. The cast throws ClassCastException if the extra holds another
        // Serializable type.
        if ("1001".equals(id)&&id!=null){
            isDevice = true;
            rowBeanDevice = (DeviceListNewBean.RowsBean) intent.getSerializableExtra("rowsBean");
        }else if (TextUtils.equals("1002",id)&&id!=null){
            isDevice= false;
            rowBeanDevice = (DeviceListNewBean.RowsBean) intent.getSerializableExtra("rowsBean");
        }
    }

    private void setListener() {
        goback.setOnClickListener(this);
        tvDevice.setOnClickListener(this);
        tvRunDuration.setOnClickListener(this);
        tvTarget.setOnClickListener(this);
    }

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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.tv_device:
                // setStatus runs first, so the pager is already on the page before its fragment
                // receives the record.
                setStatus(0);
                deviceDetailFragment.updateDate(rowBeanDevice);
                break;
            case R.id.tv_run_duration:
                setStatus(1);
                devicePerformanceFragment.updateDater(rowBeanDevice);
                break;
            case R.id.tv_target:
                setStatus(2);
                // The target fragment gets the record only if it is in the resumed state at this
                // moment. Otherwise this tap passes it nothing.
                if (deviceTargetFragment.isResumed()){
                    deviceTargetFragment.updateDate(rowBeanDevice);
                }
                break;
            default:
                break;
        }
    }

    /**
     * what is a page index from 0 to 2, and any other value changes nothing. Each branch moves the
     * pager, colors the chosen tab kuang_green and the other two kuang_grey, and shows only the
     * chosen tab's indicator. Example: setStatus(1) shows the performance page with ivPerformance
     * visible and ivDevice and ivTarget invisible. INVISIBLE rather than GONE keeps each
     * indicator's space, so the tab row does not shift.
     */
    private void setStatus(int what) {
        if (what==0){
            customContent.setCurrentItem(what);
            tvDevice.setTextColor(getResources().getColor(R.color.kuang_green));
            tvRunDuration.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvTarget.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivDevice.setVisibility(View.VISIBLE);
            ivPerformance.setVisibility(View.INVISIBLE);
            ivTarget.setVisibility(View.INVISIBLE);
        }else if (what==1){
            customContent.setCurrentItem(what);
            tvRunDuration.setTextColor(getResources().getColor(R.color.kuang_green));
            tvDevice.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvTarget.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivPerformance.setVisibility(View.VISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
            ivTarget.setVisibility(View.INVISIBLE);
        }else if (what==2){
            customContent.setCurrentItem(what);
            tvTarget.setTextColor(getResources().getColor(R.color.kuang_green));
            tvRunDuration.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvDevice.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivTarget.setVisibility(View.VISIBLE);
            ivPerformance.setVisibility(View.INVISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
        }

    }
}
