/*
 * A full-screen popup shown at the bottom of a view, offering three options; clicking one reports
 * TOP_OPTION, CENTRE_OPTION or BOTTOM_OPTION to the PhotoPopupListener and closes the popup.
 * Outside code gets instances from getInstance, which stores the context and both listeners;
 * openPopup must then be called to inflate the layout, wire the buttons and show it. A touch
 * released above the options panel also dismisses it, and opening it asks the alpha listener to
 * dim the background to 0.7.
 */
package com.calvalio.kuangkuang.common.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.calvalio.kuangkuang.R;

/**
 * PopupWindow选择相机拍照
 */
public class PhotoPopWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    public static final int TOP_OPTION = 1;
    public static final int CENTRE_OPTION = 2;
    public static final int BOTTOM_OPTION = 3;

    /**
     * 底部弹出的布局
     */
    private View view;

    /**
     * 弹出popWindow后改变背景的透明度
     */
    private PhptoPopBgAlphaListener mbgAlphaListener;

    private PhotoPopupListener mBottomPopupListener;

    /**
     * Each call builds a new window; no instance is shared.
     */
    public static PhotoPopWindow getInstance(Context context, PhotoPopupListener bottomPopupListener, PhptoPopBgAlphaListener bgAlphaListener) {
        PhotoPopWindow photoPopWindow = new PhotoPopWindow(context, bottomPopupListener, bgAlphaListener);
        return photoPopWindow;
    }

    private PhotoPopWindow(Context context) {
        super(context);
    }

    /**
     * Uses the no-argument PopupWindow constructor; content, size and background are set later in
     * openPopup.
     */
    private PhotoPopWindow(Context context, PhotoPopupListener bottomPopupListener, PhptoPopBgAlphaListener bgAlphaListener) {
        mBottomPopupListener = bottomPopupListener;
        mbgAlphaListener = bgAlphaListener;
        mContext = context;

    }

    /**
     * 弹出popWindow后改变背景的透明度
     */
    public interface PhptoPopBgAlphaListener {
        void onPopshow(float alpha);
    }

    /**
     * 选项点击事件回调
     */
    public interface PhotoPopupListener {
        void onPopupClick(int option);
    }

    @Override
    public void onClick(View v) {
        // Buttons reach here only after openPopup has made this their listener; the callback runs
        // before dismiss, so the listener sees the popup still showing.
        switch (v.getId()) {
            case R.id.btn_open_top:
                mBottomPopupListener.onPopupClick(TOP_OPTION);
                dismiss();
                break;
            case R.id.btn_open_centre:
                mBottomPopupListener.onPopupClick(CENTRE_OPTION);
                dismiss();
                break;
            case R.id.btn_bottom:
                mBottomPopupListener.onPopupClick(BOTTOM_OPTION);
                dismiss();
                break;
            default:
                break;
        }
    }

    public void openPopup(View v) {
        // Inflates a fresh layout on every call, so content and listeners are rewired each time
        // the popup opens.
        View mview = LayoutInflater.from(mContext).inflate(R.layout.photo_layout_bottom_popup, null);

        view = mview;
        // 获取layout文件中点击事件的显示控件
        View topBtn = view.findViewById(R.id.btn_open_top);
        View centreBtn = view.findViewById(R.id.btn_open_centre);
        View bottomBtn = view.findViewById(R.id.btn_bottom);
        // 设置layout文件中各个显示控件的点击事件监听
        topBtn.setOnClickListener(this);
        centreBtn.setOnClickListener(this);
        bottomBtn.setOnClickListener(this);

        // 点击选项区域上方时关闭弹窗
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses only on ACTION_UP above ll_top's top edge: with that edge at 900 px, a
                // release at y 400 closes the popup and a release at y 950 does not.
                int height = view.findViewById(R.id.ll_top).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the background, including ACTION_DOWN,
                // which keeps the later ACTION_UP coming to this listener.
                return true;
            }

        });


        /**-------------------弹出框设置---------------------------------*/
        this.setOutsideTouchable(true);

        // 设置PopupWindow的View
        this.setContentView(view);
        // 设置PopupWindow的宽和高
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow不获取焦点
        this.setFocusable(false);
        this.setOutsideTouchable(true);

        // Dims the caller's background before showing; this class sets no dismiss listener, so
        // undoing the dim is up to the caller.
        mbgAlphaListener.onPopshow(0.7f);

        // 设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0xf6f6f6);
        this.setBackgroundDrawable(dw);
        // 设置popWindow的显示和消失动画
        this.setAnimationStyle(R.style.photo_popwindow);
        // 在底部显示

        this.showAtLocation(v,
                Gravity.BOTTOM, 0, 0);


    }
}
