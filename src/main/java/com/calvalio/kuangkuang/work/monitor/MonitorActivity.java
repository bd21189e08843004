/*
 * Lists the user's cloud cameras from the server and opens a playback screen for the one tapped.
 * MonitorPresenter fetches the list when its view is created and again on each pull-to-refresh.
 * getMonitorList replaces the contents of camerabeanArrayList and refreshes MonitorAdapter, while
 * getMonitorfailed only stops the spinner. A row tap copies the camera's number, name, id and
 * password into the intent for VideoPlayActivity, and also into SystemValue. Two header texts open
 * the Wi-Fi setup screen and the add-camera screen.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.MonitorModel;
import com.calvalio.kuangkuang.schedule.OnItemClickListener;
import com.calvalio.kuangkuang.work.monitor.util.SystemValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 云监控
 */
public class MonitorActivity extends BaseActivity<MonitorPresenter> implements MonitorView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_cam_wifi_set)
    TextView tvCamWifiSet;
    @BindView(R.id.add_camera)
    TextView addCamera;
    @BindView(R.id.camera_list)
    RecyclerView cameraList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private MonitorAdapter monitorAdapter;

    /**
     * MonitorAdapter holds this same list instance, so the list is cleared and refilled in place
     * and never reassigned.
     */
    public ArrayList<MonitorModel> camerabeanArrayList;

    @Override
    protected MonitorPresenter newPresenter() {
        return new MonitorPresenter(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_cloud_monitor_layout);
        // The spinner shows from the start because the presenter loads the list without a pull
        // gesture. getMonitorList or getMonitorfailed turns it off.
        swipeRefresh.setRefreshing(true);

    }


    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initRecycleView();

    }


    private void initRecycleView() {
        camerabeanArrayList = new ArrayList<>();

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        cameraList.setLayoutManager(new LinearLayoutManager(this));
        monitorAdapter = new MonitorAdapter(getContext(), camerabeanArrayList);
        cameraList.setAdapter(monitorAdapter);
        monitorAdapter.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {

                //点开对应得具体监控
                MonitorModel monitorModel = camerabeanArrayList.get(position);
                Intent intent = new Intent();
                intent.setClass(getContext(), VideoPlayActivity.class);
                // The camera number travels as cameraDid, with a fixed user name alongside it.
                intent.putExtra("cameraDid", monitorModel.getCamera_no());
                intent.putExtra("username", "admin");
                String password = monitorModel.getPassword();
                String cameraName = monitorModel.getCamera_name();
                String ids = monitorModel.getId();

                // The values go into SystemValue as well as the intent, so code that reads the
                // shared values sees the last camera opened.
                SystemValue.setDeviceId(monitorModel.getCamera_no());
                SystemValue.setDeviceName("admin");
                SystemValue.setSetName(cameraName);

                // A camera with no stored password gets a fixed default string in the intent
                // instead.
                if (password != null) {
                    intent.putExtra("password", password);
                } else {
                    intent.putExtra("password", "888888" );
                }

                intent.putExtra("cameraName", cameraName);
                intent.putExtra("cameraIDS", ids);


                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();

        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MonitorActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_cam_wifi_set, R.id.add_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cam_wifi_set:
                // Both targets open through their own static start methods.
                SetWifiActivity.start(this);
                break;
            case R.id.add_camera:
                AddEyeCloudActivity.start(this);
                break;

        }

    }


    @Override
    public void onRefresh() {
        // Setting refreshing here keeps the spinner visible until one of the two view callbacks
        // runs.
        swipeRefresh.setRefreshing(true);
        presenter.initMonitorList();
    }

    @Override
    public void getMonitorList(List<MonitorModel> monitorModel) {
        // The list is replaced, not merged, so cameras removed on the server disappear. An empty
        // response empties the list.
        camerabeanArrayList.clear();
        camerabeanArrayList.addAll(monitorModel);
        monitorAdapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMonitorfailed() {
        // On failure, the rows already shown stay as they were.
        swipeRefresh.setRefreshing(false);
    }
}
