/*
 * Hosts the seven task-status lists in a ViewPager, in the same order as the titles in myTitle,
 * and keeps the status label and left/right arrows in step with the selected page. The arrows move
 * one page at a time, and the overflow button opens a popup that jumps straight to a status and
 * shows a count for each. Those counts live in int fields that onShowMessageEvent updates from
 * TaskEvent posts while the fragment is registered between onStart and onStop; one example is the
 * total the paused list posts under "pausetask". The popup reads the counts when it opens.
 */
package com.calvalio.kuangkuang.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.adapter.ZoomOutPageTransformer;
import com.calvalio.kuangkuang.global.TaskEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductionTaskFragmet extends BaseFragment implements View.OnClickListener {


    /**
     * Built by initviewpager over mFragments; addFragments must run first so getCount sees the
     * filled list.
     */
    private FragmentPagerAdapter mAdapter;

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.task_more)
    ImageView taskMore;
    @BindView(R.id.nav_right)
    ImageView navRight;
    @BindView(R.id.task_bar)
    RelativeLayout taskBar;
    @BindView(R.id.task_view)
    ViewPager taskView;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.leftback)
    ImageView leftback;
    @BindView(R.id.tv_show_data)
    TextView tvShowData;
    @BindView(R.id.rightback)
    ImageView rightback;
    @BindView(R.id.tast_status)
    TextView tastStatus;
    private View view;
    /**
     * The index of each page here is the index used by myTitle, the arrows and the popup's
     * setCurrent calls, so reordering means changing all of them.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private ProductionUnStartFragment productionUnStartFragment;
    private ProductionDeviceStartFragment productionDeviceStartFragment;
    private ProductionOnStartFragment productionOnStartFragment;
    private ProductionFixInFragment productionFixInFragment;
    private ProductionPauseFragment productionPauseFragment;
    private ProductionOnStopFragment productionOnStopFragment;
    private ProductionFinishFragment productionFinishFragment;
    private int pos = 0;
    /**
     * Filled only in onCreate, so it is not duplicated when the view is rebuilt; indices 0 to 6
     * must match mFragments.
     */
    private ArrayList<String> myTitle = new ArrayList<>();
    /**
     * Replaced by each showPopWindow call and null before the first; setCurrent dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * Latest count per status, set by onShowMessageEvent and shown in the popup; zero until an
     * event arrives.
     */
    private int un=0;
    private int dev=0;
    private int start=0;
    private int fix=0;
    private int pause=0;
    private int stop=0;
    private int finsh=0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles are added in page order; index 4, the pause title, belongs to the paused list.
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

        // Order matters: views are bound before listeners are set, and the fragment list and
        // adapter exist before the pager receives them.
        view = inflater.inflate(R.layout.fragment_task_layout,container,false);
        ButterKnife.bind(this,view);
        setListener();
        addFragments();
        initviewpager();
        taskView.setAdapter(mAdapter);
        taskView.setPageTransformer(true, new ZoomOutPageTransformer());
        // A limit of 10 exceeds the six neighbours any page can have, so all seven pages stay
        // created and keep their state when swiped away.
        taskView.setOffscreenPageLimit(10);
        indicator.setViewPager(taskView);
        pagerSlide();
        return view;
    }

    /**
     * Keeps the status text and arrow visibility in step with swipes, arrow taps and popup jumps
     * alike; only onPageSelected acts.
     */
    private void pagerSlide() {
        taskView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int postion, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int postion) {
                tastStatus.setText(myTitle.get(postion));
                // The left arrow hides at page 0, the right one at page 6 (mFragments.size() - 1).
                if (postion == 0){
                    navLeft.setVisibility(View.INVISIBLE);
                }else {
                    navLeft.setVisibility(View.VISIBLE);
                }
                if (postion ==mFragments.size()-1){
                    navRight.setVisibility(View.INVISIBLE);
                }else {
                    navRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Clears first because onCreateView can run again for this fragment and would otherwise add a
     * second set of pages; each call creates new fragment instances.
     */
    private void addFragments() {
        mFragments.clear();
        productionUnStartFragment = new ProductionUnStartFragment();
        productionDeviceStartFragment = new ProductionDeviceStartFragment();
        productionOnStartFragment = new ProductionOnStartFragment();
        productionFixInFragment = new ProductionFixInFragment();
        productionPauseFragment = new ProductionPauseFragment();
        productionOnStopFragment = new ProductionOnStopFragment();
        productionFinishFragment = new ProductionFinishFragment();

        mFragments.add(productionUnStartFragment);
        mFragments.add(productionDeviceStartFragment);
        mFragments.add(productionOnStartFragment);
        mFragments.add(productionFixInFragment);
        mFragments.add(productionPauseFragment);
        mFragments.add(productionOnStopFragment);
        mFragments.add(productionFinishFragment);

    }

    private void initviewpager() {
        // Uses the child fragment manager because the pages live inside this fragment.
        mAdapter  = new FragmentPagerAdapter(getChildFragmentManager()) {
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

    private void setListener() {
        navLeft.setOnClickListener(this);
        navRight.setOnClickListener(this);
        taskMore.setOnClickListener(this);
    }

    /**
     * Dismissing runs the popup's dismiss listener, which restores the window alpha; a page change
     * then also triggers onPageSelected, which sets the title again from myTitle.
     */
    private void setCurrent(String status, int item){
        tastStatus.setText(status);
        popupWindow.dismiss();

        taskView.setCurrentItem(item);

    }

    /**
     * A new popup is inflated on each call, filled with the counts held at that moment, and each
     * status row is routed to onClick.
     */
    private void showPopWindow(View v) {



        View customView = getActivity().getLayoutInflater().inflate(R.layout.pop_product, null, false);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(customView);
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        // A new PopupWindow reports width 0 here, so the result is half the display width, e.g.
        // 540 px on a 1080 px display.
        int xpos = manager.getDefaultDisplay().getWidth()/2 - popupWindow.getWidth()/4;

        popupWindow.setWidth(xpos);

        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent background; with outside touch enabled, a tap outside closes the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(v,-130,2);
        // Dims the whole activity window while the popup is up; the dismiss listener below undoes
        // it.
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


        // Counts are shown in parentheses, e.g. "(3)" for three paused tasks.
        tvUnNum.setText("("+un+")");
        tv_device_num.setText("("+dev+")");
        tv_start_num.setText("("+start+")");
        tv_fix_num.setText("("+fix+")");
        tv_pause_num.setText("("+pause+")");
        tv_stop_num.setText("("+stop+")");
        tv_finsh_num.setText("("+finsh+")");
        ll_unStart.setOnClickListener(this);
        ll_Start.setOnClickListener(this);
        ll_startIn.setOnClickListener(this);
        ll_fix.setOnClickListener(this);
        ll_stop.setOnClickListener(this);
        ll_finish.setOnClickListener(this);
        ll_pause.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Handles both the pager arrows and the popup rows; each popup case passes the title and
        // page index of the same status, matching the order in mFragments.
        switch (v.getId()) {
            case R.id.ll_start:
                setCurrent(getString(R.string.Preparing),1);
                break;
            case R.id.nav_left:
                // The index checks keep the arrows from stepping past the first or last page.
                if (taskView.getCurrentItem()!=0){
                    taskView.setCurrentItem(taskView.getCurrentItem()-1);
                }
                break;
            case R.id.task_more:
                MobclickAgent.onEvent(getActivity(), "1022");

                showPopWindow(v);

                break;
            case R.id.nav_right:
                if (taskView.getCurrentItem()!=mFragments.size()-1){
                    taskView.setCurrentItem(taskView.getCurrentItem()+1);
                }
                break;
            case R.id.ll_un_start:
                setCurrent(getString(R.string.Unproduced),0);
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
            case R.id.ll_stop:
                setCurrent(getString(R.string.Terminated),5);
                break;
            case R.id.ll_finish:
                setCurrent(getString(R.string.Completed),6);
                break;

        }
    }
    /**
     * Changes the alpha of the activity window's attributes, so 0.5 makes the whole activity half
     * transparent and 1.0 restores it; FLAG_DIM_BEHIND is added on each call and not cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Closes an open popup before the view goes away; dismissing also restores the window
        // alpha through its listener.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with register in onStart; counts posted while stopped are not received.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Uses the EventBus default thread mode, so it runs on the posting thread; the paused list
     * posts from its worker thread.
     */
    @Subscribe
    public void onShowMessageEvent(TaskEvent messageEvent) {

        // getWho chooses which count to replace with getMessage, and an unknown name is ignored.
        // The strings must therefore match the posters' exactly, including "finshtask".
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
        } else if ("stoptask".equals(messageEvent.getWho())) {
            stop = messageEvent.getMessage();
        } else if ("finshtask".equals(messageEvent.getWho())) {
            finsh = messageEvent.getMessage();
        }

    }


}
