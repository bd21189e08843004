/*
 * Lets the user register a camera by UID and name with a remote service, and records the UID in a
 * local SQLite table. A tap on the add button reads both fields and refuses any UID already in the
 * table. Otherwise it runs addToService on a new thread, which posts a signed form and reports the
 * outcome to msgHandler through msg.arg1. msgHandler runs on the main thread and writes the UID to
 * the table only on success. et_id and et_name are written on the UI thread before the thread
 * starts, and the thread reads them.
 */
package com.calvalio.kuangkuang;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.calvalio.kuangkuang.util.DataBaseOpenHelper;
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

public class HandAddAcitivity extends BaseActivity implements View.OnClickListener {

    private HttpResponse response;
    private ImageView add_previous;
    private Button bt_camera_add;
    private EditText et_cameraId;
    private EditText et_cameraName;
    /**
     * Codes carried in Message.arg1 from the worker thread to msgHandler.
     */
    private static final int SUCCEED = 1;
    private static final int FALSE = 2;
    private String nameDeco;
    private SQLiteDatabase db;
    private String et_id;
    private String et_name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_handinadd);
        initView();
    }

    private void initView() {
        add_previous = (ImageView) findViewById(R.id.add_previous);
        et_cameraId = (EditText) findViewById(R.id.et_CameraId);
        et_cameraName = (EditText) findViewById(R.id.et_CameraName);
        bt_camera_add = (Button) findViewById(R.id.bt_Camera_add);

        add_previous.setOnClickListener(this);
        bt_camera_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_Camera_add:
                // Kept in fields because the Runnable started below reads them; both values are
                // trimmed.
                et_id = et_cameraId.getText().toString()
                        .trim();
                et_name = et_cameraName.getText().toString()
                        .trim();
                // The local table is checked first, so a UID that is already saved is not sent to
                // the server again.
                if (!hasData(et_id)) {
                    new Thread(networkTask).start();
                } else {
                    ToastUtils.showShort(
                            this, "您已经添加过该云眼的UID,请核对后再添加!");
                }
                break;
            case R.id.add_previous:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Runs on the main thread, so the database write, the toast and finish all happen there.
     * Success closes the screen, while failure leaves it open so the entry can be edited.
     */
    private final Handler msgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case SUCCEED:
                    // insertData checks the table again before inserting, so a UID added in the
                    // meantime is not stored twice.
                    insertData(et_id);
                    ToastUtils.showShort(getApplicationContext(), "添加到监控列表成功");
                    finish();
                    break;
                case FALSE:
                    ToastUtils.showShort(getApplicationContext(), "添加到监控列表失败");
                    break;
                default:
                    break;
            }
        }
    };

    Handler handler = new Handler();

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {

            addToService(et_id, et_name);
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    };

    private void addToService(String deviceId, String devicName) {
        // The stored user key is never sent as a field; it only feeds the signature below.
        String key = SPUtils.getString(this,"UserKey");
        String userName = SPUtils.getString(this,"1");
        HttpClient client = new DefaultHttpClient();
        long time = System.currentTimeMillis();
        // The same millisecond value goes into both the t query parameter and the signature
        // string.
        HttpPost post = new HttpPost("https://www.service.example/app/webcam/insertWebcam?t=" + time);
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("camera_no", deviceId));
        nameValuePairs.add(new BasicNameValuePair("camera_name", devicName));
        nameValuePairs.add(new BasicNameValuePair("username", "admin"));
        nameValuePairs.add(new BasicNameValuePair("password", "YOUR_CAMERA_PASSWORD"));
        nameValuePairs.add(new BasicNameValuePair("pun", userName));
        // Request signature: hex MD5 of user key, user name and timestamp
        String pd = key + userName + time;
        // Example: key k, user u and time 1000 give the string ku1000, whose 16-byte MD5 digest is
        // hex-encoded into 32 lowercase characters and sent as pd. getBytes uses the platform
        // default charset.
        byte[] pd2 = pd.getBytes();
        String result = new String(Hex.encodeHex(DigestUtils.md5(pd2)));
        nameValuePairs.add(new BasicNameValuePair("pd", result));
        try {
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            response = client.execute(post);
            if (response != null) {
                String conResult = EntityUtils.toString(response.getEntity());
                System.out.print("conResult" + conResult);
                // Only statusCode 200 and 300 send a message; any other value sends none.
                String statusCode = JSON.parseObject(conResult)
                        .getString("statusCode");
                if ("200".equals(statusCode)) {
                    Message msg = msgHandler.obtainMessage();
                    msg.arg1 = SUCCEED;
                    msgHandler.sendMessage(msg);

                } else if ("300".equals(statusCode)) {

                    Message msg = msgHandler.obtainMessage();
                    msg.arg1 = FALSE;
                    msgHandler.sendMessage(msg);
                }
            }

        } catch (IOException | RuntimeException e) {
            // Network failures and parse errors thrown as runtime exceptions both end as FALSE.
            e.printStackTrace();
            Message msg = msgHandler.obtainMessage();
            msg.arg1 = FALSE;
            msgHandler.sendMessage(msg);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so the analytics library sees when this screen leaves
        // the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    /**
     * Skips null and any UID already present. It opens a fresh helper for each write and closes
     * the database afterwards.
     */
    private void insertData(String tempName) {
        if (tempName != null && !hasData(tempName)) {
            DataBaseOpenHelper dataBaseOpenHelper = new DataBaseOpenHelper(
                    this);
            db = dataBaseOpenHelper.getWritableDatabase();
            db.execSQL("insert into cameraInfo(dvdId) values(?)", new Object[]{tempName});
            db.close();
        }
    }

    /**
     * moveToNext returns true when the query yields at least one row. The finally block closes the
     * cursor and the helper after that result is taken, so nothing stays open on either outcome.
     */
    private boolean hasData(String tempName) {
        DataBaseOpenHelper dataBaseOpenHelper = new DataBaseOpenHelper(
                this);
        Cursor cursor = dataBaseOpenHelper.getReadableDatabase().rawQuery(
                "select dvdId from cameraInfo where dvdId = ? ",
                new String[]{tempName});
        // 判断游标中是否有数据
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
            dataBaseOpenHelper.close();
        }
    }

}
