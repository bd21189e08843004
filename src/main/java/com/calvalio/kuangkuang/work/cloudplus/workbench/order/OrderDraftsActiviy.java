/*
 * Lists saved draft orders with pull-to-refresh, opens a draft for completion when tapped, and
 * deletes the drafts the adapter reports as checked. The presenter loads drafts when its view is
 * created and again on each refresh. initOrderSuccess replaces the contents of mList, the list the
 * adapter was built with, and notifies the adapter. After a delete succeeds, the presenter calls
 * deleteSuccess, which reloads the list.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.OrderDraftsBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDraftsActiviy extends BaseActivity<OrderDraftsPresenter> implements OrderDraftsView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.drafts_list)
    RecyclerView draftsList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.button_delete)
    Button buttonDelete;
    private OrderDraftsAdapter orderDraftsAdapter;
    /**
     * Changed only in place, with clear and addAll followed by notifyDataSetChanged, so the
     * adapter keeps working on the same list object.
     */
    private List<OrderDraftsBean.RowsBean> mList;
    private Context mContext;

    @Override
    protected OrderDraftsPresenter newPresenter() {
        return new OrderDraftsPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_drafts_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initRecycleView();
        mContext = this;
    }

    @OnClick(R.id.button_delete)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_delete:
                deleteOrder();
                break;
            default:
                break;
        }
    }

    // 删除草稿箱
    private void deleteOrder() {
        // Copies the order id of each checked row into an array in the adapter's order. If nothing
        // is checked, an empty array is still sent to the presenter.
        List<OrderDraftsBean.RowsBean> checkeddata = orderDraftsAdapter.getCheckeddata();
        String order_ids[] = new String[checkeddata.size()];
        for (int i = 0; i < checkeddata.size(); i++) {
            String order_id = checkeddata.get(i).getOrder_id();
            order_ids[i] = order_id;
        }
        presenter.deleteDrafts(order_ids);
    }

    private void initRecycleView() {
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        draftsList.setLayoutManager(manager);
        orderDraftsAdapter = new OrderDraftsAdapter(this, mList);
        draftsList.setAdapter(orderDraftsAdapter);

        orderDraftsAdapter.setOnItemClickLitener(new OrderDraftsAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList, so the draft's order_id is handed to the creation
                // screen for that row.
                String order_id = mList.get(position).getOrder_id();
                CreateOrderFromDraftsActivity.start(mContext, order_id);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OrderDraftsActiviy.class);
        // FLAG_ACTIVITY_NEW_TASK allows launching from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Empties the list before reloading so old rows disappear while the request runs.
        // initOrderSuccess clears it again, which also covers the first load started by the
        // presenter.
        if (mList.size() > 0) {
            mList.clear();
            orderDraftsAdapter.notifyDataSetChanged();
        }
        presenter.initDrafts();
    }

    @Override
    public void initOrderSuccess(OrderDraftsBean orderDraftsBean) {
        // Stops the refresh spinner; only this success path resets it.
        refresh.setRefreshing(false);
        mList.clear();
        mList.addAll(orderDraftsBean.getRows());
        orderDraftsAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccess() {
        presenter.initDrafts();
    }


}
