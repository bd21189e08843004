/*
 * Searches the local network for cameras through the native search and lets the user register one
 * of the devices found. onCreate makes this activity the BridgeService receiver for search
 * results. onOthersInit shows a spinner, starts the native search and sets up the list. Each
 * callback appends a DeviceBean to deviceBeanList, refreshes WifiSearchAdapter and hides the
 * spinner, so the spinner stays up until the first device arrives. Tapping a row checks the local
 * database and, if the id is new, passes the id and name to LocalSearchPresenter. finish stops the
 * native search.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.model.DeviceBean;
import com.calvalio.kuangkuang.schedule.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import vstc2.nativecaller.NativeCaller;

/**
 * wifi搜索添加
 */


public class LocalSearchActivity extends BaseActivity<LocalSearchPresenter> implements BridgeService.AddCameraInterface, LocalSearchView {


    @BindView(R.id.search_List)
    LinearLayout searchList;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.searchResult_Listview)
    ListView searchResultListview;
    private ProgressDialog progressDialog;
    private WifiSearchAdapter wifiSearchAdapter;
    /**
     * The adapter and the click listener share this list, so a row position maps straight to the
     * bean shown in that row. The list only grows while the screen is open.
     */
    private List<DeviceBean> deviceBeanList;


    @BindView(R.id.search_list)
    RecyclerView recycleList;

    @Override
    protected LocalSearchPresenter newPresenter() {
        return new LocalSearchPresenter(this);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.localsearch_activity);


        // Makes this activity the receiver of BridgeService's add-camera callbacks, which is how
        // callBackSearchResultData gets called.
        BridgeService.setAddCameraInterface(this);
    }


    @Override
    protected void onOthersInit() {
        super.onOthersInit();


        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.searching_tip));
        startSearch();



        deviceBeanList = new ArrayList<>();
        recycleList.setLayoutManager(new LinearLayoutManager(this));

        wifiSearchAdapter = new WifiSearchAdapter(this, deviceBeanList);
        recycleList.setAdapter(wifiSearchAdapter);

        wifiSearchAdapter.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // The row position indexes the shared list directly, so rows and beans stay in the
                // same order.
                DeviceBean deviceBean = deviceBeanList.get(position);
                String strDeviceID = deviceBean.getStrDeviceID();
                String strDeviceName = deviceBean.getStrName();

                boolean hasdevice = DbHelper.hasDevice(strDeviceID);
                if (hasdevice){
                    alert("您已经添加过该云眼的UID,请核对后再添加!");
                }else {
                    presenter.addToService(strDeviceID,strDeviceName);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    private void startSearch() {
        // The message is set again on every call, so each new search shows the same text.
        progressDialog.setMessage(getString(R.string.searching_tip));
        progressDialog.show();
        NativeCaller.StartSearch();
    }

    // called by the native search for every device found
    @Override
    public void callBackSearchResultData(int cameraType, String strMac, String strName, String strDeviceID, String strIpAddr, int port) {
        Log.d("tag", "did:" + strDeviceID + " cameraType:" + cameraType + " strMac:" + strMac + " strName:" + strName + " strIpAddr:" + strIpAddr);
        DeviceBean bean = new DeviceBean(cameraType, strMac, strName, strDeviceID, strIpAddr, port);
        // Devices are appended without a duplicate check, so a device reported twice appears
        // twice.
        deviceBeanList.add(bean);

        wifiSearchAdapter.notifyDataSetChanged();

        // Dismissing a dialog that is already hidden has no effect, so only the first result
        // changes anything here.
        progressDialog.dismiss();

    }

    @Override
    public void finish() {
        super.finish();
        // The search is stopped in finish rather than in onDestroy, so the native callbacks end as
        // soon as the screen starts closing.
        NativeCaller.StopSearch();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BridgeService.setAddCameraInterface(null);
        // The dialog is dismissed here so its window is not left attached to a destroyed activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }



}
