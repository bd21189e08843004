/*
 * Shows a paged list of tasks requested with the "debug_machine" category, with pull-to-refresh
 * and loading on scroll to the end. initView runs from onOthersInit, sets the header icon, status
 * text and clock, and wires a ProductionFixRecyclerViewAdapter that shares the fragment's mdatas
 * list. Pages of five rows sorted by id descending are requested through the presenter. Results
 * reach getProductionTaskListSuccess, which appends them, and failures reach getFailed. pages,
 * hasMore, loadingMore and the refresh spinner together decide when another page may be requested.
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

public class ProductionFixInFragment extends BaseFragment<ProductPresenter> implements ProductionView, SwipeRefreshLayout.OnRefreshListener, ProductionFixRecyclerViewAdapter.OnItemClickLitener {
    @BindView(R.id.iv_device_icon)
    ImageView ivDeviceIcon;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.rl_unstart)
    RecyclerView rlUnstart;
    @BindView(R.id.swprefresh)
    SwipeRefreshLayout swprefresh;
    private List<ProductionModel.RowsBean> mdatas;
    private ProductionFixRecyclerViewAdapter adapter;
    private View layout;
    /**
     * 1-based number of the page most recently requested.
     */
    private int pages=1;
    /**
     * Turns false once a page comes back with no rows, which stops scroll loading until a refresh
     * resets it.
     */
    private boolean hasMore = true;
    /**
     * True from a scroll-triggered request until success or failure, so repeated idle scrolls do
     * not send duplicate requests.
     */
    private boolean loadingMore;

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
        return new ProductPresenter(this, "debug_machine");
    }

    private void initView() {
        mdatas = new ArrayList<>();
        ivDeviceIcon.setImageDrawable(getResources().getDrawable(R.drawable.project_detail_fix));
        tvDeviceStatus.setText(getContext().getString(R.string.TaskDebugging));
        // The clock is read once at setup in 24-hour HH:mm form and is not updated afterward.
        tvCurrentTime.setText(getCurrentTime());
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlUnstart.setLayoutManager(mLinearLayoutManager);
        swprefresh.setOnRefreshListener(this);
        swprefresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // The adapter keeps this same list, so clearing or appending mdatas changes what it shows
        // once notified.
        adapter = new ProductionFixRecyclerViewAdapter(getActivity(), mdatas);
        // Registered before setAdapter, so rows bound on the first layout already get click
        // listeners.
        adapter.setOnItemClickLitener(this);
        rlUnstart.setItemAnimator(new DefaultItemAnimator());

        rlUnstart.setAdapter(adapter);
        rlUnstart.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                          private int lastVisibleItem;


                                          // Loads the next page only when scrolling stops with the
                                          // footer as the last visible item, more data is
                                          // expected, and no refresh or load is running. Swipe
                                          // refresh is disabled until the response arrives.
                                          @Override
                                          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                              super.onScrollStateChanged(recyclerView, newState);
                                              //"newState==RecyclerView.SCROLL_STATE_IDLE" 判断是滚动停止；
                                              if (hasMore && !swprefresh.isRefreshing() && !loadingMore && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {

                                                  //禁止下拉刷新
                                                  swprefresh.setEnabled(false);

                                                  //正在加载中。。。。。。
                                                  adapter.setMoreStatus(ProductionFixRecyclerViewAdapter.PULLUP_LOAD_MORE);
                                                  // With 5 rows loaded, the item count is 6 and the
                                                  // footer sits at 5, so lastVisibleItem 5 passes the
                                                  // check and pages goes from 1 to 2.
                                                  pages++;
                                                  loadingMore = true;
                                                  presenter.getProductionTaskList("debug_machine", String.valueOf(pages), "5", "id", "DESC");
                                                  adapter.setMoreStatus(ProductionFixRecyclerViewAdapter.PULLUP_LOAD_MORE);
                                                      adapter.notifyDataSetChanged();
                                              }
                                          }

                                          @Override
                                          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                              super.onScrolled(recyclerView, dx, dy);
                                              // Keeps the last visible position current for the
                                              // idle check above.
                                              lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                                          }
                                      }
        );
    }

    private static String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    //刷新
    @Override
    public void onRefresh() {
        // Clears the shared list before the request, so only the footer shows until page 1
        // returns.
        mdatas.clear();
        pages = 1;
        hasMore = true;

        adapter.notifyDataSetChanged();
        presenter.getProductionTaskList("debug_machine", "1", "5", "id", "DESC");
    }

    @Override
    public void onItemClick(View view, int position) {

        // Position mdatas.size() is the footer, which has no row to open.
        if (position != mdatas.size()) {
            ProductionModel.RowsBean rowsBean = mdatas.get(position);
            TaskDetailActivity.start(getActivity(), "3", rowsBean);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void getProductionTaskListSuccess(ProductionModel model) {
        loadingMore = false;
        // Posted on every success, including load-more pages, with the total reported by the
        // model.
        EventBus.getDefault().post(new TaskEvent("fixtask", model.getTotal()));
        mdatas.addAll(model.getRows());
        // hasMore is set from the rows in this page alone, so a short but non-empty page still
        // allows another request.
        hasMore = !model.getRows().isEmpty();
        adapter.setMoreStatus(hasMore ? ProductionFixRecyclerViewAdapter.LOADING_MORE : ProductionFixRecyclerViewAdapter.LOADING_NONE);
        adapter.notifyDataSetChanged();
        swprefresh.setRefreshing(false);
        swprefresh.setEnabled(true);
        tvWarning.setVisibility(View.GONE);
    }

    @Override
    public void getFailed() {
        // Undoes the increment from the scroll handler so the next scroll asks for the same page
        // again. For example, a failed page 3 sets pages back to 2. hasMore is left unchanged.
        if (pages > 1) {
            pages--;
        }
        loadingMore = false;
        adapter.setMoreStatus(ProductionFixRecyclerViewAdapter.LOADING_NONE);
        swprefresh.setRefreshing(false);
        swprefresh.setEnabled(true);
    }
}
