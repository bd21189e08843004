/*
 * Builds a list where even positions use the text item layout and odd positions the image item
 * layout, and binding only hooks each row's share icon to a popup. share() inflates a fresh share
 * panel into a new PopupWindow, stores that panel's icon views in adapter fields, and registers
 * the adapter itself as their click listener. onClick then toggles the icons of whichever panel
 * was shown last, using three flags shared by the whole adapter.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;

/**
 * Implements View.OnClickListener so the same adapter instance receives the clicks from the share
 * panel's icons.
 */
public class NewsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private String[] titles;
    private PopupWindow popupWindow;
    private LayoutInflater mLayoutInflater;

    public NewsRecyclerViewAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
        mLayoutInflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an ordinal from getItemViewType: ITEM_TYPE_TEXT is 1 and ITEM_TYPE_IMAGE is
        // 0. The text layout is wrapped in ImageViewHolder and the image layout in TextViewHolder;
        // since both holders expose iv_share and binding uses nothing else, either pairing wires
        // the share click. Any other type returns null.
        if (viewType == ITEM_TYPE.ITEM_TYPE_TEXT.ordinal()){
            return new ImageViewHolder(mLayoutInflater.inflate(R.layout.uc_collect_text_item_layout,parent,false));
        }else if (viewType == ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal()){
            return new TextViewHolder(mLayoutInflater.inflate(R.layout.uc_collect_image_item_layout,parent,false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No title or other text is bound here; each bind replaces the share icon's click
        // listener, so a recycled holder keeps one listener rather than a growing stack.
        if (holder instanceof TextViewHolder){
            ((TextViewHolder) holder).iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(v);
                }
            });
        }else if (holder instanceof ImageViewHolder){
            ((ImageViewHolder) holder).iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(v);
                }
            });
        }
    }

//分享功能
    private ImageView iv_tencent;//qq分享
    private ImageView iv_weichart;//微信分享
    private ImageView iv_weibo;//分享微博
    private TextView tv_share;//分享按钮
    /**
     * Each call builds a new popup and overwrites the popupWindow and icon fields, so earlier
     * popups are no longer reachable from the adapter.
     */
    private void share(View v) {
        View shareView = LayoutInflater.from(context).inflate(R.layout.uc_share_layout,null,false);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(shareView);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int i = manager.getDefaultDisplay().getWidth() - 80;
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A non-null background drawable (here fully transparent, color 0) is what lets
        // PopupWindow react to outside touches on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        // 点击外面的控件也可以使得PopUpWindow dimis
        popupWindow.setOutsideTouchable(true);
        // 不获取焦点
        popupWindow.setFocusable(false);
        //居中显示
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        //这里应该是各种点击事件
        iv_tencent = (ImageView) shareView.findViewById(R.id.iv_tencent);
        iv_weichart = (ImageView) shareView.findViewById(R.id.iv_weichart);
        iv_weibo = (ImageView) shareView.findViewById(R.id.iv_weibo);
        tv_share = (TextView) shareView.findViewById(R.id.tv_share);

        // The icon fields now point at this popup's views, so onClick acts on the newest panel;
        // tv_share also gets this listener, but onClick has no case for its id, so tapping it does
        // nothing here.
        iv_tencent.setOnClickListener(this);//qq的点击监听
        iv_weichart.setOnClickListener(this);//微信的点击监听
        iv_weibo.setOnClickListener(this);//微博的点击监听
        tv_share.setOnClickListener(this);//分享按钮的点击监听
    }
    /**
     * These flags live on the adapter, not on a popup, so they keep their values when a new panel
     * opens, while the new panel starts with the layout's own icons.
     */
    boolean isqqChanged = false;
    boolean iswechartChanged = false;
    boolean isweiboChanged = false;
    @Override
    public void onClick(View v) {
        // Each case flips its flag and swaps the icon. For wechat and weibo the first tap (flag
        // false) shows the _sel image and the next restores the plain one; for qq the first tap
        // sets uc_share_qq and the second uc_share_qq_sel.
        switch (v.getId()){
            case R.id.iv_tencent:
                if (isqqChanged){
                    iv_tencent.setImageResource(R.drawable.uc_share_qq_sel);
                    isqqChanged = false;
                }else{
                    iv_tencent.setImageResource(R.drawable.uc_share_qq);
                    isqqChanged = true;
                }
                break;
            case R.id.iv_weichart:
                if (iswechartChanged){
                    iv_weichart.setImageResource(R.drawable.uc_share_weichart);
                    iswechartChanged = false;
                }else {
                    iv_weichart.setImageResource(R.drawable.uc_share_weichart_sel);
                    iswechartChanged = true;
                }
                break;
            case R.id.iv_weibo:
                if (isweiboChanged){
                    iv_weibo.setImageResource(R.drawable.uc_share_weibo);
                    isweiboChanged = false;
                }else {
                    iv_weibo.setImageResource(R.drawable.uc_share_weibo_sel);
                    isweiboChanged = true;
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows.
        return titles == null ? 0 : titles.length;
    }
    /**
     * Holds the views looked up in whichever layout it was created with; findViewById gives null
     * for any id that layout lacks.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder{
        private final ImageView iv_news_img;
        private final TextView tv_title;
        private final TextView tv_news;
        private final TextView tv_author;
        private final TextView tv_new_date;
        private final ImageView iv_share;
        private final ImageView iv_delte;

        public TextViewHolder(View itemView) {
            super(itemView);
            iv_news_img = (ImageView) itemView.findViewById(R.id.iv_news_img);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_news = (TextView) itemView.findViewById(R.id.tv_news);
            tv_author = (TextView) itemView.findViewById(R.id.tv_author);
            tv_new_date = (TextView) itemView.findViewById(R.id.tv_new_date);
            iv_share = (ImageView) itemView.findViewById(R.id.iv_share);
            iv_delte = (ImageView) itemView.findViewById(R.id.iv_delte);
        }
    }
    public static class ImageViewHolder extends RecyclerView.ViewHolder{
        private final TextView tv_title;
        private final ImageView new_img;
        private final TextView tv_author;
        private final TextView tv_new_date;
        private final ImageView iv_share;
        private final ImageView iv_delte;

        public ImageViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            new_img = (ImageView) itemView.findViewById(R.id.new_img);
            tv_author = (TextView) itemView.findViewById(R.id.tv_author);
            tv_new_date = (TextView) itemView.findViewById(R.id.tv_new_date);
            iv_share = (ImageView) itemView.findViewById(R.id.iv_share);
            iv_delte = (ImageView) itemView.findViewById(R.id.iv_delte);
        }
    }
    /**
     * Order matters: view types are these ordinals, so reordering the constants swaps which layout
     * even and odd rows receive.
     */
    public enum ITEM_TYPE{
        //图片类型，文本类型
        ITEM_TYPE_IMAGE,ITEM_TYPE_TEXT
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 4 is even and gets ITEM_TYPE_TEXT (1); position 3 gets ITEM_TYPE_IMAGE
        // (0).
        return position % 2 == 0 ? ITEM_TYPE.ITEM_TYPE_TEXT.ordinal() :ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal();
    }
}
