/*
 * Launch screen that decides where the app starts. On every create it hides the system bars and
 * hides them again whenever they reappear. When the stored first_open flag is false, it goes
 * straight to SplashActivity. Otherwise it shows a remote image and, after 1.5 seconds, opens
 * MainActivity if login_success is set or LoginaActivity if not.
 */
package com.calvalio.kuangkuang;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvalio.kuangkuang.util.SPUtils;

/**
 * 程序启动界面
 */

public class GuideActivity extends Activity {

    @BindView(R.id.iv_publicity)
    ImageView ivPublicity;
    /**
     * Static, so it is replaced on each onCreate; the visibility listener reads it at callback
     * time and uses the newest instance.
     */
    private static Handler sHandler;
    SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*Hide the system bars, and hide them again whenever they become visible*/
        sHandler = new Handler();
        sHandler.post(mHideRunnable);

        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Re-applies the hiding flags through the main thread's queue each time the bars'
                // visibility changes.
                sHandler.post(mHideRunnable);
            }
        });


        boolean isFirstOpen = SPUtils.getBoolean(this, "first_open");
        // In this branch no layout is set and ButterKnife is never bound, so ivPublicity stays
        // null and nothing here touches it.
        if (!isFirstOpen) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        } else {
            setContentView(R.layout.activity_guide);
            ButterKnife.bind(this);
            // Glide loads the image asynchronously and first shows a copy at 20 percent size. It
            // caches both the source and the transformed result on disk and scales the image to
            // fit inside the view.
            String picUrl = "https://storage.example/mes/fileUpload/pdf2PngUpload/splash.jpg";
            //通过Glide加载图片
            Glide.with(this)
                    .asBitmap()
                    .load(picUrl)
                    .thumbnail(0.2f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(ivPublicity);
            boolean isLogin = SPUtils.getBoolean(this, "login_success");
            // Both branches wait 1500 ms before leaving, and each target method finishes this
            // activity so Back does not return to it.
            if (isLogin) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enterMain();
                    }
                }, 1500);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enterHomeActivity();
                    }
                }, 1500);
            }
        }
    }

    Runnable mHideRunnable = new Runnable() {


        @Override
        public void run() {
            int flags;
            // SYSTEM_UI_FLAG_IMMERSIVE exists only from KitKat; older releases can only hide the
            // navigation bar, which comes back on the next touch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                flags = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            else
                flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    };


    private void enterMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void enterHomeActivity() {
        Intent intent = new Intent(this, LoginaActivity.class);
        startActivity(intent);
        finish();
    }
}
