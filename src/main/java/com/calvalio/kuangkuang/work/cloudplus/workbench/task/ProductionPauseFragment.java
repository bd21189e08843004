/*
 * Shows paused production tasks with pull-to-refresh and page-by-page loading when the list is
 * scrolled to its end. initView fills the header and wires a ProductionPauseRecyclerViewAdapter to
 * the shared mdatas list. A refresh or a bottom scroll asks the presenter for a page of ten rows
 * sorted by id descending. getProductionTaskListSuccess appends rows, sets the footer state and
 * posts the total on EventBus, while getFailed steps back a failed page request. The scroll
 * listener and both callbacks share pages and loadingMore.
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

public class ProductionPauseFragment extends BaseFragment<ProductPresenter> implements ProductionView, SwipeRefreshLayout.OnRefreshListener, ProductionPauseRecyclerViewAdapter.OnItemClickLitener {

    @BindView(R.id.iv_device_icon)
    ImageView ivDeviceIcon;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_unstart)
    RecyclerView rlUnstart;
    @BindView(R.id.swprefresh)
    SwipeRefreshLayout swprefresh;
    private View layout;
    /**
     * The 1-based page last requested; it is raised before each load-more request and lowered
     * again by getFailed if that request fails.
     */
    private int pages = 1;
    /**
     * Set from a load-more request until a success or failure callback; while it is set, further
     * bottom scrolls are ignored.
     */
    private boolean loadingMore;
    /**
     * The same list object the adapter holds; changing it here and then notifying is how rows
     * appear.
     */
    private ArrayList<ProductionModel.RowsBean> mdatas;
    private ProductionPauseRecyclerViewAdapter adapter;

    @Override
    protected ProductPresenter newPresenter() {
        // The presenter gets the "pause" string, the same status string every list request passes.
        return new ProductPresenter(this, "pause");
    }

    public ProductionPauseFragment() {

    }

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

    /**
     * mdatas is created before the adapter so that both share one list. The header time is
     * formatted once here and is not refreshed later.
     */
    private void initView() {
        mdatas = new ArrayList<>();
        ivDeviceIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.project_red));
        tvDeviceStatus.setText(getActivity().getString(R.string.TaskPausing));
        tvCurrentTime.setText(getCurrentTime());
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        rlUnstart.setLayoutManager(mLinearLayoutManager);
        swprefresh.setOnRefreshListener(this);
        swprefresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        adapter = new ProductionPauseRecyclerViewAdapter(getActivity(), mdatas);
        adapter.setOnItemClickLitener(this);
        //设置Adapter
        rlUnstart.setAdapter(adapter);
        //设置Item增加、移除动画
        rlUnstart.setItemAnimator(new DefaultItemAnimator());

        // onScrolled records the last visible position on every scroll step, and
        // onScrollStateChanged uses it once scrolling stops, so a load starts only after the list
        // settles with the footer in view.
        rlUnstart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 这里保存的是屏幕可见范围内的最后一个item的位置
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An ongoing refresh or page request blocks another one, so pages cannot get ahead
                // of the replies.
                if (swprefresh.isRefreshing() || loadingMore) {
                    return;
                }
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断滚动到底部
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        //禁用刷新
                        swprefresh.setEnabled(false);
                        adapter.setMoreStatus(1);
                        // Example: with 10 rows getItemCount is 11, so lastVisibleItem 10 means
                        // the footer is visible, pages goes from 1 to 2, and page 2 is requested
                        // with 10 rows per page.
                        pages++;
                        loadingMore = true;
                        presenter.getProductionTaskList("pause", String.valueOf(pages), "10", "id", "DESC");
                        swprefresh.setEnabled(true);
                        adapter.setMoreStatus(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取最后一个可见的ItemPosition
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    /**
     * Formats the device clock as 24-hour hours and minutes, such as 14:05, in the default locale.
     */
    private static String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        //获取当前时间
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        return str;
    }

    @Override
    public void onRefresh() {
        // Clears the shown rows and resets to page 1 before requesting, so the reply fills an
        // empty list; the spinner is stopped in either callback.
        mdatas.clear();
        pages = 1;
        adapter.notifyDataSetChanged();

        presenter.getProductionTaskList("pause", "1", "10", "id", "DESC");
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position equal to the row count is the footer; taps there do nothing.
        if (position == mdatas.size()) {
        } else {
            ProductionModel.RowsBean rowsBean = mdatas.get(position);
            TaskDetailActivity.start(getActivity(), "4", rowsBean);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void getProductionTaskListSuccess(ProductionModel model) {
        // Clearing the flag first lets the next bottom scroll request another page.
        loadingMore = false;
        EventBus.getDefault().post(new TaskEvent("pausetask", model.getTotal()));
        // Rows are appended; after a refresh the list was already emptied, so the refresh reply
        // starts a fresh list.
        mdatas.addAll(model.getRows());
        // An empty page means there is nothing more: the footer shows the no-more-data text,
        // otherwise the pull-up prompt.
        adapter.setMoreStatus(model.getRows().isEmpty() ? ProductionPauseRecyclerViewAdapter.LOADING_NONE : ProductionPauseRecyclerViewAdapter.LOADING_MORE);
        adapter.notifyDataSetChanged();
        swprefresh.setRefreshing(false);
        tvWarning.setVisibility(View.GONE);

    }

    @Override
    public void getFailed() {
        // Only a failed load-more steps pages back, so scrolling to the bottom again retries the
        // same page. Status 3 equals LOADING_NONE, so the footer shows the no-more-data text.
        if (loadingMore) {
            pages--;
            loadingMore = false;
        }
        swprefresh.setRefreshing(false);
        adapter.setMoreStatus(3);
        adapter.notifyDataSetChanged();
    }
}
