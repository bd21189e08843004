/*
 * Shows one production task's details and lets the user move it between statuses and submit a work
 * report. The task record and a status code arrive as Intent extras and are also kept in static
 * fields, which the presenter and the views read. A tap on a status button sends the change
 * through the presenter. The changeSuccess callback then reloads the time-line log and asks for
 * the next allowed operations, and getNextStatusSuccess rebuilds the row of status buttons from
 * that answer. Pausing first opens a popup of reasons, and the chosen reason goes through a
 * separate presenter call.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.ProductionModel;
import com.calvalio.kuangkuang.data.model.StatusNextOperateMap;
import com.calvalio.kuangkuang.data.model.TimeLineModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for one task; the class is also the click listener for the status buttons it builds at
 * runtime, so static and dynamic clicks share one switch in onClick.
 */
public class TaskDetailActivity extends BaseActivity<TaskDetailPresenter> implements TaskDetailView, View.OnClickListener {

    /**
     * Status code passed in by start(); setIcon() maps the values "0" to "5" to an icon and a
     * colour.
     */
    private static String iconW;
    /**
     * Static so that start() and newPresenter can reach the task; onCreate overwrites it from the
     * Intent extra each time the screen is created.
     */
    public static ProductionModel.RowsBean rowsBean;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_task_status)
    ImageView ivTaskStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_principal)
    TextView tvPrincipal;
    @BindView(R.id.tv_by_people)
    TextView tvByPeople;
    @BindView(R.id.tv_task_start)
    TextView tvTaskStart;
    @BindView(R.id.tv_task_end_time)
    TextView tvTaskEndTime;
    @BindView(R.id.tv_timeline)
    TextView tvTimeline;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.recycle_time)
    RecyclerView recycleTime;
    @BindView(R.id.ll_task_history)
    LinearLayout llTaskHistory;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_current_task_time)
    TextView tvCurrentTaskTime;
    @BindView(R.id.edit_actual_product)
    EditText editActualProduct;
    @BindView(R.id.edit_good_actual)
    EditText editGoodActual;
    @BindView(R.id.edit_actual_bad)
    EditText editActualBad;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.recycle_comment)
    RecyclerView recycleComment;
    @BindView(R.id.ll_all_comment)
    LinearLayout llAllComment;
    @BindView(R.id.sop_button)
    ScrollView sopButton;
    @BindView(R.id.button_commit)
    Button buttonCommit;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.progress_loading)
    ProgressBar progressLoading;
    @BindView(R.id.tv_good_text)
    TextView tvGoodText;
    @BindView(R.id.tv_product_text)
    TextView tvProductText;
    @BindView(R.id.tv_actual_bad)
    TextView tvActualBad;
    @BindView(R.id.ll_time_and_comment)
    LinearLayout llTimeAndComment;
    @BindView(R.id.ll_order_by_people)
    LinearLayout llOrderByPeople;
    @BindView(R.id.ll_no_task)
    LinearLayout llNoTask;
    @BindView(R.id.ll_button_container)
    LinearLayout llButtonContainer;
    @BindView(R.id.task_info)
    RelativeLayout taskInfo;
    @BindView(R.id.ll_zhi)
    LinearLayout llZhi;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    /**
     * Backing list owned by logAdapter; it must be changed in place, because assigning a new list
     * would leave the adapter showing the old one.
     */
    private List<TimeLineModel.RowsBean> logList;
    private TimeLineViewAdapter logAdapter;
    private PopupWindow mListPopWindow;
    /**
     * Pause reasons and allowed next operations from the latest getNextStatusSuccess;
     * handleListView reads remarksList when the pause popup opens.
     */
    List<StatusNextOperateMap.PauseStatusRemarksBean> remarksList = new ArrayList<>();
    List<StatusNextOperateMap.StatusOperateListBean> operateList = new ArrayList<>();

    /**
     * Dereferences rowsBean, so the task must already be set; the two literal strings match those
     * that changeSuccess passes to getTaskLog.
     */
    @Override
    protected TaskDetailPresenter newPresenter() {
        return new TaskDetailPresenter(this, rowsBean.getId(), "1", "999", rowsBean.getBase_task_status());
    }

    /**
     * The title bar's back action closes this screen outright.
     */
    @Override
    public void onLeftClick() {
        super.onLeftClick();
        this.finish();
    }

    /**
     * The extras are read before super.onCreate, so rowsBean is already set from the Intent when
     * the base class's creation code runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        iconW = getIntent().getStringExtra("icon");
        rowsBean = (ProductionModel.RowsBean) getIntent().getSerializableExtra("task");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail_layout);
    }

    /**
     * Fills the header first, then creates the log list and adapter, then applies the status icon.
     */
    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initView();
        initRecycleView();
        setIcon();
    }

    /**
     * Creates logList here and hands that same instance to the adapter; getTaskLogSuccess later
     * changes it in place.
     */
    private void initRecycleView() {
        logList = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycleTime.setLayoutManager(mLinearLayoutManager);
        //创建并设置Adapter
        logAdapter = new TimeLineViewAdapter(TaskDetailActivity.this, logList);
        recycleTime.setAdapter(logAdapter);
    }

    /**
     * Maps the numeric status code from the Intent to a header icon and a colour for the status
     * label. For example, "3" gives project_yellow on kuang_yellow. "0" and "1" share the grey
     * icon and differ only in the label colour. Any other value changes nothing.
     */
    public void setIcon() {
        if (TextUtils.equals("0", iconW)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_grey));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.kuang_grey));
        } else if (TextUtils.equals("1", iconW)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_grey));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.kuang_yellow));
        } else if (TextUtils.equals("2", iconW)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_green));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.kuang_green));
        } else if (TextUtils.equals("3", iconW)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_yellow));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.kuang_yellow));
        } else if (TextUtils.equals("4", iconW)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_red));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.kuang_red));
        } else if (TextUtils.equals("5", iconW)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_blue));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        }
    }

    /**
     * Same icon and colour table as setIcon(), keyed by status name instead of code, so
     * "debug_machine" looks the same as code "3". A key with no branch leaves the current icon and
     * colour in place.
     */
    private void setIcon(String status) {
        if (TextUtils.equals("not_started", status)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_grey));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.kuang_grey));
        } else if (TextUtils.equals("started", status)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_grey));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.kuang_yellow));
        } else if (TextUtils.equals("in_process", status)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_green));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.kuang_green));
        } else if (TextUtils.equals("debug_machine", status)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_yellow));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.kuang_yellow));
        } else if (TextUtils.equals("pause", status)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_red));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.kuang_red));
        } else if (TextUtils.equals("complete", status)) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.project_blue));
            tvCurrentTaskTime.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        }
    }

    /**
     * Builds one clickable TextView for each allowed next operation, and each one is appended to
     * llButtonContainer through addTestView with the shared 20-pixel side margins in vlp. An empty
     * list adds nothing.
     */
    private void addButtonView(List<StatusNextOperateMap.StatusOperateListBean> operateBeans) {
        if (operateBeans.size() > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout view = new LinearLayout(this);
            view.setLayoutParams(lp);
            view.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            vlp.setMargins(20, 0, 20, 0);
            for (int i = 0; i < operateBeans.size(); i++) {
                addTestView(operateBeans.get(i).getNext_task_status_key(), operateBeans.get(i).getNext_task_status_value(), vlp);
            }
        }
    }

    /**
     * Each button gets 10dp by 5dp padding converted to pixels, a grey frame, and this activity as
     * its listener, so its clicks reach onClick.
     */
    private void addTestView(String next_task_status_key, String next_task_status_value, LinearLayout.LayoutParams vlp) {
        TextView textWhat = new TextView(this);
        textWhat.setLayoutParams(vlp);
        textWhat.setTextSize(14);
        textWhat.setPadding(calculateDpToPx(10), calculateDpToPx(5), calculateDpToPx(10), calculateDpToPx(5));
        setTextId(textWhat, next_task_status_key, next_task_status_value);
        textWhat.setTextColor(getResources().getColor(R.color.kuang_grey));
        textWhat.setBackgroundResource(R.drawable.button_kuang_gray);
        textWhat.setOnClickListener(this);
        llButtonContainer.addView(textWhat);
    }

    /**
     * Gives a dynamic button the fixed view id that onClick switches on, and shows the server's
     * label text. A null or unrecognised key leaves the view's default id and no text, so a click
     * on it matches no case in onClick.
     */
    private void setTextId(TextView textWhat, String key, String value) {
        if (key != null) {
            if (TextUtils.equals("pause", key)) {
                textWhat.setId(R.id.status_pause);
                textWhat.setText(value);
            } else if (TextUtils.equals("not_started", key)) {
                textWhat.setId(R.id.status_start_not_start);
                textWhat.setText(value);
            } else if (TextUtils.equals("started", key)) {
                textWhat.setId(R.id.status_prepare);
                textWhat.setText(value);
            } else if (TextUtils.equals("debug_machine", key)) {
                textWhat.setId(R.id.status_fix);
                textWhat.setText(value);
            } else if (TextUtils.equals("in_process", key)) {
                textWhat.setId(R.id.status_product_start);
                textWhat.setText(value);
            } else if (TextUtils.equals("complete", key)) {
                textWhat.setId(R.id.status_finsh);
                textWhat.setText(value);
            } else if (TextUtils.equals("stop", key)) {
                textWhat.setId(R.id.status_stop);
                textWhat.setText(value);
            }
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating. At
     * density 2.0, 10dp gives 20.5, which becomes 20. At density 1.5, 5dp gives 8.0, which becomes
     * 8.
     */
    private int calculateDpToPx(int padding_in_dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (padding_in_dp * scale + 0.5f);
    }

    /**
     * Entry point for other screens. NEW_TASK lets a non-Activity context start this screen. The
     * task must be a ProductionModel.RowsBean, or the cast throws ClassCastException. The statics
     * are also set here, and onCreate sets them again from the extras.
     */
    public static void start(Context mcontext, String icon, Object task) {
        Intent intent = new Intent();
        intent.setClass(mcontext, TaskDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("icon", icon);
        intent.putExtra("task", (ProductionModel.RowsBean) task);
        mcontext.startActivity(intent);
        iconW = icon;
        rowsBean = (ProductionModel.RowsBean) task;
    }

    /**
     * Fills the header only when a task is present. Both scheduled times are parsed and then shown
     * as month-day with hour and minute, and the end date also appears alone as month-day in
     * tvEndtime.
     */
    private void initView() {
        if (rowsBean != null) {
            String scheduled_start_time_text = rowsBean.getScheduled_start_time_text();
            String scheduled_end_time_text = rowsBean.getScheduled_end_time_text();
            Date dateEnd = TimeUtils.string2Date(scheduled_end_time_text);
            Date dateStart = TimeUtils.string2Date(scheduled_start_time_text);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
            SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");
            String endDate = dateFormat.format(dateEnd);
            tvName.setText("任务 : " + rowsBean.getTask_name());
            tvPrincipal.setText(getString(R.string.Leader) + " : " + rowsBean.getLeader_name());
            tvTaskStart.setText(timeFormat.format(dateStart));
            tvTaskEndTime.setText(timeFormat.format(dateEnd));
            tvEndtime.setText(endDate);
            tvCurrentTaskTime.setText(rowsBean.getTask_status_text());
            setIcon();
        }
    }

    /**
     * ButterKnife binds only the three tabs and the commit button. The status buttons built at
     * runtime reach this method through setOnClickListener(this).
     */
    @OnClick({R.id.tv_timeline, R.id.tv_comment, R.id.tv_by_people, R.id.button_commit})
    @Override
    public void onClick(View view) {
        // The three tab cases show exactly one panel, paint the chosen tab white and paint the
        // other two in the divider colour.
        switch (view.getId()) {
            case R.id.tv_timeline:
                llAllComment.setVisibility(View.GONE);
                llTaskHistory.setVisibility(View.VISIBLE);
                llOrderByPeople.setVisibility(View.GONE);
                tvByPeople.setBackgroundColor(getResources().getColor(R.color.divider));
                tvTimeline.setBackgroundColor(getResources().getColor(R.color.white));
                tvComment.setBackgroundColor(getResources().getColor(R.color.divider));
                break;
            case R.id.tv_comment:
                llTaskHistory.setVisibility(View.GONE);
                llAllComment.setVisibility(View.VISIBLE);
                llOrderByPeople.setVisibility(View.GONE);
                tvComment.setBackgroundColor(getResources().getColor(R.color.white));
                tvByPeople.setBackgroundColor(getResources().getColor(R.color.divider));
                tvTimeline.setBackgroundColor(getResources().getColor(R.color.divider));
                break;
            case R.id.tv_by_people:
                llAllComment.setVisibility(View.GONE);
                llTaskHistory.setVisibility(View.GONE);
                llOrderByPeople.setVisibility(View.VISIBLE);
                tvTimeline.setBackgroundColor(getResources().getColor(R.color.divider));
                tvByPeople.setBackgroundColor(getResources().getColor(R.color.white));
                tvComment.setBackgroundColor(getResources().getColor(R.color.divider));
                break;
            // For a direct status change, the request goes out first and the icon changes at once.
            // The label text changes only later, in changeSuccess.
            case R.id.status_finsh:
                setTaskStatus("complete");
                setIcon("complete");
                break;
            case R.id.status_fix:
                setTaskStatus("debug_machine");
                setIcon("debug_machine");
                break;
            // Pause needs a reason, so it opens the reason popup instead of sending the change
            // straight away.
            case R.id.status_pause:
                showPopListView(view, "pause");
                break;
            case R.id.status_prepare:
                setTaskStatus("started");
                setIcon("started");
                break;
            case R.id.status_product_start:
                setTaskStatus("in_process");
                setIcon("in_process");
                break;
            case R.id.status_start_not_start:
                setTaskStatus("not_started");
                setIcon("not_started");
                break;
            case R.id.status_stop:
                setTaskStatus("stop");
                setIcon("stop");
                break;
            // Submits the quantities entered in the report fields.
            case R.id.button_commit:
                updataReportWork();
                break;
        }
    }

    /**
     * All three fields must be non-empty, otherwise an alert is shown and nothing is sent. The
     * text goes to the presenter unparsed, in the order total, bad, good, which differs from the
     * order in which the fields are read.
     */
    private void updataReportWork() {
        String actualProduct = editActualProduct.getText().toString();
        String goodProduc = editGoodActual.getText().toString();
        String badProduct = editActualBad.getText().toString();
        if (EmptyUtils.isNotEmpty(actualProduct) && EmptyUtils.isNotEmpty(goodProduc) && EmptyUtils.isNotEmpty(badProduct)) {
            presenter.updateReportWork(rowsBean.getId(), actualProduct, badProduct, goodProduc);
        } else {
            alert("参数不能为空");
        }
    }

    /**
     * 显示popWindow
     */
    private void showPopListView(View view, String what) {
        // handleListView runs before mListPopWindow is assigned. This works because its item
        // handler reads mListPopWindow only when an item is clicked, after the window exists.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_status_pause, null);

        handleListView(contentView, what);
        mListPopWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        mListPopWindow.setContentView(contentView);
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // 决定listView显示框的宽和高
        int xpos = manager.getDefaultDisplay().getWidth() / 2 - mListPopWindow.getWidth() / 4;
        // With a display 1080 pixels wide, xpos is 540, because getWidth() still returns
        // MATCH_PARENT (-1) here and -1/4 is 0 in integer division. screenwidth is also 540.
        int screenwidth = manager.getDefaultDisplay().getWidth() / 2;
        int height = manager.getDefaultDisplay().getHeight();
        mListPopWindow.setWidth(screenwidth);
        mListPopWindow.setHeight(height);
        // 点击区域之外 能够关闭
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mListPopWindow.setBackgroundDrawable(dw);
        mListPopWindow.setOutsideTouchable(true);
        mListPopWindow.setFocusable(false);
        // This later width is the one in effect when the popup is shown.
        mListPopWindow.setWidth(xpos);
        // 设置popwindow出现的位置
        mListPopWindow.showAtLocation(view, Gravity.RIGHT, 0, 0);
        // Dims the activity while the popup is open, and the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.5f);
        mListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not of a single view.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  // 0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Only the "pause" kind fills the list. If no pause reasons have arrived yet, the user is
     * asked to refresh, and the popup still opens with an empty list.
     */
    private void handleListView(View contentView, String what) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rl_remark);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        if (TextUtils.equals("pause", what)) {
            StatusStopAndPauseAdapter adapter = new StatusStopAndPauseAdapter();
            if (remarksList != null && remarksList.size() > 0) {
                adapter.setData(remarksList);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                adapter.setOnItemClickLitener(new StatusStopAndPauseAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position indexes remarksList directly, so the list must not change
                        // between showing the popup and the tap.
                        String dict_key = remarksList.get(position).getDict_key();
                        String dick_value = remarksList.get(position).getDict_value();
                        mListPopWindow.dismiss();
                        // Closes the popup, then sends the pause together with the chosen reason's
                        // key and value, and switches the icon to the paused look.
                        setTaskStatusThere(dict_key, dick_value);
                        setIcon("pause");
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                });
            } else {
                alert("请刷新再试");
            }
        }
    }

    /**
     * Pause path: the status key and the reason value go to the presenter in a single call.
     */
    private void setTaskStatusThere(String status_key, String dick_value) {
        presenter.changeTaskStatusThere(rowsBean.getId(), status_key, dick_value);
    }

    /**
     * Direct status change for the current task; the result arrives in changeSuccess.
     */
    private void setTaskStatus(String status_key) {
        presenter.changeTaskStatus(rowsBean.getId(), status_key);
    }

    @Override
    public void getTaskLogSuccess(TimeLineModel model) {
        logList.clear();
        logAdapter.notifyDataSetChanged();
        logList.addAll(model.getRows());
        logAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNextStatusSuccess(StatusNextOperateMap map) {
        List<StatusNextOperateMap.PauseStatusRemarksBean> pauseStatusRemarks = map.getPauseStatusRemarks();
        remarksList.clear();
        remarksList.addAll(pauseStatusRemarks);
        List<StatusNextOperateMap.StatusOperateListBean> statusOperateList = map.getStatusOperateList();
        if (statusOperateList != null) {
            operateList.clear();
            operateList.addAll(statusOperateList);
            llButtonContainer.removeAllViews();
            addButtonView(operateList);
        }
    }

    @Override
    public void changeSuccess(String id, String remark) {
        presenter.getTaskLog(rowsBean.getId(), "1", "999");
        presenter.getNextMap(remark);
        switch (remark) {
            case "not_started":
                tvCurrentTaskTime.setText("未开始");
                break;
            case "started":
                tvCurrentTaskTime.setText("开始");
                break;
            case "debug_machine":
                tvCurrentTaskTime.setText("调机中");
                break;
            case "in_process":
                tvCurrentTaskTime.setText("生产中");
                break;
            case "complete":
                tvCurrentTaskTime.setText("完成");
                break;
            case "stop":
                tvCurrentTaskTime.setText("中止");
                break;
            case "pause":
                tvCurrentTaskTime.setText("暂停");
                break;
        }
    }

    @Override
    public void uploadSuccess() {
        alert("报工成功");
        editActualBad.setText("");
        editActualProduct.setText("");
        editGoodActual.setText("");
        finish();
    }

    @Override
    public void uploadFailed() {

    }
}
