/*
 * Shows order reminders as a list with pull-to-refresh and load-more on scroll. The presenter
 * starts at page 1 with 10 rows, and each successful page is appended to mList, the same list the
 * adapter draws from. When scrolling comes to rest on the last item, the next page is requested
 * with the refresh control disabled; success or failure turns it back on. Pull-to-refresh clears
 * the list and starts again from page 1.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.data.model.OrderRemindBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 工单提醒列表
 */
public class RemindListFragment extends BaseFragment<OrderRemindPresenter> implements OrderRemindView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rl_order_remind)
    RecyclerView rlOrderRemind;
    @BindView(R.id.remind_fresh)
    SwipeRefreshLayout remindFresh;

    private OrderRemindRecyclerViewAdapter adapter;
    /**
     * Shared with the adapter by reference, so changes here show after notifyDataSetChanged;
     * replacing the instance would detach it from the adapter.
     */
    private List<OrderRemindBean.RowsBean> mList;
    private View layout;
    /**
     * Last page number requested; 1 matches the presenter's first fetch, it grows by one per
     * load-more and returns to 1 on refresh.
     */
    private int pages = 1;

    public static RemindListFragment newInstance() {
        RemindListFragment fragment = new RemindListFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_remind_order_layout, container, false);
        return layout;
    }

    @Override
    protected OrderRemindPresenter newPresenter() {
        // Page 1 with 10 rows; later requests in this class also ask for 10 rows per page.
        return new OrderRemindPresenter(this, 1, 10);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initRecycleView();

    }

    private void initRecycleView() {
        mList = new ArrayList<>();

        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlOrderRemind.setLayoutManager(manager);
        remindFresh.setOnRefreshListener(this);
        remindFresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        adapter = new OrderRemindRecyclerViewAdapter(getActivity(), mList);
        rlOrderRemind.setAdapter(adapter);
        adapter.setOnItemClickLitener(new OrderRemindRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList directly, so a tap opens the detail screen for that
                // row's order id.
                String orderId = mList.get(position).getOrder_id();
                OrderDetailActivity.start(getActivity(),orderId);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rlOrderRemind.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept up to date in onScrolled so the idle check can tell whether the end of the list
            // is showing.
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once scrolling stops on the last item
                if (!remindFresh.isRefreshing() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 10 rows loaded, the last visible index 9 plus 1 equals an item count of
                    // 10, so the next page is requested.
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        // Pull-to-refresh is off while the page loads, so a refresh cannot clear
                        // mList mid-load; getOrderListSuccess and getOrderListFailed enable it
                        // again.
                        remindFresh.setEnabled(false);
                        adapter.setMoreStatus(1);
                        pages++;
                        presenter.getRemindList(pages, 10);
                        adapter.setMoreStatus(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once; the fresh page 1 is appended to the emptied list when
        // getOrderListSuccess runs.
        pages=1;
        mList.clear();
        remindFresh.setRefreshing(false);
        adapter.notifyDataSetChanged();

        presenter.getRemindList(1, 10);

    }

    @Override
    public void getOrderListSuccess(OrderRemindBean orderRemindBean) {
        // Appends rather than replaces, so pages accumulate; only onRefresh empties the list.
        mList.addAll(orderRemindBean.getRows());
        adapter.notifyDataSetChanged();
        remindFresh.setEnabled(true);
    }

    @Override
    public void getOrderListFailed() {
        remindFresh.setEnabled(true);
    }
}
