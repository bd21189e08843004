/*
 * Shows task statistics for one production line. The bean stored by onResume or updateDate decides
 * whether the data panel or the empty state is shown. When that bean has an id, getDeviceTarget
 * builds a signed request for today's date range and fetches it on a background thread. The worker
 * posts a message code to handler, which dismisses the loading dialog and, on success, parses the
 * JSON into beans that fill the text views and the task list. onCreateView must run before either
 * entry point, because it binds the views and creates the dialog and list adapter that later steps
 * use.
 */
package com.calvalio.kuangkuang.ProductionLine;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist.DeviceDetailTaskListRecyclerViewAdapter;
import com.calvalio.kuangkuang.data.model.ProductLineTargetBean;
import com.calvalio.kuangkuang.bean.ProductionListBean;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class ProductLineTaskFragment extends Fragment {
    @BindView(R.id.task_sum)
    TextView taskSum;
    @BindView(R.id.task_sum_date)
    TextView taskSumDate;
    @BindView(R.id.complete_task)
    TextView completeTask;
    @BindView(R.id.task_punctuality_rate)
    TextView taskPunctualityRate;
    @BindView(R.id.task_completion_rate)
    TextView taskCompletionRate;
    @BindView(R.id.task_planned_production)
    TextView taskPlannedProduction;
    @BindView(R.id.task_output)
    TextView taskOutput;
    @BindView(R.id.task_good_product)
    TextView taskGoodProduct;
    @BindView(R.id.task_bad_product)
    TextView taskBadProduct;
    @BindView(R.id.task_standard_output)
    TextView taskStandardOutput;
    @BindView(R.id.task_times)
    TextView taskTimes;
    @BindView(R.id.task_capacity)
    TextView taskCapacity;
    @BindView(R.id.not_data)
    LinearLayout notData;
    @BindView(R.id.ll_start_task)
    LinearLayout llStartTask;
    @BindView(R.id.show_data)
    ScrollView showData;
    @BindView(R.id.rl_task_list)
    RecyclerView rlTaskList;
    @BindView(R.id.button_open_task)
    Button buttonOpenTask;

    private ProductionListBean.RowsBean rowBeanProduct;
    private CustomDialog dialog;
    private View layout;
    /**
     * Passed unchanged as the first argument of every getDeviceTarget call from onResume and
     * updateDate.
     */
    String what = "hour";
    private ProductLineTargetBean.PerformanceBean performanceBean;
    private List<ProductLineTargetBean.RowsBean> deviceTargetBeen;

    private DeviceDetailTaskListRecyclerViewAdapter adapter;

    /**
     * Message codes that the entry points and the worker thread post to handler; each value must
     * stay distinct because handleMessage switches on them.
     */
    private static final int DEVICESUCCESS = 1;
    private static final int ERROR = 2;
    private final static int NODATA = 3;
    private final static int PERFOMANCENULL = 4;
    private final static int SHOWDATA = 5;


    /**
     * A Handler built without a Looper argument binds to the looper of the thread that constructs
     * the fragment, so messages from the background fetch are handled there, where the views are
     * touched.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PERFOMANCENULL:
                    dialog.dismiss();
                    break;
                case DEVICESUCCESS:
                    dialog.dismiss();
                    // msg.obj is the whole parsed response. Totals are read from its top level,
                    // the current task from curTaskData, which the worker has already checked is
                    // non-null, and the list from the optional taskList array.
                    JSONObject task = (JSONObject) msg.obj;
                    ProductLineTargetBean.TaskTotleBean taskTotleBean = JSON.parseObject(task.toJSONString(), ProductLineTargetBean.TaskTotleBean.class);
                    ProductLineTargetBean.TaskBean taskBean = JSON.parseObject(task.getJSONObject("curTaskData").toJSONString(), ProductLineTargetBean.TaskBean.class);
                    setTaskData(taskTotleBean, taskBean);
                    // When taskList is absent, setTaskList is not called and the RecyclerView
                    // keeps showing the previous entries.
                    if (task.getJSONArray("taskList") != null) {
                        List<ProductLineTargetBean.TaskListBean> taskList = JSON.parseArray(task.getJSONArray("taskList").toJSONString(), ProductLineTargetBean.TaskListBean.class);
                        setTaskList(taskList);
                    }
                    break;
                case NODATA:
                    dialog.dismiss();
                    // Shows the empty-state and start-task views and hides the scrollable data
                    // panel.
                    notData.setVisibility(View.VISIBLE);
                    llStartTask.setVisibility(View.VISIBLE);
                    showData.setVisibility(View.GONE);
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
                // Does not dismiss the dialog: it is posted just before the fetch starts, so the
                // panel is visible while the request runs.
                case SHOWDATA:
                    notData.setVisibility(View.GONE);
                    llStartTask.setVisibility(View.GONE);
                    showData.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * 设置任务面板数据
     */
    private void setTaskData(ProductLineTargetBean.TaskTotleBean taskTotleBean, ProductLineTargetBean.TaskBean taskBean) {
        if (taskTotleBean != null) {
            taskSumDate.setText(taskTotleBean.getTotalTask() + "");
            // Shows the raw getRightCompleteTask count, not a ratio.
            taskPunctualityRate.setText(taskTotleBean.getRightCompleteTask() + "");
            // The completion rate is complete divided by total as a float, and it stays 0 when the
            // total is 0 to avoid dividing by zero. For example, 3 of 4 gives 0.75, shown as
            // "75.0%"; a total of 0 shows "0.0%".
            float rate = 0;
            if (taskTotleBean.getTotalTask() != 0) {
                rate = (float) taskTotleBean.getCompleteTask() / taskTotleBean.getTotalTask();
            }
            taskCompletionRate.setText((rate * 100) + "%");
        }
        if (taskBean != null) {
            taskPlannedProduction.setText(taskBean.getScheduled_production() + "");
            taskOutput.setText(taskBean.getActual_production() + "");
            taskGoodProduct.setText(taskBean.getGoodProductAmount() + "");
            taskBadProduct.setText(taskBean.getBadProductAmount() + "");
            taskStandardOutput.setText(taskBean.getStandard_capacity() + "");
            long endTime, starttime;
            endTime = taskBean.getActual_end_time();
            starttime = taskBean.getActual_start_time();
            // Formats the gap between the actual start and end times as text, using precision 2 of
            // the utility's span formatter.
            String fitTimeSpan = TimeUtils.getFitTimeSpan(starttime, endTime, 2);

            taskTimes.setText(fitTimeSpan + "");
            taskCapacity.setText(taskBean.getStandard_capacity() + "");
        }
    }

    /**
     * Backing list shared with the adapter. setTaskList changes it in place, so the adapter sees
     * the new rows; assigning a new list here would leave the adapter holding the old one.
     */
    List<ProductLineTargetBean.TaskListBean> mlist;

    /**
     * Replaces the contents with taskList, which must be non-null; an empty list leaves the view
     * empty. It relies on mlist and adapter created by initTaskRecycleview.
     */
    private void setTaskList(List<ProductLineTargetBean.TaskListBean> taskList) {
        mlist.clear();
        if (taskList.size() > 0) {
            mlist.addAll(taskList);
        }
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is cached across view recreations. On reuse it is detached from its
        // old parent, because a View can have only one parent and attaching it to the new
        // container would otherwise throw.
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_device_target_layout, container, false);
            ButterKnife.bind(this, layout);
            initTaskRecycleview();

        } else {
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        // Rebinds the view fields on every call, including when the cached layout is reused.
        ButterKnife.bind(this, layout);
        // A new dialog is created on each call; getDeviceTarget and the handler use whichever
        // dialog was created last.
        dialog = new CustomDialog(getActivity());
        return layout;
    }

    /**
     * Creates mlist and hands that same instance to the adapter, which is what lets setTaskList
     * refresh the list in place.
     */
    private void initTaskRecycleview() {
        mlist = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlTaskList.setLayoutManager(mLinearLayoutManager);
        adapter = new DeviceDetailTaskListRecyclerViewAdapter(getContext(), mlist);
        rlTaskList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Message msg = Message.obtain();
        // Re-checks the stored bean on every resume, so the data is fetched again each time the
        // fragment comes back to the foreground.
        if (rowBeanProduct != null && rowBeanProduct.getId() != null) {
            msg.what = SHOWDATA;
            handler.sendMessage(msg);
            getDeviceTarget(what, rowBeanProduct.getId());
        } else {
            msg.what = NODATA;
            handler.sendMessage(msg);
        }
    }

    /**
     * Stores the new row and refreshes at once using the same logic as onResume. It needs the
     * dialog from onCreateView, because getDeviceTarget calls dialog.show. A null bean or id leads
     * to the empty state.
     */
    public void updateDate(ProductionListBean.RowsBean newBean) {
        this.rowBeanProduct = newBean;
        Message msg = Message.obtain();
        if (rowBeanProduct != null && rowBeanProduct.getId() != null) {
            msg.what = SHOWDATA;
            handler.sendMessage(msg);
            getDeviceTarget(what, rowBeanProduct.getId());
        } else {
            msg.what = NODATA;
            handler.sendMessage(msg);
        }
    }

    private void getDeviceTarget(final String what, String equipment_id) {
        dialog.show();
        // Start and end both come from today's date, so the range covers the whole current day.
        // The dates are URL-encoded with the platform default charset, so the space becomes "+"
        // and each colon "%3A".
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        String endTime = dayFormart.format(nowTimeDate);
        String startTime = dayFormart.format(nowTimeDate);
        final String endDate = endTime + " 23:59:59";
        final String startDate = startTime + " 00:00:00";
        String key = SPUtils.getString(getActivity(), "UserKey");
        String userName = SPUtils.getString(getActivity(), "1");
        long time = System.currentTimeMillis();
        String t_s = String.valueOf(time);
        String encodeID = URLEncoder.encode(equipment_id);
        String encode = URLEncoder.encode(equipment_id);
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        // pd is the MD5 of the stored key, the user name and the current time in milliseconds,
        // concatenated in that order and hex-encoded into 32 lowercase characters. The same
        // millisecond value is sent as t.
        final String pd = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        final String t = t_s;
        final String pun = userName;
        final String finalEncodeID = encodeID;
        final String finalParam = "https://backend.example/app/deviceTask/curTask?pd=" + pd + "&pun="
                + pun + "&start_date=" + finalStartDate + "&end_date=" + finalEndDate + "&EQ_production_line_id=" + finalEncodeID + "&t=" + t;
        // The blocking HTTP call runs off the calling thread. Its result reaches the UI only
        // through handler messages, and no views are touched here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get(finalParam);
                final Message msg = Message.obtain();
                // A null or empty body gives ERROR, and so does unparseable JSON. An empty object
                // or a missing curTaskData gives NODATA; otherwise DEVICESUCCESS is sent with the
                // whole parsed object.
                if (s != null && !TextUtils.equals("", s)) {
                    JSONObject jsonObj;
                    try {
                        jsonObj = JSON.parseObject(s);
                    } catch (JSONException e) {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                        return;
                    }
                    if (jsonObj != null && jsonObj.size() > 0) {
                        JSONObject curTaskData = jsonObj.getJSONObject("curTaskData");
                        if (curTaskData != null) {
                            msg.what = DEVICESUCCESS;
                            msg.obj = jsonObj;
                            handler.sendMessage(msg);
                        } else {
                            msg.what = NODATA;
                            handler.sendMessage(msg);
                        }
                    } else {
                        msg.what = NODATA;
                        handler.sendMessage(msg);
                    }
                } else {
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Bound to button_open_task by the view binding; the switch only reacts to that id.
     */
    @OnClick(R.id.button_open_task)
    public void onClick(Button button) {
        switch (button.getId()) {
            case R.id.button_open_task:
                showPopRemain();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a popup that is inflated without a parent and centred in the cached layout, offset 100
     * pixels down. Its background is ColorDrawable 0x000000, which has zero alpha and is fully
     * transparent. Together with outside-touchable and focusable, this lets a tap outside the
     * popup dismiss it.
     */
    private void showPopRemain() {
        View customView = getActivity().getLayoutInflater().inflate(R.layout.popwindow_open_task_layout, null, false);
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(customView);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0x000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 100);
        TextView tvClose = (TextView) customView.findViewById(R.id.tv_close);
        // The close label dismisses this popup instance, which the anonymous listener captures
        // through the final local.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }
}
