/*
 * Inflates a layout whose image spins forever at a constant speed, starting as soon as the view is
 * created, and binds the views with ButterKnife. onResume restarts the same animation object,
 * which relies on onCreateView having built it first. onDestroyView releases the bindings through
 * the stored Unbinder.
 */
package com.calvalio.kuangkuang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import butterknife.Unbinder;

import com.calvalio.kuangkuang.R;

public class WifiAnimFragment extends Fragment{

    @BindView(R.id.iv_anim)
    ImageView ivAnim;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_sending)
    TextView tvSending;
    @BindView(R.id.tv_tryAgain)
    TextView tvTryAgain;

    /**
     * Built once in onCreateView and reused by onResume, which the fragment lifecycle always calls
     * after onCreateView, so the field is set by then.
     */
    private RotateAnimation rotateAnimation;
    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = View.inflate(getActivity(),R.layout.wifi_anim_fragment_layout,null);
        // Kept so onDestroyView can null the bound view fields once the layout goes away.
        unbinder = ButterKnife.bind(this,layout);
        // 刚进来就开始转圈动画
        rotateAnimation = new RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        // The two 0.5f pivots relative to the image itself put the axis at its centre; with a
        // linear interpolator each 2000 ms pass covers 360 degrees evenly, so the spin runs at 180
        // degrees per second.
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);  //设置动画是匀速转动
        rotateAnimation.setDuration(2000);  //转动时间长度
        rotateAnimation.setFillAfter(true); //在最后图片停留
        rotateAnimation.setStartOffset(10);  //执行前的等待时间
        rotateAnimation.setRepeatCount(-1);   //ImageView需要无限循环播放。
        rotateAnimation.setRepeatMode(-1);
        if (rotateAnimation != null){
            ivAnim.startAnimation(rotateAnimation);
        }
        return layout;
    }

    private void getBooleanTag() {
        Bundle bundle = getArguments();
        if (bundle != null){
            Boolean isok = bundle.getBoolean("isok");
            if (isok){
                try {
                    ivAnim.clearAnimation();
                   tvSending.setText("Ok");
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
        // Calling startAnimation again restarts the rotation from 0 degrees, so after the view is
        // created and resumed the spin simply begins again.
        ivAnim.startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the field back to null after unbinding keeps a later call from unbinding twice,
        // which the binding class rejects with an IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
