/*
 * Hosts the app's main screen. It sends the user to LoginaActivity when stored credentials are
 * missing, asks the server for the user's company and role, and switches five tab fragments inside
 * the content frame. onCreate runs the credential check and the company lookup first. It then
 * binds the views, wires the tab clicks, shows the home tab, starts BridgeService, registers this
 * activity for its callbacks, and schedules NativeCaller.Init three seconds later. Both server
 * requests are signed with an MD5 hex digest of the stored user key, user name and current
 * millisecond time, and the company answer sets the shared ISSHOW flag that later tab switches
 * read to decide whether rlShow appears.
 */
package com.calvalio.kuangkuang;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.calvalio.kuangkuang.work.monitor.BridgeService;
import com.calvalio.kuangkuang.bean.UserInfo;
import com.calvalio.kuangkuang.bean.UserLevelBean;
import com.calvalio.kuangkuang.fragment.HomeFragment;
import com.calvalio.kuangkuang.fragment.LiveSiteFragment;
import com.calvalio.kuangkuang.fragment.NumReadFragment;
import com.calvalio.kuangkuang.fragment.ProductionTaskFragmet;
import com.calvalio.kuangkuang.fragment.UserCenterNewFragment;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;

import okhttp3.Call;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import vstc2.nativecaller.NativeCaller;

public class MainActivity extends BaseActivity implements BridgeService.AddCameraInterface, BridgeService.CallBackMessageInterface, View.OnClickListener {
    /**
     * Message codes for the company lookup thread: handler acts on SUCCESS only, so an ERROR
     * message reaches the switch and does nothing.
     */
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    /**
     * Each bound field below is filled by ButterKnife.bind in onCreate from the view with that id
     * in activity_main_two, so none may be touched before that call.
     */
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_site)
    LinearLayout llSite;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.iv_task)
    ImageView ivTask;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.iv_number)
    ImageView ivNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_site)
    ImageView ivSite;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.iv_show_data)
    ImageView ivShowData;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;


    /**
     * Main-thread handler that posts mHideRunnable so the navigation bar is hidden again whenever
     * it comes back.
     */
    private Handler sHandler;
    private UserCenterNewFragment ucNewFragment;
    private LiveSiteFragment liveSiteFragment;
    /**
     * Back-press state for onKeyDown: timeTag is 0 before a first press and 1 after it, and
     * timeOne and timeTwo hold press times in whole seconds since the epoch.
     */
    private int timeTag = 0;
    private int timeOne = 0;
    private int timeTwo = 0;
    private NumReadFragment numReadFragment;
    HomeFragment homeFragment;
    private int tag = 0;
    /**
     * True when the server reported no company id; setViewShow reads it to choose between VISIBLE
     * and INVISIBLE for rlShow on the task, site and home tabs.
     */
    private boolean ISSHOW = false;

    String userName;
    String pwd;

    public MainActivity() {
    }

    @SuppressLint("InflateParams")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override

    public void onCreate(Bundle savedInstanceState) {
        checkLogin();
        checkCompanyId();
        super.onCreate(savedInstanceState);

        sHandler = new Handler();
        sHandler.post(mHideRunnable);
        final View decorView = getWindow().getDecorView();
        // The system can bring the navigation bar back, for example after a swipe, so every
        // visibility change posts the hide runnable again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                sHandler.post(mHideRunnable);

            }
        });

        BDAutoUpdateSDK.silenceUpdateAction(this);
        // Views must be inflated and bound before initView and setTabSelection, which use the
        // bound fields.
        setContentView(R.layout.activity_main_two);
        ButterKnife.bind(this);

        initData();
        initUSERLevel();
        initView();
        // Opens the home fragment at start; updateMenu is not called here, so the menu icons keep
        // whatever state the layout gives them.
        setTabSelection(0);

        Intent intentService = new Intent();
        intentService.setClass(this, BridgeService.class);
        startService(intentService);
        // Initialises the native library with a fixed argument once the bridge service has been
        // started.
        NativeCaller.PPPPInitialOther("ADCBBFAOPPJAHGJGBBGLFLAGDBJJHNJGGMBFBKHIBBNKOKLDHOBHCBOEHOKJJJKJBPMFLGCPPJMJAPDOIPNL");

        // Registers this activity through BridgeService's static setters so that
        // callBackSearchResultData and CallBackGetStatus receive the service's callbacks.
        BridgeService.setAddCameraInterface(this);
        BridgeService.setCallBackMessage(this);

        // Delays NativeCaller.Init by 3000 ms; handlerInitView runs it for any message, whatever
        // the what value is.
        handlerInitView.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Sees the user as logged in when both stored values under keys "1" and "2" are non-empty;
     * otherwise it starts LoginaActivity and leaves this activity running underneath. It also runs
     * on every onResume.
     */
    private void checkLogin() {
        if (!"".equals(SPUtils.getString(this, "1")) && !"".equals(SPUtils.getString(this, "2"))) {
        } else {
            Intent intent = new Intent(this, LoginaActivity.class);
            startActivity(intent);
        }

    }


    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * main thread and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    UserInfo userInfo = (UserInfo) msg.obj;
                    setShow(userInfo);
                    break;
            }
        }
    };

    /**
     * A null company id makes rlShow VISIBLE and sets ISSHOW; any other id hides it with GONE and
     * clears the flag.
     */
    private void setShow(UserInfo userInfo) {
        if (userInfo.getCompanyId() == null) {
            ISSHOW = true;
            rlShow.setVisibility(View.VISIBLE);
        } else {
            ISSHOW = false;
            rlShow.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request signature from the stored key, the user name and the current time, then
     * fetches the user info on a plain background thread. For key "k", user "u" and time 1000 the
     * hashed text is "ku1000", and the digest is sent as pd alongside pun and t, so the server can
     * recompute it. A null or empty body sends no message at all.
     */
    private void checkCompanyId() {
        final String key = SPUtils.getString(MainActivity.this, "UserKey");
        final String userName = SPUtils.getString(MainActivity.this, "1");
        final long time = System.currentTimeMillis();
        String s = key + userName + time;
        final String digest = new String(Hex.encodeHex(DigestUtils.md5(s.getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json = HttpUtils.get("https://www.server.example/app/userSelfInfo/getSelUserInfo?pd=" + digest + "&pun=" + userName + "&t=" + time);
                System.out.println(json);
                if (json != null && !"".equals(json)) {
                    // fastjson maps the JSON body onto UserInfo; the result goes back through
                    // handler because setShow changes views.
                    UserInfo userInfo = JSON.parseObject(json, UserInfo.class);
                    Message msg = Message.obtain();
                    if (userInfo != null) {
                        msg.what = SUCCESS;
                        msg.obj = userInfo;
                        handler.sendMessage(msg);
                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                }
            }
        }).start();
    }

    /**
     * Runs NativeCaller.Init on the main thread once the delayed message from onCreate arrives.
     */
    Handler handlerInitView = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            NativeCaller.Init();
        }
    };

    Runnable mHideRunnable = new Runnable() {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void run() {
            int mUIFlag;
            // SYSTEM_UI_FLAG_IMMERSIVE exists only from API 19, so older devices hide the
            // navigation bar alone.
            if (Build.VERSION.SDK_INT >= 19) {
                mUIFlag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            } else {
                mUIFlag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            getWindow().getDecorView().setSystemUiVisibility(mUIFlag);
        }
    };

    /**
     * Sets layout-stable, full-screen and hidden-navigation flags on the given window, adding
     * sticky immersive mode on API 19 and above and low-profile mode below it.
     */
    public void setHideVirtualKey(Window window) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 19) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        window.getDecorView().setSystemUiVisibility(uiOptions);
    }

    private void initView() {
        llTask.setOnClickListener(this);
        ivHome.setOnClickListener(this);
        llSite.setOnClickListener(this);
        llData.setOnClickListener(this);
        llPerson.setOnClickListener(this);
    }

    /**
     * Each tab pairs an updateMenu index with a different setTabSelection index (task 0/1, site
     * 1/2, home 2/0, data 3/3, person 4/4) and logs an analytics event. The person and data tabs
     * always hide rlShow; the other three let ISSHOW decide.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_person:
                updateMenu(4);
                setTabSelection(4);
                rlShow.setVisibility(View.INVISIBLE);
                MobclickAgent.onEvent(this, "1011");
                break;
            case R.id.ll_task:
                updateMenu(0);
                setTabSelection(1);
                setViewShow();
                MobclickAgent.onEvent(this, "1008");
                break;
            case R.id.ll_site:
                updateMenu(1);
                setTabSelection(2);
                setViewShow();
                MobclickAgent.onEvent(this, "1009");
                break;
            case R.id.iv_home:
                updateMenu(2);
                setTabSelection(0);
                setViewShow();
                MobclickAgent.onEvent(this, "1007");
                break;
            case R.id.ll_data:
                updateMenu(3);
                setTabSelection(3);
                rlShow.setVisibility(View.INVISIBLE);
                MobclickAgent.onEvent(this, "1010");

                break;

        }
    }

    /**
     * Resets all five icons and labels to their grey normal state, then highlights the one chosen
     * by what. Home is the only tab whose label turns white instead of green. A value outside 0 to
     * 4 leaves every tab grey.
     */
    private void updateMenu(int what) {
        updateImageView(ivTask, R.drawable.task_normal, tvTask, R.color.kuang_grey);
        updateImageView(ivSite, R.drawable.site_normal, tvSite, R.color.kuang_grey);
        updateImageView(ivNumber, R.drawable.number_normal, tvNumber, R.color.kuang_grey);
        updateImageView(ivHome, R.drawable.biref_icon_grey, tvBrief, R.color.kuang_grey);
        updateImageView(ivPerson, R.drawable.person_normal, tvPerson, R.color.kuang_grey);
        switch (what) {
            case 0:
                updateImageView(ivTask, R.drawable.task_select, tvTask, R.color.kuang_green);
                break;
            case 1:
                updateImageView(ivSite, R.drawable.site_select, tvSite, R.color.kuang_green);
                break;
            case 2:
                updateImageView(ivHome, R.drawable.biref_icon_green, tvBrief, R.color.white);
                break;
            case 3:
                updateImageView(ivNumber, R.drawable.number_select, tvNumber, R.color.kuang_green);
                break;
            case 4:
                updateImageView(ivPerson, R.drawable.person_select, tvPerson, R.color.kuang_green);
                break;
        }
    }


    /**
     * Sets the image from a drawable whose bounds are its minimum width and height, without
     * changing any label colour.
     */
    private void updateHome(ImageView ivHome, int site_select) {
        Drawable drawable = getResources().getDrawable(site_select);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ivHome.setImageDrawable(drawable);
    }

    private void updateImageView(ImageView image, int drawableID, TextView text, int colorCode) {
        Drawable drawable = getResources().getDrawable(drawableID);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        image.setImageDrawable(drawable);
        text.setTextColor(getResources().getColor(colorCode));
    }

    /**
     * INVISIBLE keeps rlShow's space in the layout, unlike the GONE used by setShow.
     */
    private void setViewShow() {
        if (ISSHOW) {
            rlShow.setVisibility(View.VISIBLE);
        } else {
            rlShow.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Each fragment is created once, added under a tag, and afterwards only shown or hidden, so
     * its state survives tab switches. An index outside 0 to 4 just hides every fragment.
     */
    private void setTabSelection(int index) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // 先隐藏掉所有的Fragment,以免之前有显示的Fragment
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.content, homeFragment, "homeFragment");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (productionTaskFragmet == null) {
                    productionTaskFragmet = new ProductionTaskFragmet();
                    transaction.add(R.id.content, productionTaskFragmet, "productionTaskFragmet");
                } else {
                    transaction.show(productionTaskFragmet);
                }
                break;
            case 2:
                if (liveSiteFragment == null) {
                    liveSiteFragment = new LiveSiteFragment();
                    transaction.add(R.id.content, liveSiteFragment, "liveSiteFragment");
                } else {
                    transaction.show(liveSiteFragment);
                }

                break;
            case 3:
                if (numReadFragment == null) {
                    numReadFragment = new NumReadFragment();
                    transaction.add(R.id.content, numReadFragment, "numReadFragment");
                } else {
                    transaction.show(numReadFragment);
                }
                break;
            case 4:
                if (ucNewFragment == null) {
                    ucNewFragment = new UserCenterNewFragment();
                    transaction.add(R.id.content, ucNewFragment, "ucNewFragment");
                } else {
                    transaction.show(ucNewFragment);
                }
                break;
        }
        // 提交事务
        transaction.commit();
    }

    /**
     * The null checks are needed because fragments are created lazily on first selection, so any
     * that have never been shown do not exist yet.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (productionTaskFragmet != null) {
            transaction.hide(productionTaskFragmet);
        }
        if (ucNewFragment != null) {
            transaction.hide(ucNewFragment);
        }
        if (numReadFragment != null) {
            transaction.hide(numReadFragment);
        }
        if (liveSiteFragment != null) {
            transaction.hide(liveSiteFragment);
        }
    }

    ProductionTaskFragmet productionTaskFragmet;


    //初始化用户名与密码
    private void initData() {
        // Reads the same keys "1" and "2" from the "SP" preference file, using an empty string as
        // the default for a missing key.
        SharedPreferences sp = getSharedPreferences("SP",
                Context.MODE_PRIVATE);
        userName = sp.getString("1", "");
        pwd = sp.getString("2", "");
        if (userName == null && pwd == null) {
            Intent intent = new Intent(this, LoginaActivity.class);
            startActivity(intent);
            finish();
        }
    }

    //返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Double press to exit: a press at second 100 stores timeOne and shows a toast. A second
        // press at 102 is within 3 seconds, so it broadcasts "finish" and closes the activity. A
        // second press at 105 instead becomes the new first press. After this branch, every back
        // press also opens the exit dialog, and the key is consumed by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Date time = new Date();
            if (timeTag == 0) {
                timeOne = (int) (time.getTime() / 1000);
                timeTag = 1;
                showToast(R.string.main_show_back);
            } else if (timeTag == 1) {
                timeTwo = (int) (time.getTime() / 1000);
                if ((timeTwo - timeOne) <= 3) {
                    Intent intent = new Intent("finish");
                    sendBroadcast(intent);
                    finish();
                    timeTag = 0;
                } else {
                    timeOne = timeTwo;
                    timeTag = 1;
                    showToast(R.string.main_show_back);
                }
            }
            showSureDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showToast(int i) {
        Toast.makeText(this, i, Toast.LENGTH_SHORT).show();
    }

    /**
     * Confirming finishes this activity; the cancel button has no listener and only dismisses the
     * dialog.
     */
    public void showSureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle(getResources().getString(R.string.exit) + getResources().getString(R.string.app_name));
        builder.setMessage(R.string.exit_alert);
        builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                MainActivity.this.finish();
            }
        });
        builder.setNegativeButton(R.string.str_cancel, null);
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        checkLogin();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Stores login_success as true every time the activity pauses.
        SPUtils.putBoolean(this, "login_success", true);
    }

    @Override
    public void callBackSearchResultData(int nDeviceType, String strMac, String strName, String strDeviceID, String strIpAddr, int nProt) {
        Log.e("AddCameraActivity", strDeviceID + strName);
    }

    @Override
    public void CallBackGetStatus(String contact, String resultPbuf, int cmd) {
        // Reads the upnp_status value and takes bit 16 of it. For example, 65537 (0x10001) shifted
        // right by 16 and masked with 1 gives 1. A non-numeric value makes Integer.parseInt throw,
        // and the "-1" returned for a missing key also yields 1.
        if (cmd == 24577) {
            String statusStr = spitValue(resultPbuf, "upnp_status=");
            int upnpStatus = Integer.parseInt(statusStr);
            int upnpBusy = (upnpStatus >> 16) & 0x01;
        }
    }

    /**
     * Splits the text on ";" and trims each part. A part that starts with "var" loses its first
     * four characters, so "var upnp_status=3" becomes "upnp_status=3". The first part that starts
     * with key returns everything after its first "=", here "3". If no part matches, the result is
     * "-1".
     */
    private String spitValue(String str, String key) {
        String[] temps = str.split(";");
        for (int i = 0; i < temps.length; i++) {
            String temp = temps[i].trim();
            if (temp.startsWith("var")) {
                temp = temp.substring(4, temp.length());
            }
            if (temp.startsWith(key)) {
                int pos = temp.indexOf("=");
                return temp.substring(pos + 1);
            }
        }
        return "-1";
    }

    /**
     * Closes this activity on any broadcast it receives, whatever the intent carries.
     */
    private class MyBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //结束Activity
            MainActivity.this.finish();
            // 顺便发送一条LOG,方便看效果
            Log.d("ip", "AddCameraActivity.this.finish()");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the native library before stopping BridgeService, and System.exit then ends the
        // whole process rather than only this activity.
        NativeCaller.Free();


        Intent intent = new Intent();
        intent.setClass(this, BridgeService.class);
        this.stopService(intent);

        tag = 0;
        System.exit(0);

    }

    /**
     * Uses the same digest signature as checkCompanyId but sends it through OkHttpUtils as the pd,
     * pun and t query parameters, and tags the request with this activity.
     */
    private void initUSERLevel() {
        final String key = SPUtils.getString(MainActivity.this, "UserKey");
        final String userName = SPUtils.getString(MainActivity.this, "1");
        final long time = System.currentTimeMillis();
        final String timmm = String.valueOf(time);
        String s = key + userName + time;
        final String digest = new String(Hex.encodeHex(DigestUtils.md5(s.getBytes())));
        OkHttpUtils
                .get()
                .tag(this)
                .url("https://www.server.example/app/role/findRole")
                .addParams("pd", digest)
                .addParams("pun", userName)
                .addParams("t", timmm)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.neterror), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The status is compared as the string "200". Only then is the data field parsed
                // into UserLevelBean.DataBean, and a non-null role_type is stored under "level"
                // for the rest of the app.
                JSONObject jsonObj = JSON.parseObject(response);
                String statusCode = jsonObj.getString("statusCode");

                if ("200".equals(statusCode)) {
                    String data=jsonObj.getString("data");
                    UserLevelBean.DataBean dataBean=JSON.parseObject(data.toString(),UserLevelBean.DataBean.class);
                    if(dataBean.getRole_type()!=null) {
                        String role_type=dataBean.getRole_type();
                        SPUtils.putString(getApplicationContext(), "level", role_type);
                    }
                }
            }

        });
    }


}
