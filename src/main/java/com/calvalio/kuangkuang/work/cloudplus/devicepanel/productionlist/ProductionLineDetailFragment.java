/*
 * Shows the detail page for one production line: a header of line facts above a swipe-refreshable
 * list of the line's devices. newPresenter takes the line bean from the fragment arguments and
 * creates a ProductionDetailPresenter for that line id, passing "1" as page and "999" as rows.
 * onOthersInit sets up the list and fills the header from the bean. When the presenter answers,
 * getEquipListSuccess appends the rows, shows the count and restores the scroll position, which
 * the scroll listener saves at every scroll state change.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

import java.util.ArrayList;
import java.util.List;

public class ProductionLineDetailFragment extends BaseFragment<ProductionDetailPresenter> implements SwipeRefreshLayout.OnRefreshListener, ProductionDetailView {

    /**
     * Top edge, in pixels, of the first attached row relative to the list, as saved by
     * getPositionAndOffset.
     */
    private int lastOffset;
    /**
     * Adapter position of that row; it starts at 0, so a restore before any scrolling goes to the
     * top.
     */
    private int lastPosition;
    private View layout;
    private ProductionLineDeviceListAdapter adapter;
    /**
     * The adapter is built with this same list, so rows added here appear after
     * notifyDataSetChanged.
     */
    private List<EquipmentModel.RowsBean> rowsBeenList;
    /**
     * Assigned only in newPresenter, from the arguments; setDeitail dereferences it, so
     * newPresenter must have run before onOthersInit.
     */
    public ProductionListModel.RowsBean rowsBean;

    @BindView(R.id.iv_device_actual)
    ImageView ivDeviceActual;
    @BindView(R.id.swprefresh)
    SwipeRefreshLayout swprefresh;
    @BindView(R.id.rl_parameter)
    RecyclerView rlParameter;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_charge_man)
    TextView tvChargeMan;
    @BindView(R.id.tv_main_device)
    TextView tvMainDevice;
    @BindView(R.id.tv_cur_task)
    TextView tvCurTask;
    @BindView(R.id.task_sum_date)
    TextView taskSumDate;
    @BindView(R.id.rl_task_remind)
    RelativeLayout rlTaskRemind;

    @Override
    protected ProductionDetailPresenter newPresenter() {
        // getArguments is null unless the fragment was made through newInstance, and this line
        // would then throw.
        rowsBean = (ProductionListModel.RowsBean) getArguments().getSerializable("rowsBean");
        return new ProductionDetailPresenter(this, rowsBean.getId(), "1", "999");
    }

    public static ProductionLineDetailFragment newInstance(ProductionListModel.RowsBean beans) {
        Bundle args = new Bundle();
        ProductionLineDetailFragment detailFragment = new ProductionLineDetailFragment();
        // The same "rowsBean" key that newPresenter reads back.
        args.putSerializable("rowsBean", beans);
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so setDeitail can check that the view has been inflated before it fills the header.
        layout = inflater.inflate(R.layout.fragment_productionline_detail_layout, container, false);
        return layout;
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initRecycleView();
        setDeitail(rowsBean);
    }

    private void initRecycleView() {
        // A fresh empty list on each init; the adapter holds this exact instance, so later rows
        // must be added to it rather than replacing it.
        rowsBeenList = new ArrayList<>();
        rlParameter.setLayoutManager(new LinearLayoutManager(getActivity()));
        swprefresh.setOnRefreshListener(this);
        swprefresh.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        adapter = new ProductionLineDeviceListAdapter(getContext(),rowsBeenList);
        rlParameter.setAdapter(adapter);
        //监听RecyclerView滚动的距离，记录位置，每次刷新后使用
        rlParameter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saves the position at every scroll state change, including when a drag or fling
                // comes to rest.
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * getChildAt(0) is the first child the layout manager has attached, which in this vertical
     * list is the topmost laid-out row; with no rows attached the previous values are kept.
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rlParameter.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    private void scrollToPosition() {
        // For example, lastPosition 5 and lastOffset -40 place row 5 with its top 40 pixels above
        // the list's top edge, where it was when saved.
        if (rlParameter.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) rlParameter.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    @Override
    public void onRefresh() {
        // Drops the attached rows and rebinds them from rowsBeenList; no new request is made, so
        // the same data is shown again.
        if (rlParameter != null) {
            rlParameter.removeAllViews();
            adapter.notifyDataSetChanged();
        }
        // The spinner stops at once because this refresh does no asynchronous work.
        swprefresh.setRefreshing(false);
    }

    /**
     * Each header line is a localized label followed by the bean's value, or by the R.string.No
     * text when that value is null; nothing is set if the view was never inflated.
     */
    private void setDeitail(ProductionListModel.RowsBean rowBeanDevice) {
        if (layout != null) {
            if (rowBeanDevice.getWorkshop() != null) {
                tvSite.setText(getContext().getString(R.string.Position) + rowBeanDevice.getWorkshop());
            } else {
                tvSite.setText(getContext().getString(R.string.Position) + getContext().getString(R.string.No));
            }
            if (rowBeanDevice.getName() != null) {
                tvProductLine.setText(getContext().getString(R.string.product_no) + rowBeanDevice.getName());
            } else {
                tvProductLine.setText(getContext().getString(R.string.product_no) + getContext().getString(R.string.No));
            }

            if (rowBeanDevice.getLeader() != null) {
                tvChargeMan.setText(getContext().getString(R.string.Person_in_charge) + rowBeanDevice.getLeader());
            } else {
                tvChargeMan.setText(getContext().getString(R.string.Person_in_charge) + getContext().getString(R.string.No));
            }

            if (rowBeanDevice.getEquipment_name() != null) {
                tvMainDevice.setText(getContext().getString(R.string.MainEquip) + rowBeanDevice.getEquipment_name());
            } else {
                tvMainDevice.setText(getContext().getString(R.string.MainEquip) + getContext().getString(R.string.No));
            }

            // The check is on getCurTaskId while the text shows getCurTaskName; a current task
            // hides the reminder row, and no task shows it.
            if (rowBeanDevice.getCurTaskId() != null) {
                tvCurTask.setText(getContext().getString(R.string.CurrentTask) + rowBeanDevice.getCurTaskName());
                rlTaskRemind.setVisibility(View.GONE);
            }else{
                tvCurTask.setText(getContext().getString(R.string.CurrentTask)+getContext().getString(R.string.No));
                rlTaskRemind.setVisibility(View.VISIBLE);
            }

            // With no image path, the ImageView keeps whatever the layout gave it.
            if (rowBeanDevice.getDetail_img_path()!= null) {
                GlideApp.with(getContext()).load(rowBeanDevice.getDetail_img_path()).into(ivDeviceActual);
            }
        }

    }

    @Override
    public void getEquipListSuccess(EquipmentModel equipmentModel) {
        // Appends rather than replaces, so each successful response adds its rows after those
        // already in the list.
        rowsBeenList.addAll(equipmentModel.getRows());
        adapter.notifyDataSetChanged();
        // Counts only this response, so 12 rows show the TotalEquip label followed by 12, even if
        // earlier rows are still listed.
        tvFactory.setText(getContext().getString(R.string.TotalEquip) + equipmentModel.getRows().size());
        // Runs after the new rows are in the adapter, so the saved position can exist in the list.
        scrollToPosition();
    }

}
