/*
 * Runs the first-launch guide: three full-screen images in a ViewPager, with a button that opens
 * LoginActivity and appears only on the last page. onOthersInit builds the pages from guideImages
 * and hands them to ImageAdapter, using the bound viewPager and button fields. The guide is marked
 * as seen in onPause by writing "new_user" as true. SplashPresenter.checkFirstLogin reads that
 * flag and opens this screen only while it is false or absent.
 */
package com.calvalio.kuangkuang.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.auth.LoginActivity;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.work.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class GuideActivity extends BaseActivity {
    /**
     * Page order follows this array, so index 2 is the last page; onPageSelected relies on there
     * being exactly three entries.
     */
    private static int[] guideImages = {
            R.drawable.guide_a,
            R.drawable.guide_b,
            R.drawable.guide_c
    };
    @BindView(R.id.view_pager)
    ViewPager        viewPager;
    @BindView(R.id.ci_splash)
    CircleIndicator  ciSplash;
    @BindView(R.id.button)
    Button            button;
    private ImageAdapter    adapter;
    private List<ImageView> imageViewList = new ArrayList<>();
    boolean isAutoRun = true;//是否自动循环，全局标志位

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_view);
    }

    /**
     * Only the button is bound to this handler, so the default branch is never reached from the
     * shown bindings.
     */
    @OnClick(R.id.button)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.button:
                openPage(LoginActivity.class,true);
                break;
            default:
                break;
        }
    }

    /**
     * Every page uses FIT_XY, so each image is stretched to fill the pager and its aspect ratio is
     * ignored.
     */
    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        ImageView imageView1 = new ImageView(this);
        imageView1.setImageResource(guideImages[0]);
        imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
        imageViewList.add(imageView1);

        ImageView imageView2 = new ImageView(this);
        imageView2.setImageResource(guideImages[1]);
        imageViewList.add(imageView2);
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);

        ImageView imageView3 = new ImageView(this);
        imageView3.setImageResource(guideImages[2]);
        imageViewList.add(imageView3);
        imageView3.setScaleType(ImageView.ScaleType.FIT_XY);

        adapter = new ImageAdapter(imageViewList);
        viewPager.setAdapter(adapter);
        ciSplash.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
             // Position 2 is the third and last page, so login can be reached only after swiping
             // to the end; swiping back from page 2 to page 1 hides the button again.
             if (position==2){
                 button.setVisibility(View.VISIBLE);
             }else{
                 button.setVisibility(View.GONE);
             }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, including the one when the button leaves for login, so any
        // exit from the guide counts as having seen it.
        SPUtils.getInstance().put("new_user",true);
    }
}
