/*
 * Hosts two pages in a ViewPager: LiveFragment for devices at index 0 and ListVideoFragment for
 * cameras at index 1. Clicking the header layouts llDevice and llLiveCamera selects a page. The
 * page-change listener moves the live_back background to the selected page's tab and turns the
 * other one white. onCreateView must fill mFragments before the adapter is set, because the
 * adapter reads that list directly when the pager asks for pages.
 */
package com.calvalio.kuangkuang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LiveSiteFragment extends BaseFragment implements View.OnClickListener {
    private View layout;
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.ll_live_camera)
    LinearLayout llLiveCamera;
    @BindView(R.id.vp_site)
    ViewPager vpSite;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_show_data)
    TextView tvShowData;
    private LiveFragment liveFragment;
    private ListVideoFragment listVideoFragment;

    private final String mPageName = "现场_主页_入口";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike LiveFragment, this inflates a new tree on every call, with no parent.
        layout = View.inflate(getActivity(), R.layout.live_site_fragment_layout, null);
        ButterKnife.bind(this, layout);
        setListener();
        addFragments();
        initviewpager();
        vpSite.setAdapter(adapter);
        pagerChangeListener();
        return layout;
    }

    private void pagerChangeListener() {
        vpSite.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only indices 0 and 1 exist, and any other position leaves both backgrounds as
                // they are.
                if (position == 0) {
                    llDevice.setBackgroundDrawable(getResources().getDrawable(R.drawable.live_back));
                    llLiveCamera.setBackgroundColor(getResources().getColor(R.color.white));
                }
                if (position == 1) {
                    llDevice.setBackgroundColor(getResources().getColor(R.color.white));
                    llLiveCamera.setBackgroundDrawable(getResources().getDrawable(R.drawable.live_back));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initviewpager() {
        // Uses the child fragment manager so the pages nest inside this fragment.
        // FragmentPagerAdapter calls getItem only for a page it has not already added and keeps
        // added pages in memory.
        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
        // Clearing first keeps the list at exactly two entries when the view is recreated. The
        // order of the adds fixes which tab maps to which page.
        mFragments.clear();
        liveFragment = new LiveFragment();
        listVideoFragment = new ListVideoFragment();

        mFragments.add(liveFragment);
        mFragments.add(listVideoFragment);
    }

    private void setListener() {
        llDevice.setOnClickListener(this);
        llLiveCamera.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_device://设备按钮
                // When the page actually changes, onPageSelected updates the tab backgrounds. The
                // event id is recorded after switching.
                vpSite.setCurrentItem(0);
                MobclickAgent.onEvent(getActivity(), "1015");

                break;
            case R.id.ll_live_camera://直播摄像头
                vpSite.setCurrentItem(1);
                MobclickAgent.onEvent(getActivity(), "1016");


                break;
        }

    }


    /**
     * The page name pairs onPageStart with onPageEnd for analytics.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
    }
}
