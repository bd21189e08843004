/*
 * Shows a pull-to-refresh list of orders fetched page by page through OrderByMePresenter, and
 * opens an order's detail screen when a row is tapped. A page of ten rows is requested when the
 * list scrolls to its end or is pulled to refresh. Each successful response is appended to mList,
 * which the adapter shares. The adapter must therefore be notified after every change to that
 * list.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.data.model.OrderRemindBean;

import java.util.ArrayList;
import java.util.List;

public class MyCommitOrderFragment extends BaseFragment<OrderByMePresenter> implements OrderByMeView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_applying_order)
    TextView tvApplyingOrder;
    @BindView(R.id.tv_ending_order)
    TextView tvEndingOrder;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.rl_order_commit)
    RecyclerView rlOrderCommit;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private View layout;
    private OrderRemindRecyclerViewAdapter adapter;
    private List<OrderRemindBean.RowsBean> mList;
    /**
     * The last page requested. It starts at 1, goes up by one for each end-of-list load, and is
     * reset to 1 on refresh.
     */
    private int pages = 1;

    @Override
    protected OrderByMePresenter newPresenter() {
        // The presenter is created for page 1 with 10 rows, which matches the page size used for
        // later requests.
        return new OrderByMePresenter(this, 1, 10);
    }

    public static MyCommitOrderFragment newInstance() {
        return new MyCommitOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_remind_commit_layout, container, false);
        return layout;
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initRecycleView();
    }

    private void initRecycleView() {
        // The adapter receives this same list instance, so it sees every later clear and addAll
        // made in this fragment.
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlOrderCommit.setLayoutManager(manager);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_purple,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        adapter = new OrderRemindRecyclerViewAdapter(getActivity(), mList);
        rlOrderCommit.setAdapter(adapter);
        adapter.setOnItemClickLitener(new OrderRemindRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList directly, so adapter rows must line up one-to-one
                // with mList entries.
                String orderId = mList.get(position).getOrder_id();
                OrderDetailActivity.start(getActivity(), orderId);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rlOrderCommit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll, so the idle check below sees the position that was showing
            // when scrolling stopped.
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once scrolling stops at the last item
                if (!swipeRefresh.isRefreshing() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Fires when the last adapter row is visible. With 10 rows loaded, positions
                    // run from 0 to 9, so a last visible position of 9 gives 9 + 1 == 10 and the
                    // next page is requested.
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        swipeRefresh.setEnabled(false);
                        adapter.setMoreStatus(1);
                        // Incremented before the request, so the first end-of-list trigger asks
                        // for page 2 and the next one asks for page 3.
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

    @OnClick({R.id.tv_applying_order, R.id.tv_ending_order, R.id.tv_all_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_applying_order:
                break;
            case R.id.tv_ending_order:
                break;
            case R.id.tv_all_order:
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Reset so that the first end-of-list load after a refresh asks for page 2 again.
        pages = 1;
        mList.clear();
        // The spinner stops right away rather than when the response arrives. The list is emptied
        // on screen before page 1 is requested.
        swipeRefresh.setRefreshing(false);
        adapter.notifyDataSetChanged();
        presenter.getRemindList(1, 10);
    }

    @Override
    public void getOrderListSuccess(OrderRemindBean orderRemindBean) {
        // Appends instead of replacing, which is how successive pages build up. A refresh relies
        // on the list having been cleared beforehand.
        mList.addAll(orderRemindBean.getRows());
        adapter.notifyDataSetChanged();
        swipeRefresh.setEnabled(true);
    }

    @Override
    public void getOrderListFailed() {
        swipeRefresh.setEnabled(true);
    }

}
