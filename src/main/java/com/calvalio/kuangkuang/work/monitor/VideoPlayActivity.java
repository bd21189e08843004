/*
 * The player screen of one camera. It takes the camera's number, user name, password and name
 * from the extras that MonitorActivity puts in, registers itself with BridgeService and connects
 * through NativeCaller.StartPPPP. The camera layer then reports the connection status through
 * BSMsgNotifyData, which shows it over the (empty) video area. There is no video.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;

import vstc2.nativecaller.NativeCaller;

public class VideoPlayActivity extends BaseActivity implements BridgeService.IpcamClientInterface {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private String cameraDid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        Intent intent = getIntent();
        cameraDid = intent.getStringExtra("cameraDid");
        String cameraName = intent.getStringExtra("cameraName");
        titleBar.setTitle(TextUtils.isEmpty(cameraName) ? cameraDid : cameraName);

        BridgeService.setIpcamClientInterface(this);
        tvStatus.setText("正在连接...");
        int ret = NativeCaller.StartPPPP(cameraDid, intent.getStringExtra("username"),
                intent.getStringExtra("password"), 1, "");
        if (ret < 0) {
            tvStatus.setText("连接失败");
        }
    }

    @Override
    public void BSMsgNotifyData(String did, int type, int param) {
        if (type != NativeCaller.MSG_NOTIFY_TYPE_PPPP_STATUS || !TextUtils.equals(did, cameraDid)) {
            return;
        }
        switch (param) {
            case NativeCaller.PPPP_STATUS_CONNECTING:
                tvStatus.setText("正在连接...");
                break;
            case NativeCaller.PPPP_STATUS_ON_LINE:
                tvStatus.setText("在线");
                break;
            case NativeCaller.PPPP_STATUS_DEVICE_NOT_ON_LINE:
                tvStatus.setText("设备不在线");
                break;
            case NativeCaller.PPPP_STATUS_WRONG_PWD:
                tvStatus.setText("密码错误");
                break;
            default:
                tvStatus.setText("连接失败");
                break;
        }
    }

    @Override
    public void BSSnapshotNotify(String did, byte[] bImage, int len) {
    }

    @Override
    public void callBackUserParams(String did, String user1, String pwd1, String user2, String pwd2, String user3,
                                   String pwd3) {
    }

    @Override
    public void CameraStatus(String did, int status) {
    }

    @Override
    protected void onDestroy() {
        // No status reaches the views once they are unbound.
        BridgeService.setIpcamClientInterface(null);
        NativeCaller.StopPPPP(cameraDid);
        super.onDestroy();
    }
}
