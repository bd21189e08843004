/*
 * Shows a full-screen, five-page introduction before login. onCreate hides the system bars and
 * inflates five page layouts, each with a Glide-loaded image. It hands them to SplashAdapter, and
 * a CircleIndicator follows the pager. The button on the last page opens LoginaActivity and
 * finishes. mHideRunnable hides the bars again after each system UI visibility change. onPause
 * stores first_open as true and finishes, so leaving this screen in any way ends it.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvalio.kuangkuang.adapter.SplashAdapter;
import com.calvalio.kuangkuang.util.SPUtils;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.vp_splash)
    ViewPager vpSplash;
    @BindView(R.id.ci_splash)
    CircleIndicator ciSplash;
    @BindView(R.id.bt_sure)
    Button btSure;
    private ArrayList<View> pageViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Posting to a main-thread Handler delays the hide until onCreate has returned and the
        // window is set up.
        final Handler sHandler = new Handler();
        sHandler.post(mHideRunnable);

        final View decorView = getWindow().getDecorView();
        // Runs on every change to the system bars' visibility and posts mHideRunnable again, so
        // bars the user brings back get hidden once more.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                sHandler.post(mHideRunnable);
            }
        });

        // Applied at once, before the layout is set, so the first frame is already full-screen.
        int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN; 				//全屏

        decorView.setSystemUiVisibility(uiFlags);

        setContentView(R.layout.activity_splash_layout);
        ButterKnife.bind(this);

        LayoutInflater layoutInflater = getLayoutInflater();
        pageViews = new ArrayList<>();

        View view01 = layoutInflater.inflate(R.layout.splash_viewpager01, null);
        ImageView iv1 = (ImageView) view01.findViewById(R.id.iv_page1);
        Glide.with(this).load(R.drawable.navpager_a).into(iv1);
        pageViews.add(view01);

        View view02 = layoutInflater.inflate(R.layout.splash_viewpager02, null);
        ImageView iv2 = (ImageView) view02.findViewById(R.id.iv_page2);
        Glide.with(this).load(R.drawable.navpager_b).into(iv2);
        pageViews.add(view02);

        View view03 = layoutInflater.inflate(R.layout.splash_viewpager03, null);
        ImageView iv3 = (ImageView) view03.findViewById(R.id.iv_page3);
        Glide.with(this).load(R.drawable.navpager_c).into(iv3);
        pageViews.add(view03);

        View view04 = layoutInflater.inflate(R.layout.splash_viewpager04, null);
        ImageView iv4 = (ImageView) view04.findViewById(R.id.iv_page4);
        Glide.with(this).load(R.drawable.navpager_d).into(iv4);
        pageViews.add(view04);

        View view05 = layoutInflater.inflate(R.layout.splash_viewpager05, null);
        ImageView iv5 = (ImageView) view05.findViewById(R.id.iv_page5);
        // The button is looked up inside view05 because each page is inflated on its own, apart
        // from the activity layout that ButterKnife bound.
        Button btn = (Button) view05.findViewById(R.id.bt_sure);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(),LoginaActivity.class);
                startActivity(intent);
                // finish takes the splash off the back stack, so Back from login does not return
                // here.
                finish();
            }
        });
        Glide.with(this).load(R.drawable.navpager_e).into(iv5);
        pageViews.add(view05);

        SplashAdapter splashAdapter = new SplashAdapter(pageViews);
        vpSplash.setAdapter(splashAdapter);
        // The indicator is attached after setAdapter, because it reads the page count from the
        // pager's adapter.
        ciSplash.setViewPager(vpSplash);
        vpSplash.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            int flag;
            // SYSTEM_UI_FLAG_IMMERSIVE exists from API 19. Older versions only hide the navigation
            // bar, which a touch brings back.
            if (Build.VERSION.SDK_INT >= 19) {
                flag = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            } else {
                flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            getWindow().getDecorView().setSystemUiVisibility(flag);

        }
    };

    private void initViewPager() {
        // Each page's key object is its own view, so isViewFromObject is an identity check.
        // instantiateItem and destroyItem add and remove those same views. pageViews must be
        // filled before the adapter is used.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(pageViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }
        };
        vpSplash.setAdapter(adapter);
        ciSplash.setViewPager(vpSplash);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // onPause runs whenever this screen is covered or the app goes to the background,
        // including after the last-page button starts login. Each time, the flag is saved and the
        // activity ends.
        SPUtils.putBoolean(this,"first_open",true);
        finish();
    }
}
