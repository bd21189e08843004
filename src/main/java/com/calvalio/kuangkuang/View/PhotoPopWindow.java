/*
 * Shows a full-screen popup with three option buttons, anchored to the bottom of a parent view.
 * Each button reports TOP_OPTION, CENTRE_OPTION or BOTTOM_OPTION to a caller-supplied listener and
 * then dismisses the popup. Releasing a touch above the ll_top area also dismisses it, and opening
 * the popup asks a second listener to dim the background to 0.7.
 */
package com.calvalio.kuangkuang.View;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calvalio.kuangkuang.R;

public class PhotoPopWindow extends PopupWindow implements View.OnClickListener {
    private PhotoPopupListener mBottomPopupListener;
    private PhptoPopBgAlphaListener mbgAlphaListener;
    private Context mContext;

    /**
     * Option codes passed to PhotoPopupListener.onPopupClick.
     */
    public static final int TOP_OPTION = 1;
    public static final int CENTRE_OPTION = 2;
    public static final int BOTTOM_OPTION = 3;

    /**
     * Both listeners are called without null checks, in onClick and in openPopup, so both must be
     * non-null.
     */
    public static PhotoPopWindow getInstance(Context context, PhotoPopupListener listener, PhptoPopBgAlphaListener bgListener) {
        PhotoPopWindow popWindow = new PhotoPopWindow(context, listener, bgListener);
        return popWindow;
    }

    private PhotoPopWindow(Context context) {
        super(context);
    }

    /**
     * Only stores the listeners and context; no content exists until openPopup inflates it.
     */
    private PhotoPopWindow(Context context, PhotoPopupListener listener, PhptoPopBgAlphaListener bgAlphaListener) {
        this.mBottomPopupListener = listener;
        this.mbgAlphaListener = bgAlphaListener;
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other id are ignored and leave the popup open.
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
        }
    }

    /**
     * Replaced with a fresh inflation on each openPopup call.
     */
    private View view;
    public void openPopup(View parent) {
        view = LayoutInflater.from(mContext).inflate(R.layout.photo_layout_bottom_popup, null);
        view.findViewById(R.id.btn_open_top).setOnClickListener(this);
        view.findViewById(R.id.btn_open_centre).setOnClickListener(this);
        view.findViewById(R.id.btn_bottom).setOnClickListener(this);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // height is the top edge of ll_top in the content's coordinates. With that edge at
                // 900, a release at y 400 dismisses the popup, but a release at y 1000 does not.
                int height = view.findViewById(R.id.ll_top).getTop();
                int y= (int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content itself, while the buttons
                // still get their own clicks.
                return true;
            }
        });

        /** 设置弹窗外部可点击 */
        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        // Runs before showAtLocation, so the caller can dim its window while the popup appears.
        mbgAlphaListener.onPopshow(0.7f);
        this.setBackgroundDrawable(new ColorDrawable(0xf6f6f6));
        this.setAnimationStyle(R.style.photo_popwindow);
        // With match-parent width and height and zero offsets, the popup covers the parent's
        // window.
        this.showAtLocation(parent, Gravity.BOTTOM,0, 0);
    }

    public interface PhotoPopupListener {
        void onPopupClick(int option);
    }
    public interface PhptoPopBgAlphaListener{
        void onPopshow(float alpha);
    }
}
