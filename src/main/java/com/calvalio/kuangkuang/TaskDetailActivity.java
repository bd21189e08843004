/*
 * Shows one production task: a header with its name, leader and schedule, and a timeline of its
 * log entries. onCreate first reads the intent, which supplies either a task id string or a
 * serialized row bean, and then binds the views. getData then signs a request and fetches the
 * first page of log rows on a background thread. That thread stores the parsed rows in
 * timeLineBean and sends SUCCESS to the handler, which builds the RecyclerView adapter from that
 * list, so the list is written off the main thread and read only after the message arrives.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;
import com.calvalio.kuangkuang.adapter.TimeLineViewAdapter;
import com.calvalio.kuangkuang.bean.ProductionUnStartBean;
import com.calvalio.kuangkuang.data.model.TimeLineModel;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class TaskDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.task_info)
    RelativeLayout taskInfo;
    @BindView(R.id.iv_task_status)
    ImageView ivTaskStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_principal)
    TextView tvPrincipal;
    @BindView(R.id.tv_task_start)
    TextView tvTaskStart;
    @BindView(R.id.tv_task_end_time)
    TextView tvTaskEndTime;
    @BindView(R.id.tv_timeline)
    TextView tvTimeline;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.recycle_time)
    RecyclerView recycleTime;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.et_detail)
    EditText etDetail;
    private static final int SUCCESS=1;
    /**
     * Written by the request thread in getData and read by setTimeLineAdapter once SUCCESS is
     * handled; it stays null if no request succeeds.
     */
    private List<TimeLineModel.RowsBean> timeLineBean;
    /**
     * initData sets at most one of rowsBean and taskId, because the intent's "id" extra can match
     * only one of the two codes it compares.
     */
    private ProductionUnStartBean.RowsBean rowsBean;
    private String taskId;

    /**
     * Built while the activity is constructed, so it runs on the main thread and may touch views.
     * Only the SUCCESS code does anything; any other code falls through the switch.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SUCCESS:
                    setTimeLineAdapter();
                    break;
            }
        }
    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData only reads the intent and must run before getData, which needs rowsBean or
        // taskId. initView must come after ButterKnife.bind, because it writes to the bound views.
        initData();
        setContentView(R.layout.activity_task_detail_layout);
        ButterKnife.bind(this);
        getData();
        initView();
        setListener();
    }

    /**
     * Holds two identical request blocks: one keyed by the row bean's id, one by taskId. At most
     * one runs, because initData fills at most one source. If neither is set, no request is made
     * and the timeline stays empty.
     */
    private void getData() {
        if (rowsBean!=null){
          // getId's result is cast to String, so the bean must hold its id as a String.
          final   String id = (String) rowsBean.getId();
            String key = SPUtils.getString(this, "UserKey");
            final String userName = SPUtils.getString(this, "1");
            // The same millisecond timestamp is hashed into the digest and sent as the t
            // parameter, so both must come from this single read.
            final long time=System.currentTimeMillis();
            // request signature: md5 of user key, user name and timestamp
            char[] encodeHex =Hex.encodeHex(DigestUtils.md5((key+userName+time).getBytes()));

            // encodeHex turns the 16-byte MD5 into 32 lowercase hex characters, which are sent as
            // pd.
            final String digest=new String(encodeHex);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Asks for page 1 with at most 10 rows, so any log entries after the first ten
                    // are never shown.
                    String uriAPI ="https://api.factory-tasks.example/app/productionTask/getProductionTaskLogList?pd="
                            + digest + "&pun=" + userName+"&EQ_task_id="+id+"&page=1&rows=10&t="+time;
                    String s=HttpUtils.get(uriAPI);
                    System.out.println(s);
                    // A missing or empty response ends the thread quietly: no message is sent and
                    // the timeline stays empty.
                    if (s==null || "".equals(s)){
                        return;
                    }
                    JSONObject jsonObj = JSON.parseObject(s);
                    if (jsonObj==null){
                        return;
                    }
                    // total is only printed; paging does not use it.
                    String total = jsonObj.getString("total");
                    System.out.print(total);
                    JSONArray rows = jsonObj.getJSONArray("rows");
                    if (rows==null){
                        return;
                    }
                    // The rows array is serialized again and parsed into typed beans for the
                    // adapter.
                    timeLineBean = JSON.parseArray(rows.toJSONString(), TimeLineModel.RowsBean.class);
                    Message msg=new Message();
                    // A non-null list, even an empty one, sends SUCCESS; an empty list produces an
                    // empty timeline instead of no adapter.
                    if(timeLineBean!=null){
                        msg.what=SUCCESS;
                        handler.sendMessage(msg);
                    }
                }
            }).start();

        }
        // Same request as above, keyed by the id passed directly in the intent.
        if(taskId!=null){
            final   String id = taskId;
            String key = SPUtils.getString(this, "UserKey");
            final String userName = SPUtils.getString(this, "1");
            final long time=System.currentTimeMillis();
            char[] encodeHex =Hex.encodeHex(DigestUtils.md5((key+userName+time).getBytes()));

            final String digest=new String(encodeHex);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String uriAPI ="https://api.factory-tasks.example/app/productionTask/getProductionTaskLogList?pd="
                            + digest + "&pun=" + userName+"&EQ_task_id="+id+"&page=1&rows=10&t="+time;
                    String s=HttpUtils.get(uriAPI);
                    System.out.println(s);
                    if (s==null || "".equals(s)){
                        return;
                    }
                    JSONObject jsonObj = JSON.parseObject(s);
                    if (jsonObj==null){
                        return;
                    }
                    String total = jsonObj.getString("total");
                    System.out.print(total);
                    JSONArray rows = jsonObj.getJSONArray("rows");
                    if (rows==null){
                        return;
                    }
                    timeLineBean = JSON.parseArray(rows.toJSONString(), TimeLineModel.RowsBean.class);
                    Message msg=new Message();
                    if(timeLineBean!=null){
                        msg.what=SUCCESS;
                        handler.sendMessage(msg);
                    }
                }
            }).start();
        }

    }

    /**
     * The "id" extra chooses the source: "1001" reads the taskId string extra, "1002" reads the
     * serialized rowsBean. Any other value, or none, leaves both null.
     */
    private void initData() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        if ("1001".equals(id)){
            taskId = intent.getStringExtra("taskId");
        }
        if ("1002".equals(id)){
            rowsBean = (ProductionUnStartBean.RowsBean) intent.getSerializableExtra("rowsBean");
        }

    }

    private void initView() {

        // The header is filled only from a row bean; when the activity is opened with a task id,
        // it shows only the timeline.
        if (rowsBean!=null){
            String scheduled_start_time_text = rowsBean.getScheduled_start_time_text();
            String scheduled_end_time_text = rowsBean.getScheduled_end_time_text();
            Date dateEnd = TimeUtils.string2Date(scheduled_end_time_text);
            Date dateStart = TimeUtils.string2Date(scheduled_start_time_text);
            // The end column shows month and day only; the start and end labels add 24-hour time,
            // for example 03-05 and 03-05 14:30.
            SimpleDateFormat format=new SimpleDateFormat("MM-dd");
            SimpleDateFormat formatx = new SimpleDateFormat("MM-dd HH:mm");
            String format1 = format.format(dateEnd);
            System.out.println(format1);
            tvName.setText(getString(R.string.main_task)+rowsBean.getTask_name());
            tvPrincipal.setText(getString(R.string.Leader)+rowsBean.getLeader_name());
            tvTaskStart.setText(formatx.format(dateStart) );
            tvTaskEndTime.setText(formatx.format(dateEnd));
            tvEndtime.setText(format1);
        }


    }
    /**
     * Creates a new layout manager and adapter on each call, replacing any earlier ones. It is
     * called only from the handler, on the main thread.
     */
    private void setTimeLineAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(TaskDetailActivity.this);
        recycleTime.setLayoutManager(mLinearLayoutManager);
        TimeLineViewAdapter adapter = new TimeLineViewAdapter(TaskDetailActivity.this, timeLineBean);
        recycleTime.setAdapter(adapter);


    }

    /**
     * Only the back button gets a click listener, so onClick handles only that id.
     */
    private void setListener() {
        goback.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.goback:
               finish();
                 break;
            default:
                break;
        }

    }

}
