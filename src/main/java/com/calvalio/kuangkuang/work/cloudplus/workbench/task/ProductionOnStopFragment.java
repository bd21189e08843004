/*
 * Shows a pull-to-refresh list of production tasks that loads one page at a time, requested with
 * the status string "stop". It uses ProductionOnStopRecyclerViewAdapter over a row list shared by
 * reference. A swipe refresh clears the rows and asks for page 1, and a scroll that stops on the
 * footer asks for the next page while hasMore is true. getProductionTaskListSuccess appends rows,
 * records in hasMore whether the page had any, and posts the reported total on the EventBus;
 * getFailed rolls the page number back. The scroll listener and these callbacks share pages,
 * loadingMore and hasMore.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.data.model.ProductionModel;
import com.calvalio.kuangkuang.global.TaskEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductionOnStopFragment extends BaseFragment<ProductPresenter> implements ProductionView, SwipeRefreshLayout
        .OnRefreshListener, ProductionOnStopRecyclerViewAdapter.OnItemClickLitener{

    @BindView(R.id.swprefresh)
    SwipeRefreshLayout swprefresh;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.iv_device_icon)
    ImageView ivDeviceIcon;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.rl_unstart)
    RecyclerView rlUnstart;
    private ProductionOnStopRecyclerViewAdapter adapter;
    private ArrayList<ProductionModel.RowsBean> mdatas;

    /**
     * Page most recently requested. A scroll load raises it, getFailed lowers it and onRefresh
     * resets it to 1.
     */
    private int pages = 1;
    /**
     * Blocks a second scroll load until the current request reports success or failure.
     */
    private boolean loadingMore;
    /**
     * Becomes false once a page comes back empty, which stops scroll loads until onRefresh sets it
     * back to true.
     */
    private boolean hasMore = true;
    private final String mPageName = "任务_已中止";
    private View layout;


    private void setData(List<ProductionModel.RowsBean> rowsbeen) {
        if (rowsbeen != null) {
            mdatas.addAll(rowsbeen);
            tvWarning.setVisibility(View.GONE);

            rlUnstart.setAdapter(adapter);
            rlUnstart.setItemAnimator(new DefaultItemAnimator());
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_device_status, container, false);
        return layout;
    }

    /**
     * initView dereferences the bound views, so it relies on them being bound before this hook
     * runs.
     */
    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initView();
    }

    private void initView() {
        mdatas = new ArrayList<>();

        // The header shows the stopped-task icon and label and the clock time at creation only.
        ivDeviceIcon.setImageDrawable(getResources().getDrawable(R.drawable.device_stop));
        tvDeviceStatus.setText(getContext().getString(R.string.TaskTerminated));
        tvCurrentTime.setText(getCurrentTime());


        //设置RecyclerView 布局
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlUnstart.setLayoutManager(mLinearLayoutManager);

        swprefresh.setOnRefreshListener(this);
        swprefresh.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);


        adapter = new ProductionOnStopRecyclerViewAdapter(getActivity(), mdatas);
        adapter.setOnItemClickLitener(this);

        rlUnstart.setItemAnimator(new DefaultItemAnimator());
        rlUnstart.setAdapter(adapter);

        // Requests the next page when scrolling stops with the footer as the last visible item,
        // while more pages are expected and nothing else is loading. Example: 20 rows give 21
        // items, and lastVisibleItem 20 satisfies 20 + 1 == 21.
        rlUnstart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (hasMore && !swprefresh.isRefreshing() && !loadingMore && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1
                        == adapter.getItemCount()) {

                    // Swipe refresh is off only while the request call runs; the footer shows its
                    // loading state.
                    swprefresh.setEnabled(false);
                    adapter.setMoreStatus(ProductionOnStopRecyclerViewAdapter.PULLUP_LOAD_MORE);
                    // pages is raised before the request; getFailed lowers it again so the next
                    // scroll retries the page that failed.
                    pages++;
                    loadingMore = true;
                    presenter.getProductionTaskList("stop", String.valueOf(pages), "10",
                            "id", "DESC");
                    swprefresh.setEnabled(true);
                    adapter.setMoreStatus(ProductionOnStopRecyclerViewAdapter.PULLUP_LOAD_MORE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Kept current on each scroll event for the idle check above.
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });


    }

    //获取当前时间
    private static String getCurrentTime() {
        // Formats the clock as 24-hour hours and minutes in the default time zone, e.g. 09:30.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    @Override
    protected ProductPresenter newPresenter() {
        // The presenter gets the same status string that each request passes.
        return new ProductPresenter(this, "stop");
    }

    @Override
    public void onRefresh() {
        // Clearing before the request leaves the list empty until page 1 arrives; hasMore is reset
        // so that scroll loads are allowed again.
        mdatas.clear();
        pages = 1;
        hasMore = true;
        adapter.notifyDataSetChanged();
        presenter.getProductionTaskList("stop", "1", "10", "id", "DESC");
    }


    //RecyclerView接口回调
    @Override
    public void onItemClick(View view, int position) {
        // Skips the footer, whose position equals the row count, e.g. 10 with 10 rows.
        if (position != mdatas.size()) {
            ProductionModel.RowsBean rowsBean = mdatas.get(position);
            TaskDetailActivity.start(getActivity(), "6", rowsBean);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void getProductionTaskListSuccess(ProductionModel model) {

        loadingMore = false;
        // Posts the total reported with this page, tagged "stoptask", to EventBus subscribers.
        EventBus.getDefault().post(new TaskEvent("stoptask",model.getTotal()));

        mdatas.addAll(model.getRows());
        // An empty page ends paging: hasMore becomes false and the footer shows no more data. A
        // page of 10 rows keeps hasMore true and shows the pull-up hint.
        hasMore = !model.getRows().isEmpty();
        adapter.setMoreStatus(hasMore ? ProductionOnStopRecyclerViewAdapter.LOADING_MORE : ProductionOnStopRecyclerViewAdapter.LOADING_NONE);
        adapter.notifyDataSetChanged();
        swprefresh.setRefreshing(false);
        tvWarning.setVisibility(View.GONE);
    }

    @Override
    public void getFailed() {
        // Undoes the raise made by the scroll load but never goes below 1. hasMore stays as it
        // was, so a later scroll can request the same page again.
        if (pages > 1) {
            pages--;
        }
        loadingMore = false;
        swprefresh.setRefreshing(false);
        adapter.setMoreStatus(ProductionOnStopRecyclerViewAdapter.LOADING_NONE);

    }
}
