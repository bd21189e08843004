/*
 * Shows the user's cameras in a pull-to-refresh list loaded from a web service, and lets the user
 * open, add or delete a camera. Each request is authenticated with an MD5 hex digest of the stored
 * user key, the user name and the current millisecond time. Network calls run on plain worker
 * threads, and results return to the main thread through the listhandler and msgHandler handlers.
 * Tapping a row fills the shared SystemValue fields and opens VideoPlayActivity. Confirming a
 * long-press deletion posts to the server, and on success the list reloads and the matching local
 * SQLite row is removed.
 */
package com.calvalio.kuangkuang.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.calvalio.kuangkuang.AddEyeCloudActivity;
import com.calvalio.kuangkuang.work.monitor.BridgeService;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.work.monitor.SetWifiActivity;
import com.calvalio.kuangkuang.work.monitor.VideoPlayActivity;
import com.calvalio.kuangkuang.adapter.Camerabean;
import com.calvalio.kuangkuang.work.monitor.util.SystemValue;
import com.calvalio.kuangkuang.util.DataBaseOpenHelper;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import vstc2.nativecaller.NativeCaller;

/**
 * Serves as click listener for the two bound buttons, as refresh listener for the swipe layout,
 * and as the BridgeService callback target once done() registers it.
 */
public class ListVideoFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BridgeService.IpcamClientInterface {
    private View view;
    /**
     * Replaced wholesale by listhandler on each load; the adapter and both item listeners index it
     * by row position, so rows always refer to the last loaded list.
     */
    public ArrayList<Camerabean> camerabeanArrayList;
    private String cameraDid;
    String pwd;
    private SQLiteDatabase db;
    ListVideoFragment listVideoFragment;
    private String username;
    @BindView(R.id.tv_cam_wifi_set)
    TextView tvCamWifiSet;
    @BindView(R.id.add_camera)
    TextView addCamera;
    private HttpResponse response;
    private HttpResponse responsee;
    private String responses;
    /**
     * delete_did and ser_id are written by the long-press listener and read later by networkTask
     * and msgHandler, so they must be set before the delete thread starts.
     */
    private String delete_did;
    String userName;
    VideoPlayActivity videoPlayActivity = new VideoPlayActivity();
    private MyAdapter adapter = new MyAdapter();
    /**
     * SUCCEED and FALSE are compared against msg.what in listhandler but against msg.arg1 in
     * msgHandler.
     */
    private static final int SUCCEED = 1;
    private static final int FALSE = 2;
    private String ser_id;
    private static final int HOSTWIN = 1;
    private static final int HOSTLOW = 2;
    public ListVideoFragment() {
        super();
    }

    private final String mPageName= "现场_现场监控";
    /**
     * Created as a field, so it is bound to the looper of the thread constructing the fragment;
     * initData's worker thread posts here so that only this thread touches the ListView.
     */
    Handler listhandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SUCCEED:
                    // The unchecked cast holds because initData always puts an ArrayList of
                    // Camerabean in msg.obj.
                    camerabeanArrayList = (ArrayList<Camerabean>) msg.obj;
                    // Setting the adapter again makes the ListView rebuild from the new list; the
                    // adapter is not attached before the first load, so getCount never reads a
                    // null list.
                    listView.setAdapter(adapter);
                    break;
            }
            super.handleMessage(msg);
        }

        ;
    };
    private SharedPreferences sp;
    Handler handlerInitView = new Handler() {
        public void handleMessage(Message msg) {

        }
    };
    private ListView listView;
    private SwipeRefreshLayout swipe_refresh;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.video_list_fragment, null);
        // Binding fills tvCamWifiSet and addCamera and wires onClick through the @OnClick
        // annotation; initView later looks up the other views in this same inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the add or play
        // screens.
        initData();
        swipe_refresh.setRefreshing(false);
        MobclickAgent.onPageStart("监控列表界面");
    }

    private void initRote() {
        String key = SPUtils.getString(getActivity(),"UserKey" );
        String userName = SPUtils.getString(getActivity(), "1");
        long time = System.currentTimeMillis();
        String pdAfter = key + userName + time;
        byte[] bytes = pdAfter.getBytes();
        String digest = new String(Hex.encodeHex(DigestUtils.md5(bytes)));
        camerabeanArrayList = new ArrayList<>();
        //接口地址
        final String uri = "https://www.camhub.example/app/role/findRole?" + "pd=" + digest + "&pun=" + userName + "&t=" + time;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = HttpUtils.get(uri);
                System.out.println(result);
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeCaller.Free();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Native init here pairs with NativeCaller.Free in onDestroy, so the library stays
        // initialised for the whole life of the fragment.
        NativeCaller.Init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView runs on every start and re-attaches the listeners to the views inflated in
        // onCreateView.
        initView();
    }


    /**
     * Builds the signed list URL and fetches it off the main thread; the result reaches the UI
     * only through listhandler.
     */
    private void initData() {
        String key = SPUtils.getString(getActivity(),"UserKey" );
        String userName = SPUtils.getString(getActivity(), "1");
        long time = System.currentTimeMillis();
        String pdAfter = key + userName + time;
        byte[] bytes = pdAfter.getBytes();
        // For example key "k", user "u" and time 1000 give the input "ku1000", whose MD5 is
        // encoded as 32 lowercase hex characters; the same time value is sent as t, so the server
        // can rebuild the digest.
        String digest = new String(Hex.encodeHex(DigestUtils.md5(bytes)));
        final ArrayList<Camerabean> list = new ArrayList<>();
        //接口地址
        final String uri2 = "https://www.camhub.example/app/webcam/getWebcamList?" +
                "pd=" + digest + "&pun=" + userName + "&ssoid=abc&t=" + time;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stored in a field, so the last raw response stays reachable after the thread
                // ends.
                responses = HttpUtils.get(uri2);
                //视频列表
                if (responses != null && !"".equals(responses)){
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonArray jsonArray;
                    try {
                        // Malformed JSON throws JsonParseException, and valid JSON that is not an
                        // array throws IllegalStateException; both end the thread without updating
                        // the list.
                        jsonArray = parser.parse(responses).getAsJsonArray();
                    } catch (JsonParseException | IllegalStateException e) {
                        e.printStackTrace();
                        return;
                    }
                    // Each array element is mapped by Gson to a Camerabean; an empty array still
                    // sends an empty list, which clears the rows.
                    for (JsonElement element : jsonArray) {
                        Camerabean camerabean = gson.fromJson(element, Camerabean.class);
                        list.add(camerabean);
                    }
                    Message msg = new Message();
                    if (list != null) {
                        msg.what = SUCCEED;
                    }
                    msg.obj = list;
                    listhandler.sendMessage(msg);
                }
            }
        }).start();
    }

    private void initView() {
        listView = (ListView) view.findViewById(R.id.camera_list);
        // 设置下拉刷新监听
        swipe_refresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        swipe_refresh.setOnRefreshListener(this);
        swipe_refresh.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        handlerInitView.sendEmptyMessage(2);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private String cameraName;
            private String password;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as the list index, matching getItemId in
                // MyAdapter.
                Camerabean camerabean = camerabeanArrayList.get(position);
                cameraDid = camerabean.getCamera_no();
                // A missing user name falls back to "admin", and the same value goes to
                // SystemValue and the intent.
                if (camerabean.getUsername() != null) {
                    username = camerabean.getUsername();
                } else {
                    username = "admin";
                }
                password = camerabean.getPassword();
                cameraName = camerabean.getCamera_name();
                String cameraIDS = camerabean.getId();
                // These values are set before done(), which then overwrites deviceName and
                // devicePass and registers this fragment with BridgeService.
                SystemValue.setDeviceId(cameraDid);
                SystemValue.setDeviceName(username);
                SystemValue.setSetName(camerabean.getCamera_name());
                done();
                Intent intent = new Intent();
                intent.setClass(getActivity(), VideoPlayActivity.class);
                intent.putExtra("cameraDid", cameraDid);
                intent.putExtra("username", username);
                // A camera with no stored password is opened with the PASSWORD constant instead.
                if (password != null) {
                    intent.putExtra("password", password);
                } else {
                    intent.putExtra("password", PASSWORD);
                }
                intent.putExtra("cameraName", cameraName);
                intent.putExtra("cameraIDS",cameraIDS);
                startActivity(intent);
            }
        });
        longItemClick();
    }

    private static final String ACCOUNT = "admin";
    private static final String PASSWORD = "888888";

    private void longItemClick() {
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                Camerabean camerabean = camerabeanArrayList.get(position);
                final int index = position;
                // Kept in fields because networkTask reads the fields, not these locals.
                delete_did = camerabean.getCamera_no();
                String camera_name = camerabean.getCamera_name();
                //服务器删除id
                ser_id = camerabean.getId();
                listView.getChildAt(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.remain));
                builder.setMessage(getString(R.string.yesdel) + camera_name);
                builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The delete request runs on its own thread because it blocks on network
                        // I/O.
                        new Thread(networkTask).start();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });
    }

    Handler handler = new Handler();
    Runnable networkTask = new Runnable() {
        public void run() {
            // 在这里进行网络请求相关操作
            removeFromeServer(ser_id, delete_did);
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    };

    private boolean isSucceed = false;

    /**
     * Sends the row id, the user name and the digest as a UTF-8 form body, with the signing time
     * in the query string; the outcome is reported through msgHandler.
     */
    private void removeFromeServer(String ser_id, String delete_did) {
        //服务器删除这条记录
        String key = SPUtils.getString(getActivity(),"UserKey" );
        String userName = SPUtils.getString(getActivity(), "1");
        HttpClient client = new DefaultHttpClient();
        long time = System.currentTimeMillis();
        final HttpPost httpPost;
        httpPost = new HttpPost("https://www.camhub.example/app/webcam/deleteWebcam?t=" + time);
        String cameraRemove = ser_id;
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("id", cameraRemove));
        nameValuePairs.add(new BasicNameValuePair("pun", userName));
        String pdAfter = key + userName + time;
        byte[] bytes = pdAfter.getBytes();
        String digest = new String(Hex.encodeHex(DigestUtils.md5(bytes)));
        nameValuePairs.add(new BasicNameValuePair("pd", digest));

        try {
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            response = client.execute(httpPost);
            if (response != null) {
                String conResult = EntityUtils.toString(response.getEntity());
                System.out.print("conResult" + conResult);//打印返回值
                JSONObject object;
                try {
                    object = JSON.parseObject(conResult);
                } catch (JSONException e) {
                    object = null;
                }
                // A body that is not a JSON object leaves object null, so code1 becomes null.
                String code1 = object != null ? object.getString("statusCode") : null;
                // Only "200" reports success and only "300" reports failure; any other code or an
                // unparsable body sends no message, so no toast appears.
                if ("200".equals(code1)) {
                    Message msg = msgHandler.obtainMessage();
                    msg.arg1 = SUCCEED;
                    msgHandler.sendMessage(msg);
                } else if ("300".equals(code1)) {
                    Message msg = msgHandler.obtainMessage();
                    msg.arg1 = FALSE;
                    msgHandler.sendMessage(msg);

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Message msg = msgHandler.obtainMessage();
            msg.arg1 = FALSE;
            msgHandler.sendMessage(msg);
        } finally {
            // The client is created per call, so its connections are released here on every path.
            client.getConnectionManager().shutdown();
        }
    }

    /**
     * On success the list is reloaded and the local row deleted; on failure only a toast is shown.
     */
    private final Handler msgHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case SUCCEED:
                    isSucceed = true;
                    // initData is asynchronous, so the reloaded rows arrive after the toast.
                    initData();
                    deleteData(delete_did);
                    ToastUtils.showShort(getActivity(), getString(R.string.DelSuccess));
                    break;
                case FALSE:
                    isSucceed = false;
                    ToastUtils.showShort(getActivity(), getString(R.string.Delfailed));
                    break;
            }
        }
    };

    /**
     * Does nothing for a null id; otherwise it first checks through hasData, which opens its own
     * connection, and then deletes every cameraInfo row whose dvdId matches.
     */
    private void deleteData(String tempName) {
        if (tempName != null) {
            if (hasData(tempName)) {
                DataBaseOpenHelper dataBaseOpenHelper = new DataBaseOpenHelper(getActivity());
                db = dataBaseOpenHelper.getReadableDatabase();//获得数据库
                db.delete("cameraInfo", "dvdId=?", new String[]{tempName});
                db.close();
            }

        }
    }

    private boolean hasData(String tempName) {//判断是否以已保存
        DataBaseOpenHelper dataBaseOpenHelper = new DataBaseOpenHelper(getActivity());
        SQLiteDatabase database = dataBaseOpenHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery("select dvdId from cameraInfo where dvdId = ? ", new String[]{tempName});//执行查找操作，并返回一个Cursor对象

        // moveToNext returns true when at least one row matches, so duplicates still count as
        // found.
        boolean found = cursor.moveToNext();//有记录时返回true
        cursor.close();
        database.close();
        return found;
    }

    @Override
    public void onRefresh() {

        // Runs on the main thread after 500 ms; the spinner is stopped as soon as initData starts
        // its thread, before the new rows arrive.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //更新数据
                initData();
                swipe_refresh.setRefreshing(false);
            }
        }, 500);
    }

    public void onLoadMore() {

        //更多数据
        initData();
        //下拉刷新完成
        swipe_refresh.setRefreshing(false);
    }

    @Override
    public void BSMsgNotifyData(String did, int type, int param) {

    }

    @Override
    public void BSSnapshotNotify(String did, byte[] bImage, int len) {

    }

    @Override
    public void callBackUserParams(String did, String user1, String pwd1, String user2, String pwd2, String user3, String pwd3) {
        Log.d("TAG", "did: " + did + "CameraStatus :" + user1);

    }

    /**
     * Only logs the status with the device id; the list rows are not changed.
     */
    @Override
    public void CameraStatus(String did, int status) {
        Log.d("TAG", "did: " + did + "CameraStatus :" + status);

    }
    private void startCameraPPPP() {

        int ret = NativeCaller.StartPPPP(SystemValue.deviceId, SystemValue.deviceName,
                SystemValue.devicePass, 1, "");
        Log.d("TAG", "startCameraPPPP: " + ret);

        isDONEFINSH = true;
    }

    private boolean isDONEFINSH = false;
    private int option=65535;
    private int CameraType=1;
    /**
     * Sets the shared SystemValue device fields for the selected camera, defaulting the user to
     * "admin" and using the fixed default password, then registers this fragment to receive
     * BridgeService callbacks. The option field starts at the sentinel 65535 and becomes 1 on the
     * first call.
     */
    private void done() {
        Intent in = new Intent();
        if (option == 65535) {
            option = 1;
        }
        in.putExtra("camera_option", option);
        in.putExtra("cameraid", cameraDid);//cam_id
        if (username!=null){
            in.putExtra("camera_user", username);
        } else{
            in.putExtra("camera_user", "admin");
        }
        in.putExtra("camera_pwd","888888");
        in.putExtra("camera_type",CameraType);

        if(username==null){
            SystemValue.deviceName="admin";
        }else{
            SystemValue.deviceName=username;
        }
        SystemValue.deviceId=cameraDid;
        SystemValue.devicePass = "888888";
        BridgeService.setIpcamClientInterface(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("监控列表界面");
    }
    class StartPPPPThread implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(300);
                startCameraPPPP();
            } catch (Exception e) {
            }
        }
    }

    @Override
    @OnClick({R.id.tv_cam_wifi_set, R.id.add_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cam_wifi_set: {
                Intent intentW = new Intent();
                intentW.setClass(getActivity(), SetWifiActivity.class);
                startActivity(intentW);
                break;

            }
            case R.id.add_camera:
                Intent intent = new Intent();
                intent.setClass(getActivity(), AddEyeCloudActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(getActivity(), "1017");
                break;
        }
    }


    public static class ViewHolder {
        TextView cameraName;
        TextView cameraNO;
    }

    /**
     * Reads camerabeanArrayList directly, so it has no copy of its own to keep in step with the
     * list.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return camerabeanArrayList.size();
        }

        @Override
        public Camerabean getItem(int position) {

            return camerabeanArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {

            // The position doubles as the item id because Camerabean rows are not keyed here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder hh = null;
            // A new row inflates the layout and caches its two TextViews in a ViewHolder tag; a
            // recycled row reuses them.
            if (convertView == null) {
                hh = new ViewHolder();
                convertView = View.inflate(getActivity(), R.layout.list_item_layout, null);
                hh.cameraNO = (TextView) convertView.findViewById(R.id.camera_no);
                hh.cameraName = (TextView) convertView.findViewById(R.id.camera_name);
                convertView.setTag(hh);
            } else {
                hh = (ViewHolder) convertView.getTag();
            }
            Camerabean camer = getItem(position);
            if (camer != null) {
                hh.cameraNO.setText(camer.getCamera_no());
                // An empty camera name shows the generic camera label, while a null name is passed
                // to setText unchanged.
                if ("".equals(camer.getCamera_name())) {
                    hh.cameraName.setText(getString(R.string.camera));
                } else {
                    hh.cameraName.setText(camer.getCamera_name());
                }
            }
            return convertView;
        }
    }
}
