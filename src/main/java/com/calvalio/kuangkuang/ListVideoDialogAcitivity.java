/*
 * Shows the stored user's cameras in a RecyclerView. initData builds an encrypted ticket, fetches
 * the camera list from a gateway on a background thread and parses each JSON array element into a
 * Camerabean. The parsed beans are added on the UI thread to camerabeanArrayList, the same list
 * instance the adapter holds, and the adapter is then notified.
 */
package com.calvalio.kuangkuang;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.calvalio.kuangkuang.adapter.CameraListAdapter;
import com.calvalio.kuangkuang.adapter.Camerabean;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.utils.DESCoder;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.commons.codec.binary.Base64;

public class ListVideoDialogAcitivity extends Activity {
    @BindView(R.id.rv_camera_list)
    RecyclerView rvCameraList;
    private CameraListAdapter adapter;
    public ArrayList<Camerabean> camerabeanArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before the adapter exists, but its results are applied through
        // runOnUiThread. Called from the worker thread, that queues the update behind this
        // onCreate, so adapter is set by then.
        initData();
        setContentView(R.layout.pop_camera_list);
        ButterKnife.bind(this);
        rvCameraList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CameraListAdapter(this, camerabeanArrayList);
        rvCameraList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new CameraListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Camerabean camerabean = camerabeanArrayList.get(position);
                String cameraNo = camerabean.getCamera_no();
                String pwdCamera = camerabean.getPassword();
                String cameraName = camerabean.getCamera_name();
                String cameraId = camerabean.getId();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void initData() {
        camerabeanArrayList = new ArrayList<>();
        // Keys 1 and 2 of the SP preferences file are read as the user name and password.
        SharedPreferences sp = getSharedPreferences("SP",MODE_PRIVATE);
        String userName = sp.getString("1","");
        String pwd = sp.getString("2","");
        String ticket = "";
        try {
            // The plain text is user name, password and path joined by commas; it is DES-encrypted
            // with DESCoder.KEY and then Base64-encoded. If encryption throws, the exception is
            // printed and the request still goes out.
            ticket = Base64.encodeBase64String(DESCoder.encrypt((userName+","+pwd+","+ "/webcam/getAllWebcam").getBytes(), DESCoder.KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // URL编码
        final String encode = URLEncoder.encode(ticket);

        new Thread(new Runnable() {
            @Override
            public void run() {
                String getTicket = HttpUtils.get("https://gateway.service.example/forwards?ticket="+encode);
                // A null or empty reply leaves the list empty. Otherwise the body must be a JSON
                // array, and each element maps to one Camerabean.
                if (getTicket != null && !"".equals(getTicket)) {
                    System.out.println(getTicket);
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonArray jsonArray = parser.parse(getTicket).getAsJsonArray();
                    final ArrayList<Camerabean> loaded = new ArrayList<>();
                    for (JsonElement obj : jsonArray) {
                        Camerabean camera = gson.fromJson(obj, Camerabean.class);
                        loaded.add(camera);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Changing the adapter's list and notifying the adapter both happen on
                            // the UI thread, as RecyclerView requires.
                            camerabeanArrayList.addAll(loaded);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }


            }
        }).start();
    }
}
