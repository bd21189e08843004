/*
 * Shows one production line across three ViewPager pages: line detail, device data and tasks, each
 * built from the same ProductionListModel.RowsBean. start puts the bean into the Intent. In the
 * base activity's init hook, addFragments reads the bean back, and the pager adapter serves the
 * fragments in list order. Tapping one of the three tab labels goes through setStatus, which moves
 * the pager and highlights that tab. The right title action screenshots three layouts, and the
 * left one closes the screen.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.ScreenshotTask;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

import java.util.ArrayList;
import java.util.List;

public class ProductionDetailActivity extends BaseActivity {
    @BindView(R.id.tv_product_detail)
    TextView tvProductDetail;
    @BindView(R.id.tv_device_data)
    TextView tvDeviceData;
    @BindView(R.id.tv_task_data)
    TextView tvTaskData;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.iv_performance)
    ImageView ivPerformance;
    @BindView(R.id.iv_target)
    ImageView ivTarget;
    @BindView(R.id.custom_content)
    ViewPager customContent;
    @BindView(R.id.img2)
    LinearLayout img2;
    @BindView(R.id.img3)
    LinearLayout img3;
    @BindView(R.id.img1)
    LinearLayout img1;

    private ProductionLineDetailFragment productionDetailFragment;
    private ProductionLineDeviceDataFragment productionLineDeviceDataFragment;
    private ProductLineTaskFragment productLineTaskFragment;
    private FragmentPagerAdapter adapter;

    /**
     * addFragments fixes the page order as index 0 detail, 1 device data and 2 tasks, and
     * setStatus relies on these same indices.
     */
    private List<Fragment> mFragments=new ArrayList<>();

    /**
     * Static, so it outlives this activity and is shared by every instance; start sets it and
     * addFragments overwrites it with the object read from the Intent.
     */
    public static ProductionListModel.RowsBean rowsBean;

    public static void start(Context context, ProductionListModel.RowsBean modelBean) {
        rowsBean = modelBean;
        Intent intent = new Intent();
        intent.setClass(context, ProductionDetailActivity.class);
        // The bean travels as a Serializable extra under the key "rowsBean", the same key
        // addFragments reads with getSerializableExtra.
        intent.putExtra("rowsBean", modelBean);
        context.startActivity(intent);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Builds a ScreenshotTask over the three img layouts and starts it with execute.
        new ScreenshotTask(getContext(), img1, img2, img3).execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_production_activity_layout);
    }


    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // The fragments must be in mFragments before the adapter is set, because getCount and
        // getItem read that list directly.
        addFragments();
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
        customContent.setAdapter(adapter);
        // Starts on the detail page; nothing here calls setStatus, so the tab colors stay as the
        // layout defines them until a tab is tapped.
        customContent.setCurrentItem(0);
        // All three callbacks are empty, so a swipe changes the page without changing the tab
        // label colors or indicator images.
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

    private void addFragments() {
        rowsBean = (ProductionListModel.RowsBean) getIntent().getSerializableExtra("rowsBean");
        // Each fragment receives the same bean through its own newInstance factory, which puts it
        // in that fragment's arguments.
        productionDetailFragment = ProductionLineDetailFragment.newInstance(rowsBean);
        productionLineDeviceDataFragment = ProductionLineDeviceDataFragment.newInstance(rowsBean);
        productLineTaskFragment = ProductLineTaskFragment.newInstance(rowsBean);
        mFragments.add(productionDetailFragment);
        mFragments.add(productionLineDeviceDataFragment);
        mFragments.add(productLineTaskFragment);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        // Closes the screen after the base class has handled the left title action.
        finish();
    }

    /**
     * Bound to the three tab labels, and each id maps to the pager index of its page.
     */
    @OnClick({R.id.tv_product_detail, R.id.tv_device_data, R.id.tv_task_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_product_detail:
                //详情
                setStatus(0);
                break;
            case R.id.tv_device_data:
                //设备数据
                setStatus(1);
                break;
            case R.id.tv_task_data:
                //任务数据
                setStatus(2);
                break;
        }
    }

    /**
     * Takes a page index of 0, 1 or 2 and changes nothing for any other value. The chosen tab
     * turns kuang_green, the other two turn kuang_grey, and only the chosen tab's indicator image
     * stays visible. For example, what=1 moves the pager to the device data page, colors
     * tvDeviceData green, shows ivPerformance and hides ivDevice and ivTarget.
     */
    private void setStatus(int what) {
        if (what==0){
            customContent.setCurrentItem(what);
            tvProductDetail.setTextColor(getResources().getColor(R.color.kuang_green));
            tvDeviceData.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvTaskData.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivDevice.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden indicators' space, so the tab row does
            // not shift between selections.
            ivPerformance.setVisibility(View.INVISIBLE);
            ivTarget.setVisibility(View.INVISIBLE);
        }else if (what==1){
            customContent.setCurrentItem(what);
            tvDeviceData.setTextColor(getResources().getColor(R.color.kuang_green));
            tvProductDetail.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvTaskData.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivPerformance.setVisibility(View.VISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
            ivTarget.setVisibility(View.INVISIBLE);
        }else if (what==2){
            customContent.setCurrentItem(what);
            tvTaskData.setTextColor(getResources().getColor(R.color.kuang_green));
            tvDeviceData.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvProductDetail.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivTarget.setVisibility(View.VISIBLE);
            ivPerformance.setVisibility(View.INVISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);

        }
    }



}
