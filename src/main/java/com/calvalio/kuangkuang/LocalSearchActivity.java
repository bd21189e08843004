/*
 * Lists cameras found by a local network search and lets the user add one to their account and to
 * a local list. onCreate registers this activity with BridgeService, then starts the native search
 * on a worker thread. Each result comes back through callBackSearchResultData into SearchAdapter.
 * A row tap checks the cameraInfo SQLite table for the UID, and if the UID is new, addToService
 * posts it to the server on another thread. The server's status reaches msgHandler as a message,
 * and its success branch publishes an EventBus event and stores the UID locally. finish stops the
 * native search.
 */
package com.calvalio.kuangkuang;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calvalio.kuangkuang.work.monitor.BridgeService;
import com.calvalio.kuangkuang.data.model.DeviceBean;
import com.calvalio.kuangkuang.adapter.SearchAdapter;
import com.calvalio.kuangkuang.util.DataBaseOpenHelper;
import com.calvalio.kuangkuang.util.MsgEvent;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtils;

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
import org.greenrobot.eventbus.EventBus;

import vstc2.nativecaller.NativeCaller;

@SuppressWarnings("deprecation")
public class LocalSearchActivity extends BaseActivity implements View.OnClickListener, BridgeService.AddCameraInterface {

    private  MyAdapter adapter;
    private ImageView search_previous;
    private LinearLayout relativeLayout;
    private TextView tv_search;
    private ListView mListView;

    private SearchAdapter listAdapter;
    private ProgressDialog progressDialog;
    private String TAG = "LocalSearchActivity";
    private boolean isSearched = false;
    private static final int SUCCEED =1;
    private static final int FALSE = 2;
    private static final int HOSTWIN=1;
    private  String nameDeco;
    private String  deviceId ;
    private   boolean   hasResult;
    private  String  devicName;
    private  SQLiteDatabase db;
    private  HttpResponse response;
    private ArrayList<DeviceBean> wifiBeans;
    /**
     * Created with the activity, so it uses the looper of the constructing thread, normally the
     * main thread. This lets addToService, which runs on a worker thread, hand its outcome here
     * for toasts and the database write. Only arg1 values SUCCEED and FALSE do anything.
     */
    private final Handler msgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case SUCCEED:
                    insertData(deviceId);
                    ToastUtils.showShort(getApplicationContext(), "添加到监控列表成功");


                    break;
                case FALSE:

                    ToastUtils.showShort(getApplicationContext(), "添加到监控列表失败");


                    break;

            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.localsearch_activity);
        // Registered before startSearch runs, so this activity is already the receiver when the
        // search begins.
        BridgeService.setAddCameraInterface(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.searching_tip));
        listAdapter = new SearchAdapter(this);
        // Only touches progressDialog, so it can run before initView; the native search itself
        // begins about 500 ms later on SearchThread.
        startSearch();
        initView();
        adapter = new MyAdapter();
        // The worker thread only posts back to the UI thread, so the adapter is attached and the
        // dialog is closed almost at once, before any result arrives. Rows then appear as
        // callBackSearchResultData adds them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mListView.setAdapter(listAdapter);
                            progressDialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Must follow initView, because it uses mListView, which stays null until initView runs.
        ListViewItemClick();



    }


    private void ListViewItemClick() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Takes the UID and name from the tapped row's TextViews rather than from adapter
                // data, so they are whatever text the row shows, trimmed.
                TextView  tv_deviceId=  (TextView) view.findViewById(R.id.device_Id);
                TextView  tv_deviceName= (TextView) view.findViewById(R.id.device_Name);
                    deviceId=tv_deviceId.getText().toString().trim();
                      devicName=tv_deviceName.getText().toString().trim();

                    // hasData queries SQLite on the main thread. Only a UID absent from cameraInfo
                    // is sent to the server; a UID already stored just shows a toast.
                    if(!hasData(deviceId)) {
                        new Thread(networkTask).start();

                    }
                    else{
                        ToastUtils.showShort(getApplicationContext(), "您已经添加过该云眼的UID,请核对后再添加!");

                    }

            }

        });
    }




    /**
     * Runs on a worker thread via networkTask and blocks on the HTTP call. A statusCode of "200"
     * sends SUCCEED and "300" sends FALSE, while any other code sends nothing. Any IOException or
     * RuntimeException, such as a missing statusCode or unparsable JSON, also sends FALSE.
     */
    private void addToService(String deviceId,String devicName) {
        // LoginaActivity writes UserKey and the user name under key "1" after a successful login;
        // both feed the digest below.
        String key = SPUtils.getString(this, "UserKey");
        String userName=SPUtils.getString(this, "1");

        HttpClient client = new DefaultHttpClient();
        long time = System.currentTimeMillis();
        HttpPost post = new HttpPost("https://www.camera-service.example/app/webcam/insertWebcam?t="+time);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        nameValuePairs.add(new BasicNameValuePair("camera_no", deviceId));
        nameValuePairs.add(new BasicNameValuePair("camera_name", devicName));
        nameValuePairs.add(new BasicNameValuePair("pun", userName));
        // Lowercase hex MD5 of key, user name and the same millisecond time used in the t query
        // parameter. For example, key "k", user "u" and time 1000 hash "ku1000" to 32 hex
        // characters.
        String  digest= new String(Hex.encodeHex(DigestUtils.md5((key+userName+time).getBytes())));
        System.out.println(digest);
        nameValuePairs.add(new BasicNameValuePair("pd", digest));

        try {
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

            response = client.execute(post);
            if (response != null) {
                String conResult = EntityUtils.toString(response.getEntity());
                System.out.print( "conResult"+conResult);
                String statusCode = JSON.parseObject(conResult).getString("statusCode");
                if(statusCode.equals("200") )
                {
                    Message msg = msgHandler.obtainMessage();
                    msg.arg1 = SUCCEED;

                    msgHandler.sendMessage(msg);

                }
                else if(statusCode.equals("300") ){

                    Message msg = msgHandler.obtainMessage();
                    msg.arg1 = FALSE;

                    msgHandler.sendMessage(msg);


                }
            }

        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            Message msg = msgHandler.obtainMessage();
            msg.arg1 = FALSE;
            msgHandler.sendMessage(msg);
        }

    }

    private void initView() {
        search_previous = (ImageView) findViewById(R.id.search_previous);
        relativeLayout = (LinearLayout) findViewById(R.id.search_List);
        tv_search = (TextView) findViewById(R.id.textView);
        mListView = (ListView) findViewById(R.id.searchResult_Listview);
        search_previous.setOnClickListener(this);

    }

    /**
     * Shows the spinner, then starts the search off the main thread so the delay and the native
     * call don't block the UI.
     */
    private void startSearch() {
        progressDialog.setMessage(getString(R.string.searching_tip));
        progressDialog.show();
        new Thread(new SearchThread()).start();
    }

    private class SearchThread implements Runnable {
        @Override
        public void run() {
            Log.d("tag", "startSearch");
            try {
                // An interrupt only cuts the 500 ms wait short; the search still starts.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            NativeCaller.StartSearch();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_previous:
                this.finish();
                break;


        }
    }

    /**
     * Called once per device found. The list is refreshed only when AddCamera returns true, and
     * the refresh is posted to the UI thread because notifyDataSetChanged must run there.
     */
    @Override
    public void callBackSearchResultData(int cameraType, String strMac, String strName, String strDeviceID, String strIpAddr, int port) {
        Log.d("tag",
                "did:" + strDeviceID + " cameraType:" + cameraType + " strMac:" + strMac + " strName:" + strName + " strIpAddr"
                        + ":" + strIpAddr);
        if (listAdapter.AddCamera(strMac, strName, strDeviceID)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listAdapter.notifyDataSetChanged();
                }
            });
        }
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
    public void finish() {
        super.finish();
        // Stops the native search on every close that goes through finish(), including the back
        // arrow in onClick.
        NativeCaller.StopSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 自定义线程方法*/
    Handler handler = new Handler();
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            //网络连接要放在子线程中，不能放在主线程中
            addToService( deviceId,devicName);


            Message msg = new Message();
            handler.sendMessage(msg);



        }

    };


    /**
     * 通过EventBus发布uuid
     * */
    private void insertData(String tempName){
        // Posted first on every call, even when the UID is already stored and the insert below is
        // skipped.
        EventBus.getDefault().post(new MsgEvent(tempName));

        //得到要输入并保存到本地SQLite数据库的云眼UID,并避免首次空值和数据的插入
        if(     tempName!=null && !hasData(tempName)){
            // Opens a new helper and writable database for this one insert and closes it right
            // after. The null check short-circuits, so hasData never receives a null UID from
            // here.
            DataBaseOpenHelper dataBaseOpenHelper= new DataBaseOpenHelper(this);
            db=dataBaseOpenHelper.getWritableDatabase();
            db.execSQL("insert into cameraInfo("+"dvdId) values(?)", new Object[]{tempName});
            db.close();

        }

    }




    /**
     * Check the database for duplicate data query.

     */

    private  boolean  hasData(String tempName){
        // Looks for an exact dvdId match with a bound parameter; found is true when at least one
        // row comes back. The cursor and database are closed before returning, so each call opens
        // its own connection.
        DataBaseOpenHelper dataBaseOpenHelper= new DataBaseOpenHelper(this);
        SQLiteDatabase readDb=dataBaseOpenHelper.getReadableDatabase();
        Cursor cursor=readDb.rawQuery("select dvdId from cameraInfo where dvdId = ? ", new String[]{tempName});
        boolean found=cursor.moveToNext();
        cursor.close();
        readDb.close();
        return found;

    }



        /**
         * Fills search_result rows with each bean's device ID and name from wifiBeans; getItemId
         * is simply the position.
         */
        class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return  wifiBeans.size();
        }

        @Override
        public DeviceBean getItem(int position) {
            return wifiBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder hh;
            // Inflates the row and caches its two TextViews only when no recycled view is given;
            // otherwise the holder is read back from the tag. A null bean leaves a recycled row's
            // old text in place.
            if (convertView == null) {
                hh = new ViewHolder();
                convertView = View. inflate(getApplicationContext(), R.layout.search_result, null);
                hh.cameraNO = (TextView) convertView.findViewById(R.id.device_Id);
                hh.cameraName = (TextView) convertView.findViewById(R.id.device_Name);
                convertView.setTag(hh);
            } else {
                hh = (ViewHolder) convertView.getTag();
            }
            DeviceBean camer = getItem(position);
            if (camer!=null) {
                hh.cameraNO.setText(camer.getStrDeviceID());
                hh.cameraName.setText(camer.getStrName());
            }

            return convertView;
        }
    }

    /**
     * Holds a row's two TextViews so getView avoids repeated findViewById calls.
     */
    public static class ViewHolder {
        TextView cameraNO;
        TextView cameraName;
    }


}
