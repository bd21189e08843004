/*
 * Shows a refreshable list of devices grouped by live status (shutdown, running, alarm, standby),
 * with one section per status and a device count in each header. The presenter fetches the full
 * list, getEquipmentListSuccess sorts the rows into four bucket lists, and the sectioned adapter
 * is rebuilt from those buckets. Tapping one of the four status labels moves that status's section
 * to the top, using the buckets already loaded. The scroll position is recorded whenever scrolling
 * changes state and restored after each reload.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.ScreenshotTask;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListActivity extends BaseActivity<EquipmentListPresenter> implements EquipmentListView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.equipment_list)
    RecyclerView equipmentList;
    @BindView(R.id.img1)
    LinearLayout img1;
    @BindView(R.id.img2)
    LinearLayout img2;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.text_running)
    TextView textRunning;
    @BindView(R.id.text_standby)
    TextView textStandby;
    @BindView(R.id.text_alarm)
    TextView textAlarm;
    @BindView(R.id.text_shutdown)
    TextView textShutdown;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Section labels stored by status code: index 0 shutdown, 1 running, 2 alarm, 3 standby.
     * setSection and getEquipmentListSuccess read them by those indices, so the order of the adds
     * in onOthersInit must match the status codes.
     */
    private List<String> titles;
    private SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * The four bucket lists are created once in onOthersInit and refilled in place on each
     * successful load. Every TitleSession is built over these same list objects, so they must
     * exist before any section is added.
     */
    private List<EquipmentModel.RowsBean> rowShutDown ;          //关机列表
    private List<EquipmentModel.RowsBean> rowRunDown ;           //运行中的列表
    private List<EquipmentModel.RowsBean> rowErrorDown ;         //故障
    private List<EquipmentModel.RowsBean> rowStatusDown ;        //待机


    @Override
    protected EquipmentListPresenter newPresenter() {
        return new EquipmentListPresenter(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_cloud_equipment_list_layout);
        // Shows the spinner at once, because the first fetch comes from the presenter's
        // onViewCreate and not from a swipe. getEquipmentListSuccess or getEquipmentListFailed
        // hides it again.
        refresh.setRefreshing(true);
    }


    /**
     * Opens the screen with an explicit intent and no extras, so nothing about the devices is
     * passed in and the screen loads its own data.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, EquipmentListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The title bar's right button passes the two layouts img1 and img2 to ScreenshotTask.
        new ScreenshotTask(getContext(), img1, img2).execute();
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();

        titles = new ArrayList<>();

        titles.add(getContext().getString(R.string.shut_down));
        titles.add(getContext().getString(R.string.running));
        titles.add(getContext().getString(R.string.alarm));
        titles.add(getContext().getString(R.string.standby));

        // The buckets must be allocated here, before any load result arrives, because
        // getEquipmentListSuccess calls clear on them without a null check.
        rowShutDown = new ArrayList<>();
        rowRunDown = new ArrayList<>();
        rowErrorDown = new ArrayList<>();
        rowStatusDown = new ArrayList<>();

        equipmentList.setLayoutManager(new LinearLayoutManager(this));
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(
                android.R.color.holo_purple, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // One adapter instance serves the whole screen. Sections are removed and added on it
        // rather than the adapter being replaced.
        sectionAdapter = new SectionedRecyclerViewAdapter();
        equipmentList.setAdapter(sectionAdapter);

        // On every scroll-state change, records the first visible row and its pixel offset, so
        // that scrollToPosition can put the list back after a reload sets the adapter again.
        equipmentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }
                getPositionAndOffset();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        // Marks running as selected at start, matching getEquipmentListSuccess, which adds the
        // running section first.
        setButtonStytle(textRunning, textStandby, textAlarm, textShutdown);

    }

    /**
     * Each label passes its own status index to setSection (running 1, standby 3, alarm 2,
     * shutdown 0), the same index used for titles and the buckets. The label is passed first to
     * setButtonStytle so that it gets the dot.
     */
    @OnClick({R.id.text_running, R.id.text_standby, R.id.text_alarm, R.id.text_shutdown})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_running:
                setButtonStytle(textRunning, textStandby, textAlarm, textShutdown);
                setSection(1);
                break;
            case R.id.text_standby:
                setButtonStytle(textStandby, textRunning, textAlarm, textShutdown);
                setSection(3);
                break;
            case R.id.text_alarm:
                setButtonStytle(textAlarm, textRunning, textStandby, textShutdown);
                setSection(2);
                break;
            case R.id.text_shutdown:
                setButtonStytle(textShutdown, textRunning, textStandby, textAlarm);
                setSection(0);
                break;
            default:
                break;
        }
    }


    /**
     * Puts the green dot on the left of the first view and clears the compound drawables of the
     * other three. As a result, exactly one of the four status labels looks selected, as long as
     * callers pass the chosen label first.
     */
    private void setButtonStytle(TextView textaAlarm4, TextView textaWorkCenter, TextView textMaterial, TextView textSaleOrder) {
        Drawable dra = getResources().getDrawable(R.drawable.dot_green);
        // The drawable is fetched fresh on each call, so its bounds are set each time before it is
        // attached.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());   //此为必须代码，必须设置图片大小，否则不显示
        textaAlarm4.setCompoundDrawables(dra, null, null, null);  //画在左边

        textaWorkCenter.setCompoundDrawables(null, null, null, null);
        textMaterial.setCompoundDrawables(null, null, null, null);
        textSaleOrder.setCompoundDrawables(null, null, null, null);

    }


    /**
     * Rebuilds the sections from the buckets already loaded, with nothing fetched again, putting
     * the chosen status first. Each header is title + "(" + count + the device_unit string, so 5
     * running devices give titles.get(1) + "(5" followed by that unit. Values other than 0 to 3
     * leave the adapter with no sections.
     */
    private void setSection(int what) {
        if (sectionAdapter != null) {
            sectionAdapter.removeAllSections();
            sectionAdapter.notifyDataSetChanged();
            // Order for shutdown: shutdown, running, alarm, standby. Running (1) gives running,
            // shutdown, alarm, standby. Alarm (2) gives alarm, running, shutdown, standby. Standby
            // (3) gives standby, alarm, running, shutdown.
            if (what == 0) {  //关机
                sectionAdapter.addSection(new TitleSession(this, titles.get(0) + "(" + rowShutDown.size() + getContext().getString(R.string.device_unit), rowShutDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(1) + "(" + rowRunDown.size() + getContext().getString(R.string.device_unit), rowRunDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(2) + "(" + rowErrorDown.size() + getContext().getString(R.string.device_unit), rowErrorDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(3) + "(" + rowStatusDown.size() + getContext().getString(R.string.device_unit), rowStatusDown));
            } else if (what == 1) {  //运行
                sectionAdapter.addSection(new TitleSession(this, titles.get(1) + "(" + rowRunDown.size() + getContext().getString(R.string.device_unit), rowRunDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(0) + "(" + rowShutDown.size() + getContext().getString(R.string.device_unit), rowShutDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(2) + "(" + rowErrorDown.size() + getContext().getString(R.string.device_unit), rowErrorDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(3) + "(" + rowStatusDown.size() + getContext().getString(R.string.device_unit), rowStatusDown));
            } else if (what == 2) {  //故障
                sectionAdapter.addSection(new TitleSession(this, titles.get(2) + "(" + rowErrorDown.size() + getContext().getString(R.string.device_unit), rowErrorDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(1) + "(" + rowRunDown.size() + getContext().getString(R.string.device_unit), rowRunDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(0) + "(" + rowShutDown.size() + getContext().getString(R.string.device_unit), rowShutDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(3) + "(" + rowStatusDown.size() + getContext().getString(R.string.device_unit), rowStatusDown));
            } else if (what == 3) {  //待机
                sectionAdapter.addSection(new TitleSession(this, titles.get(3) + "(" + rowStatusDown.size() + getContext().getString(R.string.device_unit), rowStatusDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(2) + "(" + rowErrorDown.size() + getContext().getString(R.string.device_unit), rowErrorDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(1) + "(" + rowRunDown.size() + getContext().getString(R.string.device_unit), rowRunDown));
                sectionAdapter.addSection(new TitleSession(this, titles.get(0) + "(" + rowShutDown.size() + getContext().getString(R.string.device_unit), rowShutDown));
            }
            // A second notify after the adds makes the view re-bind to the new set of sections.
            sectionAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void getEquipmentList(String page, String rows) {
        presenter.getEquipmentList(page, rows);
    }

    @Override
    public void getEquipmentListSuccess(EquipmentModel equipmentLists) {

        // The lists are cleared in place instead of replaced, because the existing sections point
        // at these same objects. Clearing together with removeAllSections means no old section
        // keeps showing stale rows.
        rowShutDown.clear();
        rowRunDown.clear();
        rowErrorDown.clear();
        rowStatusDown.clear();
        sectionAdapter.removeAllSections();
        sectionAdapter.notifyDataSetChanged();
        // Each row goes into the bucket that matches its status: 0 shutdown, 1 running, 2 alarm, 3
        // standby. A row with any other status lands in no bucket and is not shown. A row with
        // status 2, for example, only passes the third test.
        int num = equipmentLists.getRows().size();
        for (int i = 0; i < num; i++) {
            if (equipmentLists.getRows().get(i).getDeviceRealTimeStatus() == 0) {  //0关机,1.运行中 ,2报警 ,3待机  表示状态
                rowShutDown.add(equipmentLists.getRows().get(i));
            }
            if (equipmentLists.getRows().get(i).getDeviceRealTimeStatus() == 1) {
                rowRunDown.add(equipmentLists.getRows().get(i));
            }
            if (equipmentLists.getRows().get(i).getDeviceRealTimeStatus() == 2) {
                rowErrorDown.add(equipmentLists.getRows().get(i));
            }
            if (equipmentLists.getRows().get(i).getDeviceRealTimeStatus() == 3) {
                rowStatusDown.add(equipmentLists.getRows().get(i));
            }
        }
        // The initial order after a load is running, standby, alarm, shutdown, regardless of which
        // status label was last tapped.
        sectionAdapter.addSection(new TitleSession(this, titles.get(1) + "(" + rowRunDown.size() + getContext().getString(R.string.device_unit), rowRunDown));
        sectionAdapter.addSection(new TitleSession(this, titles.get(3) + "(" + rowStatusDown.size() + getContext().getString(R.string.device_unit), rowStatusDown));
        sectionAdapter.addSection(new TitleSession(this, titles.get(2) + "(" + rowErrorDown.size() + getContext().getString(R.string.device_unit), rowErrorDown));
        sectionAdapter.addSection(new TitleSession(this, titles.get(0) + "(" + rowShutDown.size() + getContext().getString(R.string.device_unit), rowShutDown));
        // Setting the adapter again resets the layout to the top, so the position saved by the
        // scroll listener is applied right after, and only then is the spinner stopped.
        equipmentList.setAdapter(sectionAdapter);
        scrollToPosition();
        refresh.setRefreshing(false);
    }

    @Override
    public void getEquipmentListFailed() {
        // On failure the buckets and sections are left as they were, so the last loaded list stays
        // visible. Only the spinner is hidden.
        refresh.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        refresh.setRefreshing(true);
        // Uses page "1" and rows "999", the same arguments the presenter uses for the first load,
        // so a pull-to-refresh reloads everything.
        presenter.getEquipmentList("1", "999");
    }

    /**
     * Both default to 0, so a load before any scrolling restores the list to the very top.
     */
    private int lastPosition;
    private int lastOffset;

    /**
     * 列表局部更新时，在数据更新成功之后回调，在这里才是滚动到指定的位置
     */
    private void scrollToPosition() {
        // A position of 0 with offset 0 still scrolls, which keeps the list at the top when
        // nothing has been recorded.
        if (equipmentList.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) equipmentList.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    /**
     * 滚动状态变化时调用，记录第一个可见条目的位置和偏移量
     */
    private void getPositionAndOffset() {
        // getChildAt(0) is the topmost attached row. Its getTop is negative when it is partly
        // scrolled off, for example -40, and scrollToPositionWithOffset reapplies that same -40 so
        // the row sits where it was.
        LinearLayoutManager layoutManager = (LinearLayoutManager) equipmentList.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }


}
