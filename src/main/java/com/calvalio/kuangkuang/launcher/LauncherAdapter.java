/*
 * Supplies the launcher's pages by mapping each position from 0 to 4 to a newly built fragment and
 * giving each tab a localized title. The page count comes from the title array, so the titles and
 * the getItem switch must stay in step.
 */
package com.calvalio.kuangkuang.launcher;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.common.util.ResourceUtils;
import com.calvalio.kuangkuang.contacts.ContactsFragment;
import com.calvalio.kuangkuang.im.ConversationFragment;
import com.calvalio.kuangkuang.mine.MineFragment;
import com.calvalio.kuangkuang.schedule.ScheduleFragment;
import com.calvalio.kuangkuang.work.WorkFragment;

class LauncherAdapter extends FragmentPagerAdapter {

    /**
     * Holds five string resources, and its length defines getCount, so adding a page means adding
     * a title here and a case in getItem.
     */
    @StringRes
    private final int[] TITLE_IDS  = new int[] {
            R.string.tab_im,
            R.string.tab_contacts,
            R.string.tab_work,
            R.string.tab_schedule,
            R.string.tab_mine
    };

    /**
     * Kept so that getPageTitle can resolve the title strings.
     */
    private Context context;

    LauncherAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment here only when it has none for the position
        // yet, so each case creates a fresh instance.
        BaseFragment fragment;
        switch (position) {
            case 0:
                fragment = ConversationFragment.newInstance();
                break;
            case 1:
                fragment = ContactsFragment.newInstance();
                break;
            case 2:
                fragment = WorkFragment.newInstance();
                break;
            case 3:
                fragment = ScheduleFragment.newInstance();
                break;
            case 4:
                fragment = MineFragment.newInstance();
                break;
            // Positions beyond 4 return null, and getCount keeps the pager from asking for them
            // while the array has five entries.
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLE_IDS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the array throws ArrayIndexOutOfBoundsException.
        return ResourceUtils.getString(context,TITLE_IDS[position]);
    }
}
