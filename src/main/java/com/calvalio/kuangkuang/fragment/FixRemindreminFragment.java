/*
 * Shows a repair-reminder panel. setValue writes two fixed counts into its labels, and setListener
 * makes the fragment the click listener for two rows and two images, whose clicks reach onClick.
 */
package com.calvalio.kuangkuang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;

public class FixRemindreminFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.tv_unusual)
    TextView tvUnusual;
    @BindView(R.id.tv_remaind)
    TextView tvRemaind;
    @BindView(R.id.ll_kuangmi)
    LinearLayout llKuangmi;
    @BindView(R.id.tv_mi)
    TextView tvMi;
    @BindView(R.id.ll_zhi)
    LinearLayout llZhi;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.iv_in)
    ImageView ivIn;
    @BindView(R.id.iv_next)
    ImageView ivNext;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_fix_remind_layout, container, false);
        ButterKnife.bind(this, layout);
        setListener();
        setValue();
        return layout;
    }

    /**
     * The counts are literal text written on each view creation, so they stay the same until the
     * view is rebuilt.
     */
    private void setValue() {
        tvRemaind.setText("20");
        tvUnusual.setText("25");
    }

    /**
     * Must run after ButterKnife.bind, because the listeners are set on bound views.
     */
    private void setListener() {
        llKuangmi.setOnClickListener(this);
        llZhi.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivIn.setOnClickListener(this);
    }

    /**
     * Dispatches by view id across the four views registered in setListener; no case performs an
     * action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_kuangmi:
                break;
            case R.id.ll_zhi:
                break;
            case R.id.iv_in:
                break;
            case R.id.iv_next:
                break;
        }
    }
}
