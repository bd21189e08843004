/*
 * Shows the work dashboard, with a banner ViewPager of advertisement images that advances every
 * three seconds and a grid of menu tiles. WorkPresenter fetches a WorkMenu when the view is
 * created and again on either title-bar click. setWorkMenu then refills the banner list in place
 * and shows the tiles whose workbench codes the server returned. The title shows the company name
 * carried by the sticky UserinfoEvent, also when it was posted before onStart. A Handler reposts
 * mTaskRunnable to advance the banner. It pauses while the user drags and stops once
 * isActivityAlive is cleared.
 */
package com.calvalio.kuangkuang.work;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.event.UserinfoEvent;
import com.calvalio.kuangkuang.data.model.WorkMenu;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentAnalysis.EquipmentAnalysisActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist.EquipmentListActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionAnalysis.ProductAnalysisActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist.ProductionListActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.qualityAnalysis.QualityAnalysisActivity;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.ranking.RankingActivity;
import com.calvalio.kuangkuang.work.cloudplus.forms.BriefingActivity;
import com.calvalio.kuangkuang.work.cloudplus.workbench.order.OrderActivity;
import com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask.TaskCommonActivity;
import com.calvalio.kuangkuang.work.cloudplus.workbench.task.TaskActivity;
import com.calvalio.kuangkuang.work.monitor.MonitorActivity;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkFragment extends BaseFragment<WorkPresenter> implements WorkView {
    @BindView(R.id.ad_viewpager)
    ViewPager        adViewpager;
    @BindView(R.id.ll_indicator)
    LinearLayout     llIndicator;
    /**
     * One Intent is reused for every TaskCommonActivity launch; each case sets its class and
     * overwrites the "startWhat" extra before starting it.
     */
    private Intent                               intent;

    @Override
    protected WorkPresenter newPresenter() {
        return new WorkPresenter(this);
    }

    public static WorkFragment newInstance() {
        Bundle args = new Bundle();

        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept because detaiItem looks tiles up inside it, so it must be set
        // before onOthersInit calls setMENUItem.
        layout = inflater.inflate(R.layout.work_frag, container, false);
        return layout;
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * Both title-bar buttons simply re-request the menu, which rebuilds the banner and re-applies
     * tile visibility.
     */
    @Override
    public void onLeftClick() {
        super.onLeftClick();
        presenter.getWorkMenu();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        presenter.getWorkMenu();
    }

    /**
     * A null event falls back to a fixed title; string concatenation turns a null company name
     * into the text "null".
     */
    @Subscribe(sticky = true)
    public void onEventMseeage(UserinfoEvent userinfoEvent) {
        if (userinfoEvent != null) {
            titleBar.setTitle("" + userinfoEvent.getContactsInfo().getCompanyName());
        } else {
            titleBar.setTitle("示例企业");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop; the last sticky UserinfoEvent is
        // delivered on registering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //广告图片集合
    private List<ImageView> imageViewList = new ArrayList<>();
    /**
     * The adapter wraps the same imageViewList instance that setWorkMenu clears and refills, so
     * changes reach it once notifyDataSetChanged is called.
     */
    private ImageAdapter adapter;
    /**
     * Written by the page-scroll listener and read by mTaskRunnable to decide whether to advance
     * or just wait.
     */
    boolean isAutoRun = true;//是否自动循环，全局标志位

    private Handler mHandler;
    /**
     * Interval in milliseconds both between banner advances and between re-checks while
     * auto-advance is paused.
     */
    private int delayMillis = 3000;
    /**
     * Once false, mTaskRunnable returns without reposting, which ends the banner loop.
     */
    boolean isActivityAlive = true;

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // Tiles get their labels and icons first; this needs only the inflated layout, not the
        // menu data.
        setMENUItem();//设置模块item
        intent = new Intent();
        adapter = new ImageAdapter(imageViewList);
        adViewpager.setAdapter(adapter);
        adViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging suspends auto-advance; on release the pager goes through SETTLING and
                // then IDLE, and both states turn it back on.
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        //拖拽式，
                        isAutoRun = false;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        //Idle 空闲 当view pager 停止的时候
                        isAutoRun = true;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        //切换
                        isAutoRun = true;
                        break;
                }
            }
        });
        adViewpager.setCurrentItem(0);
        // The first advance happens delayMillis after this call, 3000 ms with the default value.
        startRun();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag first means any run of mTaskRunnable still pending returns without
        // posting itself again.
        isActivityAlive = false;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(mTaskRunnable);
        }
        if (mTaskRunnable != null) {
        }
        super.onDestroy();
    }

    /**
     * Each run advances one page with wrap-around and reposts itself. With three images at index
     * 2, (2 + 1) % 3 = 0 returns to the first image. An empty list skips the advance and checks
     * again after the delay.
     */
    final Runnable mTaskRunnable = new Runnable() {
        @Override
        public void run() {
            if (isActivityAlive) {
                if (isAutoRun) {
                    if (imageViewList.size() == 0) {
                        mHandler.postDelayed(mTaskRunnable, delayMillis);
                        return;
                    }
                    //切换到下页
                    adViewpager.setCurrentItem((adViewpager.getCurrentItem() + 1) % imageViewList.size());
                    mHandler.postDelayed(mTaskRunnable, delayMillis);//延时切换
                } else {
                    // While the user is dragging, the page is left alone and the check simply
                    // repeats after the delay.
                    mHandler.postDelayed(mTaskRunnable, delayMillis);//延时后重复判断是否自动切换
                }
            }
        }
    };

    private void startRun() {
        // new Handler() binds to the looper of the calling thread, so the runnable's ViewPager
        // calls run on that thread.
        mHandler = new Handler();
        mHandler.postDelayed(mTaskRunnable, delayMillis);
    }

    /**
     * Each id must name a tile inside work_frag that contains text_item and image_view_icon
     * children, otherwise detaiItem throws NullPointerException.
     */
    private void setMENUItem() {
        detaiItem(R.id.diary, R.string.diary, R.drawable.work_diary_icon);
        detaiItem(R.id.monitor, R.string.equipment_monitor, R.drawable.icon_monitor);
        detaiItem(R.id.work_other, R.string.briefing, R.drawable.icon_biref);
        detaiItem(R.id.work_task, R.string.work_task, R.drawable.work_task_icon);
        detaiItem(R.id.work_order, R.string.work_order, R.drawable.icon_order);
        detaiItem(R.id.equipment_list,R.string.equipment_list,R.drawable.icon_device_list);
        detaiItem(R.id.production_list, R.string.production_list, R.drawable.icon_production);
        detaiItem(R.id.equipment_analysis, R.string.equipment_analysis, R.drawable.icon_device_oee);
        detaiItem(R.id.product_analysis, R.string.product_analysis, R.drawable.icon_oee);
        detaiItem(R.id.quality_analysis, R.string.quality_analysis, R.drawable.icon_quality);
        detaiItem(R.id.work_ranking, R.string.work_ranking, R.drawable.work_ranking_icon);
        detaiItem(R.id.task_plan, R.string.task_plan, R.drawable.icon_plan);
        detaiItem(R.id.un_examine, R.string.task_examine, R.drawable.icon_examin);
        detaiItem(R.id.task_unstart, R.string.task_un_start, R.drawable.icon_un_started);
        detaiItem(R.id.task_running, R.string.task_ing, R.drawable.icon_running);
        detaiItem(R.id.task_complete, R.string.task_complete, R.drawable.icon_complete_big);
    }

    /**
     * Views are attached by raw numeric ids, while the switch compares R.id constants, so a click
     * reaches a case only when its view's id equals one of those constants; any other id falls
     * through to default.
     */
    @OnClick({2131690569, 2131690588, 2131690584, 2131690586, 2131690282, 2131690582, 2131690579, 2131690575,
            2131690577, 2131690589, 2131690572, 2131690587, 2131690601, 2131690591, 2131690593, 2131690595, 2131690597,
            2131690599})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.equipment_list:
                EquipmentListActivity.start(getActivity());
                break;
            case R.id.work_other:
            case R.id.fl_other:
                BriefingActivity.start(getActivity());
                break;
            case R.id.product_analysis:
                ProductAnalysisActivity.start(getActivity());
                break;
            case R.id.quality_analysis:
                QualityAnalysisActivity.start(getActivity());
                break;
            case R.id.equipment_analysis:
                EquipmentAnalysisActivity.start(getActivity());
                break;
            case R.id.production_list:
                ProductionListActivity.start(getActivity());
                break;
            case R.id.work_task:
                TaskActivity.start(getActivity());
                break;
            case R.id.work_order:
                OrderActivity.start(getActivity());
                break;
            case R.id.work_ranking:
                RankingActivity.start(getActivity());
                break;
            case R.id.task_plan:
                // The task cases differ only in this extra; because the Intent is reused, putExtra
                // replaces the previous "startWhat" value rather than adding a second one.
                intent.putExtra("startWhat", "planTask");
                intent.setClass(getContext(), TaskCommonActivity.class);
                startActivity(intent);
                break;
            case R.id.un_examine:
                intent.putExtra("startWhat", "waitAuditTask");
                intent.setClass(getContext(), TaskCommonActivity.class);
                startActivity(intent);
                break;
            case R.id.task_unstart:
                intent.putExtra("startWhat", "not_started");
                intent.setClass(getContext(), TaskCommonActivity.class);
                startActivity(intent);
                break;
            case R.id.task_running:
                intent.putExtra("startWhat", "inProgressTask");
                intent.setClass(getContext(), TaskCommonActivity.class);
                startActivity(intent);
                break;
            case R.id.task_complete:
                intent.putExtra("startWhat", "complete");
                intent.setClass(getContext(), TaskCommonActivity.class);
                startActivity(intent);
                break;
            // fl_camera and monitor both open MonitorActivity.
            case R.id.fl_camera:
                MonitorActivity.start(getActivity());
                break;

            case R.id.monitor:
                MonitorActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    @BindView(R.id.fl_order)
    FrameLayout flOrder;
    @BindView(R.id.fl_monitor)
    FrameLayout flMonitor;
    @BindView(R.id.fl_pro_list)
    FrameLayout flProList;
    @BindView(R.id.fl_equipment_list)
    FrameLayout flEquipmentList;
    @BindView(R.id.fl_task)
    FrameLayout flTask;
    @BindView(R.id.fl_oee)
    FrameLayout flOeee;
    @BindView(R.id.fl_quality)
    FrameLayout flQuality;
    @BindView(R.id.fl_production_analysis)
    FrameLayout flProductionAnalysis;
    @BindView(R.id.fl_other)
    FrameLayout flOther;
    @BindView(R.id.fl_task_plan)
    FrameLayout flTaskPlan;

    @BindView(R.id.fl_un_examine)
    FrameLayout flunexamine;
    @BindView(R.id.fl_task_unstart)
    FrameLayout flTaskUnstart;
    @BindView(R.id.fl_task_running)
    FrameLayout flTaskRunning;
    @BindView(R.id.fl_task_complete)
    FrameLayout flTaskComplete;
    @BindView(R.id.fl_camera)
    FrameLayout flCamera;
    @BindView(R.id.ll_camera)
    LinearLayout llCamera;


    /**
     * itemId selects the tile, id is a string resource for its label and imageID a drawable for
     * its icon; a missing tile or child throws NullPointerException.
     */
    private void detaiItem(int itemId, int id, int imageID) {
        View detailItem = layout.findViewById(itemId);
        TextView textView = (TextView) detailItem.findViewById(R.id.text_item);
        ImageView iamgeItem = (ImageView) detailItem.findViewById(R.id.image_view_icon);
        textView.setText(getString(id));
        iamgeItem.setImageResource(imageID);
    }

    @Override
    public void setWorkMenu(WorkMenu workMenu) {
        advertisementPath = workMenu.getAdvertisementPath();
        List<String> urls = new ArrayList<>();
        // Clearing first stops repeated fetches, such as those from title-bar clicks, from
        // appending a second copy of the banners.
        imageViewList.clear();

        for (int i = 0; i < advertisementPath.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            String imagPath = advertisementPath.get(i).getUrl();

            // Glide.with(this) ties the request to the fragment's lifecycle and loads
            // asynchronously, so a banner can show empty until its bitmap arrives.
            Glide.with(this)
                    .asBitmap()
                    .load(imagPath)
                    .into(imageView);//Glide 图片加载；

            urls.add(imagPath);
            imageViewList.add(imageView);
        }
        // The indicator is attached after the list is refilled and is shown only for more than one
        // banner; with a single banner it is GONE.
        ciSplash.setViewPager(adViewpager);
        ciSplash.setVisibility(imageViewList.size()>1?View.VISIBLE:View.GONE);
        // Needed because the list was changed in place; without it the pager keeps its old page
        // count.
        adapter.notifyDataSetChanged();
        List<WorkMenu.WorkbenchBean> workbench = workMenu.getWorkbench();
        setWorkBenchList(workbench);
    }
    @BindView(R.id.image_view_icon)
    ImageView imageViewIcon;
    @BindView(R.id.text_item)
    TextView  textItem;
    @BindView(R.id.ci_splash)
    CircleIndicator ciSplash;

    private List<WorkMenu.AdvertisementPathBean> advertisementPath;

    /**
     * Set only when a "webcam" code is seen; if it stays false, the whole camera row is hidden at
     * the end of setWorkBenchList.
     */
    private boolean HASCAM = false;//是否有摄像头模块
    /**
     * Codes are first copied out, then each one shows its matching tile, apart from
     * alarmMonitoring, which hides the monitor tile. Unknown codes and the first group of cases
     * change nothing. A null code makes the String switch throw NullPointerException. Tiles are
     * never hidden again here, so a tile shown by an earlier menu stays visible.
     */
    public void setWorkBenchList(List<WorkMenu.WorkbenchBean> workbench) {
        List<String> codeString = new ArrayList<>();
        for (int i = 0; i < workbench.size(); i++) {
            codeString.add(workbench.get(i).getCode());
        }
        for (String s : codeString) {
            switch (s) {
                case "productionReport":
                case "userEquipmentReport":
                case "jobPerformance_getDeviceJobPerformance":
                case "performanceIndex_getDeviceOverview":
                case "other":
                    break;
                case "productionDayly":
                    flOther.setVisibility(View.VISIBLE);
                    break;
                case "productionAnalysis":
                    flProductionAnalysis.setVisibility(View.VISIBLE);
                    break;
                case "qualityAnalysis":
                    flQuality.setVisibility(View.VISIBLE);
                    break;
                case "deviceOEE":
                    flOeee.setVisibility(View.VISIBLE);
                    break;
                case "alarmMonitoring":
                    flMonitor.setVisibility(View.GONE);
                    break;
                case "deviceTask":
                    flTaskRunning.setVisibility(View.VISIBLE);
                    break;
                case "deviceTaskPlan":
                    flTaskPlan.setVisibility(View.VISIBLE);
                    break;
                case "deviceTaskAudit":
                    flunexamine.setVisibility(View.VISIBLE);
                    break;
                case "deviceToStartTask":
                    flTaskUnstart.setVisibility(View.VISIBLE);
                    break;
                case "deviceTaskComplete":
                    flTaskComplete.setVisibility(View.VISIBLE);
                    break;
                case "workOrder":
                    flOrder.setVisibility(View.VISIBLE);
                    break;
                case "productionLine":
                    flProList.setVisibility(View.VISIBLE);
                    break;
                case "userEquipment":
                    flEquipmentList.setVisibility(View.VISIBLE);
                    break;
                case "webcam":
                    HASCAM = true;
                    flCamera.setVisibility(View.VISIBLE);
                    llCamera.setVisibility(View.VISIBLE);
                    break;
            }
        }
        if (!HASCAM) {
            llCamera.setVisibility(View.GONE);
        }

    }
}
