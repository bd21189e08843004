/*
 * Shows two swipe pages, a device list and a production-line list, and switches between them while
 * updating the title and icon. onCreate reads the "whichpage" extra, inflates the layout, binds
 * the views, fills mFragments, builds an adapter over that list, and then picks the starting page
 * from the extra. After that, isChange records which page is shown (true for page 0). The two
 * switch buttons flip the page, title, icon and flag together, and each logs its own analytics
 * event.
 */
package com.calvalio.kuangkuang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.View.CustomViewPager;
import com.calvalio.kuangkuang.fragment.DeviceListFragment;
import com.calvalio.kuangkuang.fragment.DeviceListNewFragment;
import com.calvalio.kuangkuang.fragment.ProductionLineFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DeviceLineActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.custom_content)
    CustomViewPager customContent;
    @BindView(R.id.iv_changes)
    ImageView ivChanges;
    /**
     * True while page 0, the device list, is shown. It must stay in step with the pager's current
     * item, the title and the iv_change icon, because the click handler chooses the next page only
     * from this flag.
     */
    private boolean isChange = true;
    /**
     * Page order is list order: index 0 is the device list page and index 1 the production-line
     * page.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private String whichpage;
    private DeviceListNewFragment deviceListNewFragment;
    private DeviceListFragment deviceListFragment;
    private ProductionLineFragment productionLineFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate(). getIntent() is already usable at that point, and whichpage
        // is needed only later in this method.
        initIntent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviceline_layout);
        // Must come after setContentView, because binding looks up views in the inflated window.
        // Every @BindView field is null before this call.
        ButterKnife.bind(this);

        setListener();
        addFragments();
        initviewpager();
        // addFragments() and initviewpager() must run first, so the adapter exists and reports two
        // pages.
        customContent.setAdapter(adapter);
        // Any other value, including null when the extra is missing, leaves the pager on its
        // default first item and the title set by the layout. isChange keeps its initial true,
        // which matches page 0.
        if ("1001".equals(whichpage)){
            customContent.setCurrentItem(0);
            tvTitle.setText(getString(R.string.Equipment_list));
        }else if ("1002".equals(whichpage)){
            customContent.setCurrentItem(1);
            tvTitle.setText(getString(R.string.Line_list));
            // The icon and flag are set here too, so the first toggle returns to page 0 instead of
            // staying on page 1.
            ivChange.setImageResource(R.drawable.device_list);
            isChange = false;
        }
        pagerChangeListener();
    }

    private void initIntent() {
        whichpage = getIntent().getStringExtra("whichpage");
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

    private void initviewpager() {
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance from mFragments. The pager asks only for positions
                // 0 to getCount()-1.
                return mFragments.get(position);
            }
            @Override
            public int getCount() {
                return mFragments.size();

            }
        };
    }
    private void addFragments() {
        deviceListFragment = new DeviceListFragment();
        deviceListNewFragment = new DeviceListNewFragment();
        productionLineFragment = new ProductionLineFragment();
        // Only these two are added, so getCount() is 2 and the valid pages are 0 and 1.
        mFragments.add(deviceListNewFragment);
        mFragments.add(productionLineFragment);
    }
    private void setListener() {
        // All four views route through onClick below, which dispatches on the view ID.
        goback.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivChange.setOnClickListener(this);
        ivChanges.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.iv_changes:
                // Both toggle buttons run the same switch and differ only in the event ID passed
                // to MobclickAgent. Example: with isChange true, a tap shows page 1, the line-list
                // title and the device_list icon, and sets isChange false. The next tap reverses
                // all four.
                MobclickAgent.onEvent(this,"1023");
                if (isChange) {
                    tvTitle.setText(getString(R.string.Line_list));
                    ivChange.setImageResource(R.drawable.device_list);
                    customContent.setCurrentItem(1);
                    isChange = false;
                } else {
                    tvTitle.setText(getString(R.string.Equipment_list));
                    ivChange.setImageResource(R.drawable.device_line);
                    customContent.setCurrentItem(0);
                    isChange = true;
                }
                break;
            case R.id.iv_change:
                MobclickAgent.onEvent(this,"1022");
                if (isChange) {
                    tvTitle.setText(getString(R.string.Line_list));
                    ivChange.setImageResource(R.drawable.device_list);
                    customContent.setCurrentItem(1);
                    isChange = false;
                } else {
                    tvTitle.setText(getString(R.string.Equipment_list));
                    ivChange.setImageResource(R.drawable.device_line);
                    customContent.setCurrentItem(0);
                    isChange = true;
                }

                break;
            // No other view is registered with this listener, so there is nothing to handle.
            default:

                break;
        }
    }
}
