/*
 * Shows the user's devices in four lists by real-time status: shut down, running, alarm and
 * standby. onCreate shows a loading dialog. Each onResume builds a signed request from two stored
 * preference values and a timestamp, fetches the list on a new thread, and parses it into
 * rowsBeen. It then posts a result code to the handler. The handler closes the dialog for each of
 * the three codes it receives. On success, with a view present, setDeviceList splits rowsBeen by
 * status and setAdapter fills each RecyclerView and its count header. Tapping an item in any list
 * opens DevicePropertyActivity with that device's bean.
 */
package com.calvalio.kuangkuang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvalio.kuangkuang.DevicePropertyActivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.adapter.DeviceErrorRecycleAdapter;
import com.calvalio.kuangkuang.adapter.DeviceRunOnRecycleAdapter;
import com.calvalio.kuangkuang.adapter.DeviceShutDownRecycleAdapter;
import com.calvalio.kuangkuang.adapter.DeviceStatusRecycleAdapter;
import com.calvalio.kuangkuang.bean.DeviceListNewBean;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class DeviceListFragment extends Fragment implements View.OnClickListener {
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    /**
     * Sent when the server reports a total of exactly zero devices.
     */
    private static final int AERROR = 3;
    /**
     * Sent for a null or empty body, a null parse result, a missing total, a missing rows array, a
     * negative total, or a caught runtime exception.
     */
    private static final int OERROR = 4;
    private View layout;
    /**
     * Created and shown in onCreate, then dismissed by the handler once a result code arrives, or
     * in onDestroy.
     */
    private CustomDialog dialog=null;
    @BindView(R.id.tv_run)
    TextView tvRun;//运行中
    @BindView(R.id.recycle_runon)
    RecyclerView recycleRunOn;//运行
    @BindView(R.id.tv_status)
    TextView tvStatus;//待机中
    @BindView(R.id.recycle_status)
    RecyclerView recycleStatus;//待机
    @BindView(R.id.tv_shut_down)
    TextView tvShutDown;//关机中
    @BindView(R.id.recycle_shut_down)
    RecyclerView recycleShutDown;//关机
    @BindView(R.id.scrollview)
    ScrollView scrollview;//滚动布局

    @BindView(R.id.ll_run)
    LinearLayout llRun;//运行状态的
    @BindView(R.id.ll_status)
    LinearLayout llStatus;//待机状态的
    @BindView(R.id.ll_shut_down)
    LinearLayout llShutDown;//关机状态的

    //状态按钮
    @BindView(R.id.bt_run)
    Button btRun;//运行中
    @BindView(R.id.bt_shut_down)
    Button btShutDown;//关机
    @BindView(R.id.bt_status)
    Button btStatus;//待机中
    @BindView(R.id.bt_error)
    Button btError;//故障
    @BindView(R.id.tv_err)
    TextView tvErr;
    @BindView(R.id.recycle_err)
    RecyclerView recycleErr;// 故障
    @BindView(R.id.ll_err)
    LinearLayout llErr;// 展示列表布局
    /**
     * Rows from the last successful fetch. The worker thread writes this before it sends SUCCESS,
     * and setDeviceList reads it on the handler's thread afterwards.
     */
    private List<DeviceListNewBean.RowsBean> rowsBeen;
    private DeviceRunOnRecycleAdapter runOnAdapter;//运行
    private DeviceStatusRecycleAdapter statusAdapter;//待机
    private DeviceShutDownRecycleAdapter shutDownAdapter;//关机
    private DeviceErrorRecycleAdapter deviceErrorRecycleAdapter;//故障

    /**
     * Replaced with new lists on every setDeviceList call. The item click handlers index into
     * these lists, so a clicked position always matches the adapter built from the same list.
     */
    private ArrayList<DeviceListNewBean.RowsBean> shutDownList;//关机
    private ArrayList<DeviceListNewBean.RowsBean> runList;//运行
    private ArrayList<DeviceListNewBean.RowsBean> statusList;//待机
    private ArrayList<DeviceListNewBean.RowsBean> errList;//故障


    /**
     * Puts each row into a list by getDeviceRealTimeStatus: 0 shut down, 1 running, 2 alarm, 3
     * standby; rows with any other status are dropped. For example, statuses [1, 3, 1, 7] give
     * runList two rows and statusList one, and the 7 appears in no list. The adapters are
     * refreshed only when rowsBeen is non-null.
     */
    private void setDeviceList() {
        shutDownList = new ArrayList<>();
        runList = new ArrayList<>();
        statusList = new ArrayList<>();
        errList = new ArrayList<>();
        if (rowsBeen != null) {
            for (int i = 0; i < rowsBeen.size(); i++) {
                int status = rowsBeen.get(i).getDeviceRealTimeStatus();

                if (status == 0) {//设备关机
                    shutDownList.add(rowsBeen.get(i));
                }
                if (status == 1) {//设备运行中
                    runList.add(rowsBeen.get(i));
                }
                if (status == 2) {//设备故障
                    errList.add(rowsBeen.get(i));
                }
                if (status == 3) {//设备待机
                    statusList.add(rowsBeen.get(i));
                }
            }
            setAdapter();
        }
    }

    /**
     * Each call touches only its own list, header and RecyclerView, so the order of these four
     * calls has no effect on the result.
     */
    private void setAdapter() {
        setRunOnAdapter();//运行中
        setStatusApapter();//待机中
        setShutDownAdapter();//关机
        setErrAdapter();//故障
    }

    /**
     * With a non-empty list, the header shows the count, so three alarm rows give 设备报警中(3). A new
     * adapter and a new LinearLayoutManager then replace whatever the RecyclerView held before.
     * With an empty list, the adapter is detached so rows from an earlier fetch disappear, and the
     * header reads 设备报警(0).
     */
    private void setErrAdapter() {
        if (errList.size() > 0) {
            tvErr.setText("设备报警中" + "(" + errList.size() + ")");
            LinearLayoutManager shutLinearLayoutManager = new LinearLayoutManager(getContext());
            recycleErr.setLayoutManager(shutLinearLayoutManager);
            deviceErrorRecycleAdapter = new DeviceErrorRecycleAdapter(getActivity(), errList);
            deviceErrorRecycleAdapter.setOnItemClickLitener(new DeviceErrorRecycleAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position comes from the adapter built over errList, so it indexes this
                    // same list.
                    DeviceListNewBean.RowsBean runBean = errList.get(position);
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), DevicePropertyActivity.class);
                    Bundle bundle = new Bundle();
                    // All four click handlers send the same fixed id extra. The tapped row travels
                    // as a Serializable under the key rowsBean.
                    intent.putExtra("id", "1001");
                    bundle.putSerializable("rowsBean", runBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
            recycleErr.setAdapter(deviceErrorRecycleAdapter);
        } else {
            recycleErr.clearFocus();
            recycleErr.setAdapter(null);
            tvErr.setText("设备报警" + "(" + 0 + ")");
        }
    }

    /**
     * Same pattern as the alarm list, for status 1 rows. An empty list shows 设备运行中(0) and detaches
     * the adapter.
     */
    private void setRunOnAdapter() {
        if (runList.size() > 0) {
            tvRun.setText("设备运行中" + "(" + runList.size() + ")");
            LinearLayoutManager errrorLinearLayoutManager = new LinearLayoutManager(getContext());
            recycleRunOn.setLayoutManager(errrorLinearLayoutManager);
            runOnAdapter = new DeviceRunOnRecycleAdapter(getActivity(), runList);
            runOnAdapter.setOnItemClickLitener(new DeviceRunOnRecycleAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    DeviceListNewBean.RowsBean runBean = runList.get(position);
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), DevicePropertyActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("id", "1001");
                    bundle.putSerializable("rowsBean", runBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
            recycleRunOn.setAdapter(runOnAdapter);
        } else {
            // Focus is cleared before the adapter is removed, so no focus is left on a row that is
            // about to go away.
            recycleRunOn.clearFocus();
            recycleRunOn.setAdapter(null);
            tvRun.setText("设备运行中" + "(" + 0 + ")");
        }
    }

    /**
     * Same pattern for status 3 rows. The header reads 设备待机中 followed by the count in parentheses,
     * which is 0 when the list is empty.
     */
    private void setStatusApapter() {
        if (statusList.size() > 0) {
            tvStatus.setText("设备待机中" + "(" + statusList.size() + ")");
            LinearLayoutManager statusLinearLayoutManager = new LinearLayoutManager(getContext());
            recycleStatus.setLayoutManager(statusLinearLayoutManager);
            statusAdapter = new DeviceStatusRecycleAdapter(getActivity(), statusList);
            statusAdapter.setOnItemClickLitener(new DeviceStatusRecycleAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    DeviceListNewBean.RowsBean runBean = statusList.get(position);
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), DevicePropertyActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("id", "1001");
                    bundle.putSerializable("rowsBean", runBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
            recycleStatus.setAdapter(statusAdapter);
        } else {
            recycleStatus.clearFocus();
            recycleStatus.setAdapter(null);
            tvStatus.setText("设备待机中" + "(" + 0 + ")");
        }
    }

    /**
     * Same pattern for status 0 rows, with the 设备关机中 header.
     */
    private void setShutDownAdapter() {
        if (shutDownList.size() > 0) {
            tvShutDown.setText("设备关机中" + "(" + shutDownList.size() + ")");
            LinearLayoutManager shutLinearLayoutManager = new LinearLayoutManager(getContext());
            recycleShutDown.setLayoutManager(shutLinearLayoutManager);
            shutDownAdapter = new DeviceShutDownRecycleAdapter(getActivity(), shutDownList);
            shutDownAdapter.setOnItemClickLitener(new DeviceShutDownRecycleAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    DeviceListNewBean.RowsBean runBean = shutDownList.get(position);
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), DevicePropertyActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("id", "1001");
                    bundle.putSerializable("rowsBean", runBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
            recycleShutDown.setAdapter(shutDownAdapter);
        } else {
            recycleShutDown.clearFocus();
            recycleShutDown.setAdapter(null);
            tvShutDown.setText("设备关机中" + "(" + 0 + ")");
        }
    }

    /**
     * The dialog is shown before the view exists, so it covers the first load. It is shown only
     * here, never again on later resumes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new CustomDialog(getActivity());
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroy() {
        // Closes the dialog if it is still showing when the fragment is destroyed, for example
        // when no result has arrived yet.
        dialog.dismiss();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        layout = inflater.inflate(R.layout.fragment_device_list_layout, container, false);
        // Binding must come before setListener, because setListener reads the bound button fields.
        ButterKnife.bind(this, layout);
        setListener();
        return layout;
    }

    /**
     * Builds the request on the calling thread, then runs HttpUtils.get on a new thread. Results
     * come back only through handler messages, with one message sent per parse path.
     */
    private void initData() {
        String userKey = SPUtils.getString(getActivity(), "UserKey");
        String pun = SPUtils.getString(getActivity(), "1");
        long t = System.currentTimeMillis();
        // 签名: md5(用户密钥 + 用户名 + 时间戳)
        String pd = new String(Hex.encodeHex(DigestUtils.md5((userKey + pun + t).getBytes())));
        // Asks for page 1 with rows=50. No further pages are ever requested.
        String urlUserinfo = "https://www.app-service.example/app/" + "userEquipment/getEquipmentList?pd=" + pd + "&pun=" + pun + "&page=1"+ "&rows=50"+ "&t=" + t;

        new Thread(new Runnable() {
            @Override
            public void run() {
                String response = HttpUtils.get(urlUserinfo);
                System.out.println(response);
                Message message = Message.obtain();
                // A null or empty body skips parsing and goes straight to OERROR.
                if (response != null && !"".equals(response)) {
                    try {
                        JSONObject totalObj = JSON.parseObject(response);
                        if (totalObj != null) {
                            // A missing total counts as a failure even if a rows array is present.
                            if (totalObj.getString("total") == null) {
                                message.what = OERROR;
                                handler.sendMessage(message);
                                return;
                            }
                            // If total is not numeric, parseInt throws NumberFormatException. The
                            // catch below handles it, and OERROR is reported.
                            int total = Integer.parseInt(totalObj.getString("total"));
                            // Only total picks the branch. Total 3 with a rows array gives
                            // SUCCESS, total 0 gives AERROR, and a negative total matches neither
                            // branch and falls through to OERROR.
                            if (total > 0) {
                                JSONArray jsonArray = totalObj.getJSONArray("rows");
                                if (jsonArray != null) {
                                    // Writes the array back to JSON text so that fastjson can map
                                    // each element to a RowsBean.
                                    rowsBeen = JSON.parseArray(jsonArray.toJSONString(), DeviceListNewBean.RowsBean.class);
                                    message.what = SUCCESS;
                                    handler.sendMessage(message);
                                    return;
                                } else {
                                    message.what = OERROR;
                                    handler.sendMessage(message);
                                    return;
                                }
                            } else if (total == 0) {
                                message.what = AERROR;
                                handler.sendMessage(message);
                                return;
                            }
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    // Reached when totalObj is null, when total is negative, or after a caught
                    // exception. Every successful branch returns earlier.
                    message.what = OERROR;
                    handler.sendMessage(message);
                } else {
                    message.what = OERROR;
                    handler.sendMessage(message);
                }
            }
        }

        ).start();
    }

    /**
     * The no-argument Handler is bound to the Looper of the thread that constructs the fragment.
     * The worker thread's messages run on that thread, so the view work in setDeviceList happens
     * there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    dialog.dismiss();
                    // getView() is null when the view was destroyed before the response arrived.
                    // In that case setDeviceList is skipped, since its bound views would be
                    // missing.
                    if (getView() != null) {
                        setDeviceList();
                    }
                    break;
                // For zero devices or any failure, only the dialog is closed. Lists and headers
                // from an earlier fetch stay on screen.
                case AERROR:
                    dialog.dismiss();
                    break;
                case OERROR:
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Registers the fragment as the click listener for all four status buttons.
     */
    private void setListener() {
        btError.setOnClickListener(this);
        btRun.setOnClickListener(this);
        btStatus.setOnClickListener(this);
        btShutDown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_status:
                setPosition();
                break;
        }
    }

    private void setPosition() {
    }

}
