/*
 * Shows a dialog that cannot be cancelled and leaves the choice to the user. One button calls
 * IMLoginHelper's login; the other calls PrefserHelper.clearPrefser and restarts the app from its
 * launch entry in a new task. In both cases the activity finishes after the action, so nothing of
 * it remains on screen.
 */
package com.calvalio.kuangkuang.im;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.calvalio.kuangkuang.data.PrefserHelper;

/**
 * 账号在其他设备登录、被挤下线时的提示：重新登录，或退出登录回到应用的起始页
 */
public class ForceOfflineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) stops the back key and outside taps from dismissing the dialog, so
        // the screen ends only through one of the two buttons.
        new AlertDialog.Builder(this)
                .setTitle("下线通知")
                .setMessage("您的账号已在其他设备登录，如非本人操作，请尽快修改密码")
                .setCancelable(false)
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IMLoginHelper.getInstance().login();
                        finish();
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PrefserHelper.clearPrefser();
                        // getLaunchIntentForPackage returns null when the package has no launcher
                        // activity. In that case only finish runs.
                        Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
                        if (start != null) {
                            // NEW_TASK together with CLEAR_TASK removes the activities already in
                            // the target task, so back cannot return to screens opened before the
                            // reset.
                            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(start);
                        }
                        finish();
                    }
                })
                .show();
    }
}
