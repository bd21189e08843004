/*
 * Settings screen for alarm messages. On start it reads the stored ISIGNORE flag through Prefser
 * and shows the matching check icon. Tapping the icon flips the flag, saves it and asks the
 * presenter to change the warning message type; a successful change closes the screen. Another row
 * opens a confirm dialog that marks all alarm records as ignored through the presenter. The
 * history row opens CalendarDeviceAlertActivity, and because this screen registers with EventBus
 * when paused, the CalendarEvent posted from that calendar closes it as well.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.pwittchen.prefser.library.Prefser;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlertSettingActivity extends BaseActivity<AlertSettingPresenter> implements AlertSettingView{
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rl_alert_history_list)
    RelativeLayout rlAlertHistoryList;
    @BindView(R.id.iv_message_setting)
    ImageView ivMessageSetting;
    @BindView(R.id.rl_ignore)
    RelativeLayout rlIgnore;
    /**
     * Preference store that holds the ISIGNORE flag across launches.
     */
    private Prefser prefser;
    /**
     * In-memory copy of the ISIGNORE flag, kept in step with the icon and the preference by
     * onClick.
     */
    private Boolean alertIgnore;
    /**
     * True while a warning message type change sent by onClick has not been answered.
     */
    private boolean warnTypeChanging;

    @Override
    protected AlertSettingPresenter newPresenter() {
        return new AlertSettingPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_cloud_alert_set_layout);
        prefser = new Prefser(getContext());

       // Defaults to false when the key has never been written.
       alertIgnore = prefser.get("ISIGNORE", Boolean.class, false);
        if ((alertIgnore != null) && (alertIgnore)){
            ivMessageSetting.setImageResource(R.drawable.icon_chose);
        }else{
            ivMessageSetting.setImageResource(R.drawable.icon_chose_false);
        }


    }

    public static void start(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, AlertSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @OnClick({R.id.rl_alert_history_list, R.id.iv_message_setting, R.id.rl_ignore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_alert_history_list:

                CalendarDeviceAlertActivity.start(getContext());

                break;
            case R.id.iv_message_setting:

                // Each branch updates the icon, the preference and the field together, before the
                // server has answered.
                if (alertIgnore){
                    alertIgnore = false;
                    ivMessageSetting.setImageResource(R.drawable.icon_chose_false);
                    prefser.put("ISIGNORE", false);
                    //1显示告警 不做忽略
                    warnTypeChanging = true;
                    presenter.changeReceiveWarnMsgType("1");

                }else{
                    ivMessageSetting.setImageResource(R.drawable.icon_chose);
                    prefser.put("ISIGNORE", true);
                    alertIgnore = true;
                    // Type 2 is sent when ignoring is turned on; type 1 is sent when it is turned
                    // off.
                    warnTypeChanging = true;
                    presenter.changeReceiveWarnMsgType("2");

                }

                break;
            case R.id.rl_ignore:

                setIgnoreMessage();

                break;
        }
    }

    /**
     * The bulk update runs only from the positive button; the negative button and back dismiss the
     * dialog without a request.
     */
    private void setIgnoreMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定忽略所有消息");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //   "ignore": 用户完成忽略操作, 这是告警状态已变更标志
                //    "3"   这是告警状态ignore 告警被忽略

              //已忽略
                presenter.upateAllAlarmRecordStatus("ignore", "3");
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {

            }
        });

        builder.show();
    }

    @Override
    public void changeSuccess() {
        // Called by the presenter after changeReceiveWarnMsgType succeeds.
        finish();
    }

    @Override
    public void changeFailed() {

        // The icon, the preference and the field go back to their previous value, a message is
        // shown, and the screen stays open.
        if (warnTypeChanging) {
            warnTypeChanging = false;
            alertIgnore = !alertIgnore;
            prefser.put("ISIGNORE", alertIgnore);
            ivMessageSetting.setImageResource(alertIgnore ? R.drawable.icon_chose : R.drawable.icon_chose_false);
        }
        alert("修改失败,请重试");

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Registering in onPause means the screen listens while another activity, such as the
        // calendar, covers it. The guard is needed because onPause can run many times and EventBus
        // throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription started in onPause.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any non-null CalendarEvent closes this screen; the chosen day itself is not read.
     */
    @Subscribe
    public void onShowMessageEvent(CalendarEvent messageEvent) {
        if (messageEvent != null) {

            finish();
        }
    }
}
