/*
 * Lists not-started production tasks in a pull-to-refresh RecyclerView and loads more when the
 * list is scrolled to its end. Each request asks ProductPresenter for ten rows sorted by id
 * descending, and results are appended to mdatas, which is the same list the adapter shows. After
 * each successful load, the task total is posted as a TaskEvent tagged "untask" for
 * ProductionTaskFragmet's counts. Tapping a row opens TaskDetailActivity for that task.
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

import org.greenrobot.eventbus.EventBus;

public class ProductionUnStartFragment extends BaseFragment<ProductPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, ProductionView, ProductionUnStartRecyclerViewAdapter.OnItemClickLitener {

    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.rl_unstart)
    RecyclerView rlUnstart;
    @BindView(R.id.swprefresh)
    SwipeRefreshLayout swprefresh;
    @BindView(R.id.iv_device_icon)
    ImageView ivDeviceIcon;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    /**
     * The adapter holds this same list instance, so clearing or appending here becomes visible
     * after notifyDataSetChanged.
     */
    private ArrayList<ProductionModel.RowsBean> mdatas;
    private View layout;
    private ProductionUnStartRecyclerViewAdapter adapter;
    /**
     * The last page number requested, counted from 1.
     */
    private int pages=1;
    /**
     * True from a load-more request until its success or failure callback.
     */
    private boolean isLoading;
    /**
     * Set when a page returns fewer than ten rows; it blocks further load-more until a refresh
     * clears it.
     */
    private boolean noMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_device_status, container, false);
        return layout;
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initView();
    }

    @Override
    protected ProductPresenter newPresenter() {
        // The status key must match the one passed in every getProductionTaskList call in this
        // class.
        return new ProductPresenter(this,"not_started");
    }

    private void initView() {
        mdatas = new ArrayList<>();
        ivDeviceIcon.setImageDrawable(getResources().getDrawable(R.drawable.project_grey));
        tvDeviceStatus.setText(getContext().getString(R.string.TaskUnproduced));
        tvCurrentTime.setText(getCurrentTime());
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlUnstart.setLayoutManager(mLinearLayoutManager);
        swprefresh.setOnRefreshListener(this);
        swprefresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        adapter = new ProductionUnStartRecyclerViewAdapter(getActivity(), mdatas);
        adapter.setOnItemClickLitener(this);
        rlUnstart.setItemAnimator(new DefaultItemAnimator());
        rlUnstart.setAdapter(adapter);
        rlUnstart.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when all of these hold: no refresh is running, no load-more is
                // pending, more rows may exist, scrolling has stopped, and the last item is
                // visible. For example, with 11 items the last visible position must be 10.
                if (!swprefresh.isRefreshing() && !isLoading && !noMore && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()) {
                    swprefresh.setEnabled(false);
                    adapter.setMoreStatus(1);
                    isLoading = true;
                    // Incremented before the request; getFailed decrements it so the same page is
                    // requested again. For example, the second scroll to the end asks for page
                    // "2".
                    pages++;
                    presenter.getProductionTaskList("not_started", String.valueOf(pages), "10", "id", "DESC");
                    swprefresh.setEnabled(true);
                    adapter.setMoreStatus(1);
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    /**
     * Formatted once during initView as 24-hour HH:mm, so the label shows the time the page was
     * built.
     */
    private static String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String time = formatter.format(curDate);
        return time;
    }

    @Override
    public void onRefresh() {
        // Clearing before the request means page 1 replaces the list instead of appending to it.
        mdatas.clear();
        pages=1;
        noMore = false;
        adapter.notifyDataSetChanged();
        presenter.getProductionTaskList("not_started", "1", "10", "id", "DESC");
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position equal to mdatas.size() is the row after the data, so a tap there opens nothing.
        if (position != mdatas.size()) {
            ProductionModel.RowsBean rowsBean = mdatas.get(position);
            TaskDetailActivity.start(getActivity(),"0",rowsBean);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void getProductionTaskListSuccess(ProductionModel model) {
        EventBus.getDefault().post(new TaskEvent("untask", model.getTotal()));
        isLoading = false;
        // A short page marks the end. If the last page has exactly ten rows, the next request
        // returns zero rows and then sets noMore.
        noMore = model.getRows().size() < 10;
        mdatas.addAll(model.getRows());
        adapter.setMoreStatus(noMore ? ProductionUnStartRecyclerViewAdapter.LOADING_NONE : ProductionUnStartRecyclerViewAdapter.LOADING_MORE);
        adapter.notifyDataSetChanged();
        swprefresh.setRefreshing(false);
        tvWarning.setVisibility(View.GONE);
    }

    @Override
    public void getFailed() {
        // Only a failed load-more rolls the page number back; a failed refresh leaves pages at 1.
        if (isLoading) {
            pages--;
            isLoading = false;
        }
        swprefresh.setRefreshing(false);
        adapter.setMoreStatus(3);
    }

}
