/*
 * Shows production tasks in the "complete" state as a paged list with pull-to-refresh and
 * load-on-scroll, sharing ProductPresenter with the started list. Page 1 loads when the
 * presenter's view is created; reaching the footer while idle asks for the next page, and a
 * refresh clears the rows and asks for page 1 again. Results are appended to mdatas, the list the
 * adapter reads directly. A hasMore flag stops scroll loading after an empty page until the next
 * refresh, and a failure sets the footer to its no-more-data state and moves the page number back.
 * Each success posts a TaskEvent with the total.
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

/**
 * 功能:显示已完成的生产任务列表
 */
public class ProductionFinishFragment extends BaseFragment<ProductPresenter> implements ProductionView, SwipeRefreshLayout.OnRefreshListener, ProductionFinishRecyclerViewAdapter.OnItemClickLitener {


    @BindView(R.id.iv_device_icon)
    ImageView ivDeviceIcon;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_unstart)
    RecyclerView rlUnstart;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.swprefresh)
    SwipeRefreshLayout swprefresh;
    private View layout;
    /**
     * Shared by reference with the adapter, so it is only cleared or appended to, never
     * reassigned.
     */
    private ArrayList<ProductionModel.RowsBean> mdatas;
    private ProductionFinishRecyclerViewAdapter adapter;
    /**
     * Last page number asked for; it starts at 1 to match the presenter's first request.
     */
    private int pages = 1;
    /**
     * True while a scroll-triggered page is in flight, so a second load of the same page is
     * blocked.
     */
    private boolean loadingMore;
    /**
     * False once a page comes back empty; refresh sets it back to true.
     */
    private boolean hasMore = true;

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
        // This status must match the "complete" sent by the scroll and refresh requests so every
        // page comes from the same list.
        return new ProductPresenter(this, "complete");
    }


    /**
     * 功能:初始化控件数据
     * */
    private void initView() {
        mdatas = new ArrayList<>();
        ivDeviceIcon.setImageDrawable(getResources().getDrawable(R.drawable.project_blue));
        tvDeviceStatus.setText(getContext().getString(R.string.TaskCompleted));
        tvCurrentTime.setText(getCurrentTime());

        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlUnstart.setLayoutManager(mLinearLayoutManager);

        swprefresh.setOnRefreshListener(this);
        swprefresh.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        adapter = new ProductionFinishRecyclerViewAdapter(getActivity(), mdatas);
        adapter.setOnItemClickLitener(this);
        rlUnstart.setAdapter(adapter);
        // Hidden when the view is set up, so the warning is not shown before the first result.
        tvWarning.setVisibility(View.GONE);
        rlUnstart.setItemAnimator(new DefaultItemAnimator());
        rlUnstart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Also requires hasMore, so after an empty page, scrolling to the footer asks for
                // nothing more. Example: 10 rows give a count of 11 and the footer at position 10.
                if (hasMore && !swprefresh.isRefreshing() && !loadingMore && newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == adapter.getItemCount()) {
                    swprefresh.setEnabled(false);
                    // 1 is PULLUP_LOAD_MORE: the footer shows the spinner and the loading text.
                    adapter.setMoreStatus(1);
                    // Goes up before the request; getFailed moves it back on failure.
                    pages++;
                    loadingMore = true;
                    presenter.getProductionTaskList("complete", String.valueOf(pages), "10", "id", "DESC");
                    swprefresh.setEnabled(true);
                    adapter.setMoreStatus(1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Saved here so the idle check compares against the latest layout.
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }


    /**
     * 功能:获取当前时间
     * */
    private static String getCurrentTime() {
        // 24-hour hours and minutes, read once when the view is set up.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String formattedTime = formatter.format(curDate);
        return formattedTime;
    }

    /**
     * 功能:刷新时进行的数据更新
     * */
    @Override
    public void onRefresh() {
        // Clearing first makes page 1 replace the old rows instead of being appended to them.
        mdatas.clear();
        pages = 1;
        // Allows scroll loading again after an earlier empty page.
        hasMore = true;
        adapter.notifyDataSetChanged();
        presenter.getProductionTaskList("complete", "1", "10", "id", "DESC");//更新数据
    }

    /**
     * 功能:对每个子item进行监听
     * */
    @Override
    public void onItemClick(View view, int position) {
        // Position mdatas.size() is the footer, which has no task row behind it.
        if (position != mdatas.size()) {
            ProductionModel.RowsBean rowsBean = mdatas.get(position);
            TaskDetailActivity.start(getActivity(), "5", rowsBean);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    /**
     * 功能:获取任务列表成功回调
     * */
    @Override
    public void getProductionTaskListSuccess(ProductionModel model) {
        loadingMore = false;
        // Tagged "finshtask"; it is posted before the rows are appended and carries the server's
        // total.
        EventBus.getDefault().post(new TaskEvent("finshtask",model.getTotal()));
        mdatas.addAll(model.getRows());
        // Example: with 23 tasks, pages 1–3 return 10, 10 and 3 rows and keep hasMore true; page 4
        // returns 0 rows, so it turns false and the footer shows no more data.
        hasMore = !model.getRows().isEmpty();
        adapter.setMoreStatus(model.getRows().isEmpty() ? ProductionFinishRecyclerViewAdapter.LOADING_NONE : ProductionFinishRecyclerViewAdapter.LOADING_MORE);
        adapter.notifyDataSetChanged();
        swprefresh.setRefreshing(false);
        tvWarning.setVisibility(View.GONE);
    }

    /**
     * 功能:失败回调
     * */
    @Override
    public void getFailed() {
        // 3 is LOADING_NONE, so a failed load shows the no-more-data text, but hasMore is
        // unchanged and scrolling to the footer can try again.
        adapter.setMoreStatus(3);
        swprefresh.setRefreshing(false);
        // Moves back the scroll listener's increment, but never below 1, so a retry asks for the
        // same page.
        if (pages > 1) {
            pages--;
        }
        loadingMore = false;
    }
}
