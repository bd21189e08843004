/*
 * A RecyclerView adapter showing a row of images from a list of URLs, each loaded with Glide and
 * cropped to fill its view. Taps and long presses on an item go to one optional listener with the
 * item's current position. The listener can be set or replaced at any time, because each click
 * reads the field when it happens.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.module.GlideApp;

import java.util.List;

/**
 * 工单详情的描述图片（网址列表），点一张交给监听者（放大显示）
 */
public class DetailImageAdapter extends RecyclerView.Adapter<DetailImageAdapter.MyHolder> {

    private Context context;
    private List<String> mList;
    /**
     * May stay null; every click checks for null first, so clicks are ignored until a listener is
     * set.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public DetailImageAdapter(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_image, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // centerCrop fills the view and cuts off whatever does not fit, so the image is not
        // distorted.
        GlideApp.with(context).load(mList.get(position)).centerCrop().into(holder.ivImg);
        // A new listener is attached on every bind. It replaces the one left from the row's
        // previous use when the row is recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // getLayoutPosition is read at click time, so the position is right even after
                    // items shift; the bind-time position could be out of date by then.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                }
                // Returning false leaves the long press unconsumed, so the view may still deliver
                // a normal click or context menu afterwards.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImg;

        MyHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }
}
