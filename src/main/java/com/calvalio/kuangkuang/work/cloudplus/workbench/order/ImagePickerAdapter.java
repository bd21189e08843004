/*
 * Shows the picked images as a grid backed by the caller's list, and adds one extra add cell while
 * the count is below maxImgCount. getItemCount decides whether that extra cell exists.
 * onBindViewHolder loads an image file for positions inside the list and the add icon for the
 * position just past it. A click reports either the image index or IMAGE_ITEM_ADD to the single
 * registered listener, and setImages swaps the list and redraws every cell.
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
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.List;

/**
 * 工单图片的九宫格：已选图片，未满 maxImgCount 张时末尾多一个"添加"格。
 * 点"添加"格回调的 position 为 -1，点图片为其下标。列表由调用方持有。
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    /**
     * Sent in place of a position when the add cell is clicked; real image indices start at 0, so
     * -1 never stands for an image.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private Context context;
    private List<ImageItem> mData;
    private int maxImgCount;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.context = context;
        this.mData = data;
        this.maxImgCount = maxImgCount;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the passed list itself, not a copy, and redraws every cell because the add cell may
     * appear or vanish with the new size.
     */
    public void setImages(List<ImageItem> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // With maxImgCount 9, three images give four cells with the add cell last, while nine or
        // more images give exactly mData.size() cells and no add cell.
        return mData.size() < maxImgCount ? mData.size() + 1 : mData.size();
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_image, parent, false);
        return new SelectedPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectedPicViewHolder holder, int position) {
        if (position < mData.size()) {
            // The scale type is set again on every bind because a recycled add cell leaves it at
            // CENTER.
            holder.ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideApp.with(context).load(new File(mData.get(position).path)).centerCrop().into(holder.ivImg);
        } else {
            // Clearing the view in Glide cancels a load still pending from an earlier image bind,
            // so it cannot overwrite the add icon.
            GlideApp.with(context).clear(holder.ivImg);
            holder.ivImg.setScaleType(ImageView.ScaleType.CENTER);
            holder.ivImg.setImageResource(android.R.drawable.ic_input_add);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // right after items shift without a rebind.
                    int pos = holder.getAdapterPosition();
                    listener.onItemClick(v, pos < mData.size() ? pos : IMAGE_ITEM_ADD);
                }
            }
        });
    }

    static class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImg;

        SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }
}
