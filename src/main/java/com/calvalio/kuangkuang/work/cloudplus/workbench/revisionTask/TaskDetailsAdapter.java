/*
 * Supplies the detail pager's three pages (info, material and history), with tab titles taken from
 * TITLE_IDS in the same order. The activity calls setBottomSpace to pad each page's root view
 * while its action bar is shown. The page count follows TITLE_IDS, so adding a page means adding
 * both a title and a getItem case.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.ResourceUtils;

public class TaskDetailsAdapter extends FragmentPagerAdapter {
    /**
     * The title at index i belongs to the page that getItem creates for position i.
     */
    @StringRes
    private final int[] TITLE_IDS = new int[] {R.string.task_info, R.string.task_material, R.string.task_history};
    private Context context;

    TaskDetailsAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 2 match no case and return null.
        TaskDetailsFragment fragment = null;
        switch (position) {
            case 0:
                fragment = TaskInfoFragment.newInstance();
                break;
            case 1:
                fragment = TaskMaterialFragment.newInstance();
                break;
            case 2:
                fragment = TaskHistoryFragment.newInstance();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return TITLE_IDS.length;
    }

    /**
     * instantiateItem returns the fragment the manager already holds for each position, or a new
     * one from getItem, so every page gets the padding. The cast requires every page to extend
     * TaskDetailsFragment.
     */
    void setBottomSpace(ViewPager pager, int px) {
        for (int i = 0; i < TITLE_IDS.length; i++) {
            TaskDetailsFragment fragment = (TaskDetailsFragment) instantiateItem(pager, i);
            fragment.setBottomSpace(px);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ResourceUtils.getString(context, TITLE_IDS[position]);
    }
}
