/*
 * Hosts a swipeable pager of six production-task status pages and keeps a row of status tabs
 * highlighted to match the current page. It also opens a right-hand popup that lists a count for
 * each status. Those counts come from TaskEvent messages that child pages post through EventBus;
 * for example, ProductionUnStartFragment posts "untask" with its total after each successful load.
 * onShowMessageEvent stores each count in an int field, and showPopWindow copies the fields into
 * the popup when it opens. onOthersInit must build the fragment list before the adapter reads it.
 * Tab clicks, swipes and popup rows all end in taskView.setCurrentItem, and onPageSelected then
 * recolors the tabs.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.global.TaskEvent;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**生产tab 包括 未开始 生产中 故障 暂停 完成*/

public class ProductionTaskFragmet extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.tv_unstart)
    TextView tvUnstart;
    @BindView(R.id.tv_prepare)
    TextView tvPrepare;
    @BindView(R.id.tv_onstart)
    TextView tvOnstart;
    @BindView(R.id.tv_fix)
    TextView tvFix;
    @BindView(R.id.tv_pause)
    TextView tvPause;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.task_view)
    ViewPager taskView;
    @BindView(R.id.scrollview)
    HorizontalScrollView scrollview;
    @BindView(R.id.task_more)
    ImageView taskMore;
    @BindView(R.id.tv_show_data)
    TextView tvShowData;
    /**
     * Created in onOthersInit over mFragments, so its page count is whatever addFragments put in
     * the list.
     */
    private FragmentPagerAdapter mAdapter;
    /**
     * Assigned only when showPopWindow runs; setCurrent dismisses it, which is reached only from
     * rows inside that popup.
     */
    private PopupWindow popupWindow;
    private ProductionDeviceStartFragment productionDeviceStartFragment;
    private ProductionFinishFragment productionFinishFragment;
    private ProductionFixInFragment productionFixInFragment;
    private ProductionOnStartFragment productionOnStartFragment;
    private ProductionPauseFragment productionPauseFragment;
    private ProductionUnStartFragment productionUnStartFragment;
    /**
     * Half the display width, for example 540 on a 1080-pixel display; onClick doubles it to
     * scroll the tab strip.
     */
    private int screenwidth;
    private View view;
    /**
     * List order is the pager position, which is also the tab index used in onClick and
     * setCurrentTextItem.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> myTitle = new ArrayList<>();
    /**
     * Last count received per status; each stays 0 until a matching TaskEvent arrives while this
     * fragment is registered.
     */
    private int un = 0;
    private int dev = 0;
    private int start = 0;
    private int fix = 0;
    private int pause = 0;
    private int stop = 0;
    private int finsh = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seven localized status titles, from unproduced through terminated to completed.
        myTitle.add(getActivity().getString(R.string.Unproduced));
        myTitle.add(getActivity().getString(R.string.Preparing));
        myTitle.add(getActivity().getString(R.string.InProduction));
        myTitle.add(getActivity().getString(R.string.Debugging));
        myTitle.add(getActivity().getString(R.string.Pausing));
        myTitle.add(getActivity().getString(R.string.Terminated));
        myTitle.add(getActivity().getString(R.string.Completed));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_task_layout, container, false);
        return view;
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // Must come before the adapter is built, because getCount and getItem read mFragments
        // directly.
        addFragments();
        // Uses the activity's fragment manager, and each position returns the same instance from
        // mFragments.
        mAdapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        taskView.setAdapter(mAdapter);
        // The limit exceeds the six pages, so every page stays alive on either side of the current
        // one and none is rebuilt on swipe.
        taskView.setOffscreenPageLimit(10);
        // The dot indicator follows the pager, one dot per page.
        indicator.setViewPager(taskView);
        pagerSlide();
        // Integer division: a 1080-pixel-wide display gives 540.
        screenwidth = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2;
        taskView.setCurrentItem(0);
    }

    private void pagerSlide() {
        taskView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int postion, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int postion) {
                // Runs for swipes and for programmatic page changes alike, so the tab colors
                // follow every route into a new page.
                setCurrentTextItem(postion);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Six pages in tab order: 0 unstarted, 1 device preparing, 2 in production, 3 fix, 4 pause, 5
     * finish.
     */
    private void addFragments() {
        productionUnStartFragment = new ProductionUnStartFragment();
        productionDeviceStartFragment = new ProductionDeviceStartFragment();
        productionOnStartFragment = new ProductionOnStartFragment();
        productionFixInFragment = new ProductionFixInFragment();
        productionPauseFragment = new ProductionPauseFragment();
        productionFinishFragment = new ProductionFinishFragment();
        mFragments.add(productionUnStartFragment);
        mFragments.add(productionDeviceStartFragment);
        mFragments.add(productionOnStartFragment);
        mFragments.add(productionFixInFragment);
        mFragments.add(productionPauseFragment);
        mFragments.add(productionFinishFragment);
    }

    private void setCurrent(String status, int item) {
        // Dismissing triggers the listener from showPopWindow, which restores the window alpha to
        // 1.0 before the page changes.
        popupWindow.dismiss();
        taskView.setCurrentItem(item);
    }

    // Side panel listing every task status with its count
    private void showPopWindow(View v) {
        // Inflated without a parent; the popup supplies the container when it is set as content.
        View customView = getActivity().getLayoutInflater().inflate(R.layout.pop_product, null, false);
        // -1 is MATCH_PARENT for both sizes, but setWidth and setHeight below replace these values
        // before it is shown.
        popupWindow = new PopupWindow(view, -1, -1, true);
        popupWindow.setContentView(customView);
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int offsetX = manager.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 4;
        // Recomputed on each open, so the popup covers the right half of the screen at full
        // display height.
        screenwidth = manager.getDefaultDisplay().getWidth() / 2;
        int height = manager.getDefaultDisplay().getHeight();
        popupWindow.setWidth(screenwidth);
        popupWindow.setHeight(height);
        // A transparent background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        // Anchored to the fragment's root view with RIGHT gravity and no offset.
        popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 0);
        // Dims the whole activity window while the popup is open; the dismiss listener undoes
        // this.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        LinearLayout ll_unStart = (LinearLayout) customView.findViewById(R.id.ll_un_start);
        LinearLayout ll_Start = (LinearLayout) customView.findViewById(R.id.ll_start);
        LinearLayout ll_startIn = (LinearLayout) customView.findViewById(R.id.ll_start_in);
        LinearLayout ll_fix = (LinearLayout) customView.findViewById(R.id.ll_fix);
        LinearLayout ll_stop = (LinearLayout) customView.findViewById(R.id.ll_stop);
        LinearLayout ll_finish = (LinearLayout) customView.findViewById(R.id.ll_finish);
        LinearLayout ll_pause = (LinearLayout) customView.findViewById(R.id.ll_pause);
        TextView tvUnNum = (TextView) customView.findViewById(R.id.tv_un_num);
        TextView tv_device_num = (TextView) customView.findViewById(R.id.tv_device_num);
        TextView tv_start_num = (TextView) customView.findViewById(R.id.tv_start_num);
        TextView tv_fix_num = (TextView) customView.findViewById(R.id.tv_fix_num);
        TextView tv_pause_num = (TextView) customView.findViewById(R.id.tv_pause_num);
        TextView tv_stop_num = (TextView) customView.findViewById(R.id.tv_stop_num);
        TextView tv_finsh_num = (TextView) customView.findViewById(R.id.tv_finsh_num);
        // Counts are a snapshot taken at open time; events that arrive while the popup is showing
        // do not update these labels.
        tvUnNum.setText("(" + un + ")");
        tv_device_num.setText("(" + dev + ")");
        tv_start_num.setText("(" + start + ")");
        tv_fix_num.setText("(" + fix + ")");
        tv_pause_num.setText("(" + pause + ")");
        tv_stop_num.setText("(" + stop + ")");
        tv_finsh_num.setText("(" + finsh + ")");
        // Rows route back into this fragment's onClick, which maps each row id to a pager
        // position.
        ll_unStart.setOnClickListener(this);
        ll_Start.setOnClickListener(this);
        ll_startIn.setOnClickListener(this);
        ll_fix.setOnClickListener(this);
        ll_stop.setOnClickListener(this);
        ll_finish.setOnClickListener(this);
        ll_pause.setOnClickListener(this);
    }

    /**
     * Changes the alpha of the entire activity window, not just the popup. FLAG_DIM_BEHIND is
     * added on every call and not cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * ButterKnife binds the tab and "more" clicks. showPopWindow attaches the popup rows, so one
     * switch serves both sources.
     */
    @Override
    @OnClick({R.id.task_more, R.id.tv_unstart, R.id.tv_prepare, R.id.tv_onstart, R.id.tv_fix, R.id.tv_pause, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_unstart:
                taskView.setCurrentItem(0);
                setTextGreen(tvUnstart);
                setTextGrey(tvPrepare, tvOnstart, tvFix, tvPause,tvFinish);
                break;
            case R.id.tv_prepare:
                taskView.setCurrentItem(1);
                setTextGreen(tvPrepare);
                setTextGrey(tvUnstart, tvOnstart, tvFix,tvPause,tvFinish);
                break;
            case R.id.tv_onstart:
                taskView.setCurrentItem(2);
                setTextGreen(tvOnstart);
                setTextGrey(tvPrepare, tvUnstart, tvFix,tvPause,tvFinish);
                break;
            case R.id.tv_fix:
                taskView.setCurrentItem(3);
                setTextGreen(tvFix);
                setTextGrey(tvPrepare, tvUnstart, tvOnstart,tvPause,tvFinish);
                break;
            case R.id.tv_pause:
                // Scrolls the strip by twice screenwidth, the full display width, so the rightmost
                // tabs come into view; for example, 1080 pixels gives scrollTo(1080, 0). The first
                // four tabs do not scroll back.
                scrollview.scrollTo(screenwidth*2,0);
                taskView.setCurrentItem(4);
                setTextGreen(tvPause);
                setTextGrey(tvPrepare, tvUnstart, tvOnstart,tvFix,tvFinish);
                break;
            case R.id.tv_finish:
                scrollview.scrollTo(screenwidth*2,0);
                taskView.setCurrentItem(5);
                setTextGreen(tvFinish);
                setTextGrey(tvPrepare,tvUnstart, tvOnstart,tvFix,tvPause);
                break;
            case R.id.task_more:
                showPopWindow(view);
                break;
            // Popup rows only close the popup and change the page; the tab colors then follow
            // through onPageSelected.
            case R.id.ll_un_start:
                setCurrent(getString(R.string.Unproduced),0);
                break;
            case R.id.ll_start:
                setCurrent(getString(R.string.Preparing),1);
                break;
            case R.id.ll_start_in:
                setCurrent(getString(R.string.InProduction),2);
                break;
            case R.id.ll_fix:
                setCurrent(getString(R.string.Debugging),3);
                break;
            case R.id.ll_pause:
                setCurrent(getString(R.string.Pausing),4);
                break;
            case R.id.ll_finish:
                setCurrent(getString(R.string.Completed),6);
                break;
            default:
                break;
        }

    }


    /**
     * Maps a pager position to its tab; any position outside 0..5 leaves every tab unchanged.
     */
    private void setCurrentTextItem(int postion) {
        if (postion == 0) {
            setTextGreen(tvUnstart);
            setTextGrey(tvPrepare, tvOnstart, tvFix, tvPause,tvFinish);
        } else if (postion == 1) {
            setTextGreen(tvPrepare);
            setTextGrey(tvUnstart, tvOnstart, tvFix,tvPause,tvFinish);
        } else if (postion == 2) {
            setTextGreen(tvOnstart);
            setTextGrey(tvPrepare, tvUnstart, tvFix,tvPause,tvFinish);
        } else if (postion == 3) {
            setTextGreen(tvFix);
            setTextGrey(tvPrepare, tvUnstart, tvOnstart,tvPause,tvFinish);
        } else if (postion == 4) {
            setTextGreen(tvPause);
            setTextGrey(tvPrepare, tvUnstart, tvOnstart,tvFix,tvFinish);
        } else if (postion == 5) {
            setTextGreen(tvFinish);
            setTextGrey(tvPrepare, tvUnstart, tvOnstart,tvFix,tvPause);
        }
    }

    /**
     * The size is in sp. setGrey resets only the color, so a tab keeps 14 sp after its first
     * highlight.
     */
    private void setTextGreen(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.kuang_green));
        textView.setTextSize(14);
    }

    /**
     * Always exactly the five tabs other than the highlighted one.
     */
    private void setTextGrey(TextView t1, TextView t2, TextView t3, TextView t4,TextView t5) {
        setGrey(t1);
        setGrey(t2);
        setGrey(t3);
        setGrey(t4);
        setGrey(t5);
    }

    private void setGrey(TextView t) {
        t.setTextColor(getResources().getColor(R.color.kuang_grey));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart; counts posted while the fragment is stopped are
        // not received.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onShowMessageEvent(TaskEvent messageEvent) {
        if ("untask".equals(messageEvent.getWho())) {
            un = messageEvent.getMessage();
        } else if ("devicetask".equals(messageEvent.getWho())) {
            dev = messageEvent.getMessage();
        } else if ("starttask".equals(messageEvent.getWho())) {
            start = messageEvent.getMessage();
        } else if ("fixtask".equals(messageEvent.getWho())) {
            fix = messageEvent.getMessage();
        } else if ("pausetask".equals(messageEvent.getWho())) {
            pause = messageEvent.getMessage();
        }else if ("stoptask".equals(messageEvent.getWho())) {
            stop = messageEvent.getMessage();
        }else if ("finshtask".equals(messageEvent.getWho())) {
            finsh = messageEvent.getMessage();
        }
    }
}
