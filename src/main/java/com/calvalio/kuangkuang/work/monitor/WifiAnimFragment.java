/*
 * Shows an image that rotates endlessly, with a status text and a retry text, while Wi-Fi details
 * are sent. The rotation is built once in onCreateView and started again in onResume.
 * getBooleanTag reads an isok flag from the arguments and, when it is true, stops the rotation and
 * shows Ok.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;

public class WifiAnimFragment extends BaseFragment {

    @BindView(R.id.iv_anim)
    ImageView ivAnim;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_sending)
    TextView tvSending;
    @BindView(R.id.tv_tryAgain)
    TextView tvTryAgain;
    private RotateAnimation rotateAnimation;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = View.inflate(getActivity(), R.layout.wifi_anim_fragment_layout, null);
        ButterKnife.bind(this, layout);

        // Pivots of 0.5 relative to the view itself turn the image about its own centre, one full
        // turn every 2000 ms at constant speed.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);//设置插补器
        rotateAnimation.setDuration(2000);//设置动画持续周期
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(10);//执行前的等待时间
        rotateAnimation.setRepeatCount(-1);//重复次数， 如果是-1，则无限循环
        rotateAnimation.setRepeatMode(-1);
        if (rotateAnimation != null) {
            ivAnim.startAnimation(rotateAnimation);//给imageView添加动画
        }
        return layout;
    }


    private void getBooleanTag() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Boolean isok = bundle.getBoolean("isok");
            // A missing key reads as false, so the rotation stops only when isok was stored as
            // true.
            if (isok) {
                try {
                    ivAnim.clearAnimation();
                    tvSending.setText("Ok");
                    // After the text changes, the calling thread waits two seconds before it
                    // returns.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting the rotation here resumes it each time the fragment comes back to the
        // foreground.
        ivAnim.startAnimation(rotateAnimation);//给imageView添加动画

    }
}
