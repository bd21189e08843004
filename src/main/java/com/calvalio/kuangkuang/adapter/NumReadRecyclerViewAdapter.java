/*
 * Alternates text rows on even positions and image rows on odd ones, filling each with the title
 * at that index of the array. A single optional listener, set before binding, receives click and
 * long-click events carrying the row's current layout position.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;

public class NumReadRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private Context context;
    private String[] titles;
    private PopupWindow popupWindow;
    private LayoutInflater mLayoutInflater;

    public NumReadRecyclerViewAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
        mLayoutInflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Even positions map to the text layout through ITEM_TYPE_TEXT's ordinal 1, odd positions
        // to the image layout through 0; any other type returns null.
        if (viewType == ITEM_TYPE.ITEM_TYPE_TEXT.ordinal()){
            return new TextViewHolder(mLayoutInflater.inflate(R.layout.item_read_text,parent,false));
        }else if (viewType == ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal()){
            return new ImageViewHolder(mLayoutInflater.inflate(R.layout.item_read_image,parent,false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Text rows get a fixed elapsed-time label plus the title; image rows get only the title.
        // Indexing relies on position staying below titles.length, the count getItemCount reports.
        if (holder instanceof TextViewHolder){
            ((TextViewHolder) holder).tv_current_time.setText("40分钟前");
            ((TextViewHolder) holder).tv_title.setText(titles[position]);
        }else if (holder instanceof ImageViewHolder){
            ((ImageViewHolder) holder).tv_image_title.setText(titles[position]);
        }
        // Listeners are attached only when a callback is already set at bind time; setting one
        // later reaches rows only once they are bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind, so it
                    // follows later moves of the row.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so the ordinary click
                    // listener can also fire when the finger lifts.
                    return false;
                }
            });
        }
    }

    private ImageView iv_tencent;//qq分享
    private ImageView iv_weichart;//微信分享
    private ImageView iv_weibo;//分享微博
    private TextView tv_share;//分享按钮

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.length;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    /**
     * The callback is typed as ProductionUnStartRecyclerViewAdapter's listener interface, so
     * callers of the setter pass that type rather than the interface declared above.
     */
    private ProductionUnStartRecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(ProductionUnStartRecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public static class TextViewHolder extends RecyclerView.ViewHolder{
        private final ImageView iv_icon;
        private final TextView tv_current_time;
        private final TextView tv_manufacture;
        private final TextView tv_title;
        private final TextView tv_brief;

        public TextViewHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.icon);
            tv_current_time = (TextView) itemView.findViewById(R.id.tv_current_time);
            tv_manufacture = (TextView) itemView.findViewById(R.id.tv_manufacture);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_brief = (TextView) itemView.findViewById(R.id.tv_brief);
        }
    }
    public static class ImageViewHolder extends RecyclerView.ViewHolder{
        private final TextView tv_image_title;
        private final ImageView iv_news_image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            tv_image_title = (TextView) itemView.findViewById(R.id.tv_image_title);
            iv_news_image = (ImageView) itemView.findViewById(R.id.iv_news_image);
        }
    }
    /**
     * Reordering these constants changes their ordinals and so which layout even and odd rows
     * receive.
     */
    public enum ITEM_TYPE{
        //图片类型，文本类型
        ITEM_TYPE_IMAGE,ITEM_TYPE_TEXT
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 is a text row, position 1 an image row.
        return position % 2 == 0 ? ITEM_TYPE.ITEM_TYPE_TEXT.ordinal() :ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal();
    }
}
