/*
 * Builds the five-tab home screen from a paging view filled by LauncherAdapter and a tab strip.
 * Each tab comes from a custom provider that combines a tinted icon with the adapter's page title.
 * onCreate must assign the adapter before giving the pager to the tab layout, because the provider
 * reads mAdapter while the tabs are built. The first tab's badge view is captured while that tab
 * is created, and setUnreadMsgCount later drives it. Storage permission is requested at the end of
 * startup.
 */
package com.calvalio.kuangkuang.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.DrawableUtils;
import com.calvalio.kuangkuang.common.widget.KKViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class LauncherActivity extends BaseActivity<LauncherPresenter> implements LauncherView {

    @BindView(R.id.view_pager)
    KKViewPager mViewPager;

    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;

    @BindColor(R.color.selector_launcher_tab)
    ColorStateList colorTab;

    private BGABadgeLinearLayout mBadgeView;

    private LauncherAdapter mAdapter;

    /**
     * The tab layout calls this once per page during setViewPager, and it relies on mAdapter
     * already being assigned so that getPageTitle can be read.
     */
    private SmartTabLayout.TabProvider mTabProvider = new SmartTabLayout.TabProvider() {
        @Override
        public View createTabView(
            ViewGroup container,
            int position,
            PagerAdapter adapter
        ) {
            View tab = inflateTabView(container);

            ImageView icon = (ImageView) tab.findViewById(R.id.custom_tab_icon);
            icon.setImageDrawable(getTintedTabIcon(position));

            TextView text = (TextView) tab.findViewById(R.id.custom_tab_text);
            text.setText(mAdapter.getPageTitle(position));
            text.setTextColor(colorTab);

            // Only the first tab keeps its badge reference, so unread counts always appear on that
            // tab.
            if (position == 0)
                mBadgeView = (BGABadgeLinearLayout) tab.findViewById(R.id.badge_view);

            return tab;
        }
    };

    /**
     * The order must match the page order in LauncherAdapter, because the icon at index i sits on
     * the tab for page i.
     */
    private final int[] TAB_ICONS = {
        R.drawable.ic_message,
        R.drawable.ic_tab_contact,
        R.drawable.ic_work,
        R.drawable.ic_shedule,
        R.drawable.ic_mine
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.launcher_act);

        // With five icons the limit is 4, so every other page stays alive and is not recreated
        // when the user switches tabs.
        mViewPager.setOffscreenPageLimit(TAB_ICONS.length - 1);

        mAdapter = new LauncherAdapter(getSupportFragmentManager(), getContext());
        mViewPager.setAdapter(mAdapter);

        // The provider must be set before setViewPager, because that call is where the tabs are
        // built.
        mTabLayout.setCustomTabView(mTabProvider);
        mTabLayout.setViewPager(mViewPager);

        requestStoragePermission();
    }

    @Override
    protected LauncherPresenter newPresenter() {
        return new LauncherPresenter(this);
    }

    private View inflateTabView(ViewGroup container) {
        return getLayoutInflater().inflate(R.layout.custom_tab_view, container, false);
    }

    private Drawable getTintedTabIcon(int position) {
        // The modulo keeps the index in range if the adapter ever has more pages than icons; for
        // example, position 5 reuses index 0.
        int iconId = TAB_ICONS[position % TAB_ICONS.length];
        return DrawableUtils.setTintList(getContext(), iconId, null);
    }

    /**
     * The tabs must be built first, because mBadgeView stays null until the provider has created
     * tab 0. A count of 3 shows "3", and zero or a negative count hides the badge.
     */
    public void setUnreadMsgCount(int count) {
        if (count > 0)
            this.mBadgeView.showTextBadge(String.valueOf(count));
        else
            this.mBadgeView.hiddenBadge();
    }
}
