/*
 * Shows one production-line record in a three-page pager: a detail page, a device-data page and a
 * task page. onCreate first reads the record from the launching intent and binds the views. It
 * then sets the title, builds the three fragments into a fixed list, wraps that list in an
 * adapter, opens page 0 and pushes the record into the detail fragment. Each tab label goes
 * through setStatus, which moves the pager and recolours the tabs, and then hands the same record
 * to that page's fragment. The order of mFragments is what maps tab index 0, 1 and 2 to the pages.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.kuangkuang.ProductionLine.ProductLineTaskFragment;
import com.calvalio.kuangkuang.ProductionLine.ProductionLineDetailFragment;
import com.calvalio.kuangkuang.ProductionLine.ProductionLineDeviceDataFragment;
import com.calvalio.kuangkuang.View.CustomViewPager;
import com.calvalio.kuangkuang.bean.ProductionListBean;

import java.util.ArrayList;
import java.util.List;

public class ProtertyNewActivity extends BaseActivity {
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Pages in adapter order: 0 detail, 1 device data, 2 task. addFragments fills it once, and the
     * adapter reads it live through getItem and getCount.
     */
    private  List<Fragment> mFragments=new ArrayList<>();
    private ProductionLineDetailFragment productionDetailFragment;
    private ProductionLineDeviceDataFragment productionLineDeviceDataFragment;
    private ProductLineTaskFragment productLineTaskFragment;
    // FragmentPagerAdapter类让我们轻松管理Fragment
    // 仅保存每个页面的状态
    private FragmentPagerAdapter adapter;
    @BindView(R.id.tv_product_detail)
    TextView tvProductDetail;
    @BindView(R.id.tv_device_data)
    TextView tvDeviceData;
    @BindView(R.id.tv_task_data)
    TextView tvTaskData;
    @BindView(R.id.custom_content)
    CustomViewPager customContent;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.iv_performance)
    ImageView ivPerformance;
    @BindView(R.id.iv_target)
    ImageView ivTarget;
    /**
     * Stays null unless the intent's "id" extra is exactly "1002". When it is null, the tab clicks
     * pass null on to the fragments.
     */
    private ProductionListBean.RowsBean rowBeanProduct;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. It reads only the launching intent and touches no views.
        // initView depends on it having run first so that it can show the record's name.
        getsendIntent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_proterty_layout);
        // Binding has to happen before initView, setStatus or any use of the bound fields, because
        // they are null until then.
        ButterKnife.bind(this);
        initView();
        // The list must be filled before setAdapter, which asks getCount. An empty list would give
        // a pager with no pages, and setCurrentItem(0) would show nothing.
        addFragments();
        initviewpager();
        customContent.setAdapter(adapter);
        customContent.setCurrentItem(0);
        if (rowBeanProduct!=null){
            productionDetailFragment.updateDate(rowBeanProduct);
        }
        //事关fragment生命周期
        customContent.setOffscreenPageLimit(1);
    }

    private void initviewpager() {
        // FragmentPagerAdapter calls getItem only for positions it has no fragment for yet.
        // Returning the pre-built instance keeps the fields and the pager pointing at the same
        // fragment objects.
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

    private void addFragments() {
        productionDetailFragment = new ProductionLineDetailFragment();
        productionLineDeviceDataFragment = new ProductionLineDeviceDataFragment();
        productLineTaskFragment = new ProductLineTaskFragment();
        mFragments.add(productionDetailFragment);
        mFragments.add(productionLineDeviceDataFragment);
        mFragments.add(productLineTaskFragment);
    }

    @OnClick({R.id.goback, R.id.tv_product_detail, R.id.tv_device_data, R.id.tv_task_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.tv_product_detail:
                setStatus(0);
                productionDetailFragment.updateDate(rowBeanProduct);
                break;
            case R.id.tv_device_data:
                setStatus(1);
                productionLineDeviceDataFragment.updateDater(rowBeanProduct);
                break;
            case R.id.tv_task_data:
                setStatus(2);
                // Jumping straight from page 0, page 2 may not be resumed yet because of the
                // offscreen limit. In that case the page switches but no record is pushed into the
                // task fragment.
                if (productLineTaskFragment.isResumed()){
                    productLineTaskFragment.updateDate( rowBeanProduct);
                }
                break;
        }
    }
    //接收传递过来的数据
    private void getsendIntent() {
        Intent intent=getIntent();
        String id = intent.getStringExtra("id");
        // Only when id is "1002" is the "productlist" extra read. A missing or different id leaves
        // rowBeanProduct null. A Serializable of another type would fail the cast with
        // ClassCastException.
        if ("1002".equals(id)&&id!=null){
            rowBeanProduct = (ProductionListBean.RowsBean) intent.getSerializableExtra("productlist");
        }
    }

    private void initView() {
        if (rowBeanProduct!=null){
            tvTitle.setText(rowBeanProduct.getName());
        }
    }
    /**
     * what selects the page (0 to 2). The chosen tab label turns kuang_green, the other two turn
     * kuang_grey, and only that tab's indicator image stays visible. For example, setStatus(1)
     * shows page 1, colours tvDeviceData green and shows only ivPerformance. Any other value
     * changes nothing.
     */
    private void setStatus(int what) {
        if (what == 0) {
            customContent.setCurrentItem(what);
            tvProductDetail.setTextColor(getResources().getColor(R.color.kuang_green));
            tvDeviceData.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvTaskData.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivDevice.setVisibility(View.VISIBLE);
            ivPerformance.setVisibility(View.INVISIBLE);
            ivTarget.setVisibility(View.INVISIBLE);
        } else if (what == 1) {
            customContent.setCurrentItem(what);
            tvDeviceData.setTextColor(getResources().getColor(R.color.kuang_green));
            tvProductDetail.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvTaskData.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivPerformance.setVisibility(View.VISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
            ivTarget.setVisibility(View.INVISIBLE);
        } else if (what == 2) {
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
