/*
 * Shows the details of one piece of equipment and a list of its parameters. newInstance puts the
 * equipment row into the arguments, and onOthersInit reads it back. It then builds the parameter
 * list and fills the labels through setDetail, which also makes a presenter that carries the
 * equipment id. The presenter's response arrives in getEquipmentDetailSuccess, which refills the
 * list the adapter holds. Swipe-to-refresh sends the same request again, and tapping the
 * task-reminder row opens a popup.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.data.model.EquipmentDetailModel;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EquipmentDetailFragment extends BaseFragment<EquipmentDetailPresenter>
        implements EquipmentDetailView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Row read from the "equipment" argument in onOthersInit; setDetail takes the equipment id and
     * every label text from it.
     */
    public EquipmentModel.RowsBean equipment;
    @BindView(R.id.iv_device_actual)
    ImageView ivDeviceActual;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_devicename)
    TextView tvDevicename;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_operation_time)
    TextView tvOperationTime;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_quality_start)
    TextView tvQualityStart;
    @BindView(R.id.tv_quality_end)
    TextView tvQualityEnd;
    @BindView(R.id.tv_cur_task)
    TextView tvCurTask;
    @BindView(R.id.task_sum_icon)
    ImageView taskSumIcon;
    @BindView(R.id.task_sum_date)
    TextView taskSumDate;
    @BindView(R.id.rl_task_remind)
    RelativeLayout rlTaskRemind;
    @BindView(R.id.rl_parameter)
    RecyclerView rlParameter;
    @BindView(R.id.swprefresh)
    SwipeRefreshLayout swprefresh;

    private DeviceDetailParameterAdapter deviceDetailParameterAdapter;
    /**
     * The adapter is given this same list instance, so updates must change it in place and then
     * notify the adapter, not replace it.
     */
    private List<EquipmentDetailModel.RowsBean.CollectionBean> equipmentDetailModels;
    /**
     * Root view of the fragment, kept so showPopRemain can use it as the popup's anchor.
     */
    private View inflate;
    /**
     * Adapter position of the first attached child of the parameter list, updated each time the
     * scroll state changes.
     */
    private int lastPosition;
    /**
     * Pixel top of that child relative to the list, e.g. -40 when 40 px of it are scrolled above
     * the top edge.
     */
    private int lastOffset;
    /**
     * Set only in setDetail and read by newPresenter and onRefresh, so both need setDetail to have
     * run first.
     */
    String equipmentID;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the system adds it to
        // the container.
        inflate = inflater.inflate(R.layout.oa_frag_device_detail_layout, container, false);

        return inflate;
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // Runs before setDetail so the list and adapter exist before setDetail makes the presenter
        // whose response fills them.
        initRecycleView();
        // Works only for fragments built by newInstance: the key must match, and without arguments
        // getArguments() returns null.
        equipment = (EquipmentModel.RowsBean) getArguments().getSerializable("equipment");
        setDetail(equipment);
    }

    //初始化 RecycleView
    private void initRecycleView() {

        equipmentDetailModels = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlParameter.setLayoutManager(mLinearLayoutManager);
        swprefresh.setOnRefreshListener(this);
        swprefresh.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        deviceDetailParameterAdapter = new DeviceDetailParameterAdapter(getActivity(), equipmentDetailModels);
        // Saves the scroll position whenever the scroll state changes, e.g. when a fling settles
        // to idle.
        rlParameter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // getPositionAndOffset casts the layout manager and uses it, so nothing is read
                // until one is set.
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        rlParameter.setAdapter(deviceDetailParameterAdapter);
    }

    private void getPositionAndOffset() {
        // The cast holds because initRecycleView installs a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rlParameter.getLayoutManager();

        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        // An empty list has no child, and then the previous position and offset are kept.
        if (topView != null) {

            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();

            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);

        }
    }

    private void setDetail(EquipmentModel.RowsBean equipmentModel) {
        equipmentID = equipmentModel.getEquipment_id();
        // the presenter made in onCreate had no id yet: make it again with it
        presenter = newPresenter();

        // Each label is its resource prefix plus the value, or plus the "No" string when the value
        // is null, e.g. Type + model name.
        if (equipmentModel.getEquipment_model() != null) {
            tvModel.setText(getContext().getString(R.string.Type) + equipmentModel.getEquipment_model());
        } else {
            tvModel.setText(getContext().getString(R.string.Type) + getContext().getString(R.string.No));
        }

        if (equipmentModel.getInstallation_location() != null) {
            tvSite.setText(getContext().getString(R.string.Position) + equipmentModel.getInstallation_location());
        } else {
            tvSite.setText(getContext().getString(R.string.Position) + getContext().getString(R.string.No));
        }

        // The long is read as epoch milliseconds and formatted in the device's default time zone,
        // e.g. 86400000 shows as 1970-01-02 in UTC.
        long purchasing_date = equipmentModel.getPurchasing_date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(purchasing_date);
        tvOperationTime.setText(getContext().getString(R.string.EquipPurchaseTime) + ":" + format);
        if (equipmentModel.getUsage_state_text() != null) {
            tvFactory.setText(getContext().getString(R.string.EquipCurrentStatus) + ":" + equipmentModel.getUsage_state_text());
        } else {
            tvFactory.setText(getContext().getString(R.string.EquipCurrentStatus) + ":" + getContext().getString(R.string.No));
        }
        if (equipmentModel.getEquipment_name() != null) {
            tvDevicename.setText(getContext().getString(R.string.EquipName) + ":" + equipmentModel.getEquipment_name());

        } else {
            tvDevicename.setText(getContext().getString(R.string.EquipName) + ":" + getContext().getString(R.string.No));
        }
        if (equipmentModel.getProduction_line_name() != null) {
            tvProductLine.setText(getContext().getString(R.string.CurrentLine) + ":" + equipmentModel.getProduction_line_name());
        } else {
            tvProductLine.setText(getContext().getString(R.string.CurrentLine) + ":" + getContext().getString(R.string.No));
        }
        // A null or empty task id counts as no task: the label shows "No" and the reminder row
        // becomes visible so it can be tapped. Any other id shows the task name and hides the row.
        if (equipmentModel.getTask_id() == null || TextUtils.equals("", equipmentModel.getTask_id())) {
            tvCurTask.setText(getContext().getString(R.string.CurrentTask) + ":" + getContext().getString(R.string.No));
            rlTaskRemind.setVisibility(View.VISIBLE);
        } else {
            tvCurTask.setText(getContext().getString(R.string.CurrentTask) + ":" + equipmentModel.getTask_name());
            rlTaskRemind.setVisibility(View.GONE);
        }
        if (equipmentModel.getDetail_img_path() != null) {

            GlideApp.with(getContext()).load(equipmentModel.getDetail_img_path()).into(ivDeviceActual);

        } else {
            GlideApp.with(getContext()).load(equipmentModel.getDetail_img_path()).into(ivDeviceActual);
        }
    }

    /**
     * The row must be Serializable to be stored in the Bundle under the key that onOthersInit
     * reads.
     */
    public static EquipmentDetailFragment newInstance(EquipmentModel.RowsBean model) {
        Bundle args = new Bundle();
        EquipmentDetailFragment detailFragment = new EquipmentDetailFragment();
        args.putSerializable("equipment", model);
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    protected EquipmentDetailPresenter newPresenter() {
        // Takes equipmentID as it is at call time, which is null until setDetail has set it.
        return new EquipmentDetailPresenter(this, equipmentID);

    }

    @Override
    public void getEquipmentDetailSuccess(EquipmentDetailModel equipmentDetail) {

        // Clears the list and refreshes it, then appends collection rows first and device rows
        // after them. setTitle is a static call, so the flag it sets is shared by the adapter
        // class, not held per instance.
        equipmentDetailModels.clear();
        deviceDetailParameterAdapter.notifyDataSetChanged();
        DeviceDetailParameterAdapter.setTitle(true);
        equipmentDetailModels.addAll(equipmentDetail.getRows().getCollection());
        DeviceDetailParameterAdapter.setTitle(true);
        equipmentDetailModels.addAll(equipmentDetail.getRows().getDevice());
        deviceDetailParameterAdapter.notifyDataSetChanged();
    }

    @Override
    public void getEquipmentDetail(String equipmentID) {

        // Delegates to the presenter, which reports back through getEquipmentDetailSuccess.
        presenter.getEquipmentDetail(equipmentID);
    }

    @Override
    public void onRefresh() {
        // 如果数据已经列表中
        if (equipmentDetailModels != null && equipmentDetailModels.size() > 0) {
            deviceDetailParameterAdapter.notifyDataSetChanged();
            presenter.getEquipmentDetail(equipmentID);
        } else {
            presenter.getEquipmentDetail(equipmentID);
        }

        // The spinner is hidden as soon as the request is sent, without waiting for the response.
        swprefresh.setRefreshing(false);
    }


    /**
     * Reached through the click listener that the binding class attaches to the reminder row.
     */
    @OnClick(R.id.rl_task_remind)
    public void onClick() {
        showPopRemain();
    }

    private void showPopRemain() {
        // This local shadows the field: the popup shows this content, while the field
        // (this.inflate) is only the anchor.
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.popwindow_open_task_layout, null, false);
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable and focusable lets a touch
        // outside the popup or the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Centered in the anchor's window and shifted 100 px down.
        popupWindow.showAtLocation(this.inflate, Gravity.CENTER, 0, 100);
        // The close button is looked up in the popup content and dismisses the popup it belongs
        // to.
        TextView tvClose = (TextView) inflate.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }
}
