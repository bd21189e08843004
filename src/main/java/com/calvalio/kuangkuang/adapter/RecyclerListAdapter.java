/*
 * Shows a list of strings as tag items inflated from item_channel that can be added, deleted,
 * dragged or swiped away. It implements ItemTouchHelperAdapter so a touch helper can call
 * onItemMove and onItemDismiss. Every change edits the caller's list in place and then sends the
 * matching fine-grained notify call, which keeps the RecyclerView's positions in step with the
 * list.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.camera.ItemTouchHelperAdapter;
import com.calvalio.kuangkuang.camera.ItemTouchHelperViewHolder;
import com.calvalio.kuangkuang.camera.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerListAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * This is the caller's list itself, so insertions, removals and swaps made here are visible to
     * the caller.
     */
    private final List<String> mItems;

    private final OnStartDragListener mDragStartListener;

    /**
     * While true, the delete icon is hidden. setFlag changes it without notifying, so the new
     * value shows only on the next bind.
     */
    private boolean flag = true;

    public RecyclerListAdapter(Context context, OnStartDragListener dragStartListener, List<String> data, boolean flag) {
        mDragStartListener = dragStartListener;
        mItems = data;
        this.flag = flag;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_channel, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    public void addItem(String data, int position) {
        // position must be between 0 and the current size, otherwise List.add throws
        // IndexOutOfBoundsException. notifyItemInserted then shifts the rows after it.
        mItems.add(position, data);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        holder.textView.setText(mItems.get(position));
        if (!flag && position != mItems.size()) {
            holder.iv_del.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the item's layout does not
            // change when flag toggles.
            holder.iv_del.setVisibility(View.INVISIBLE);
        }

        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the bound position goes stale after earlier removals
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder is already removed or not laid out, so the tap is
                // ignored instead of removing a wrong index.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mItems.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                }
            }
        });
    }

    @Override
    public void onItemDismiss(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries rather than shifting the ones between them. For adjacent
        // positions, as in a one-step drag, the two approaches give the same result. Returning
        // true tells the caller the move was made.
        Collections.swap(mItems, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView textView;
        private final ImageView iv_del;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_tag);
            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
        }

        @Override
        public void onItemSelected() {
            // Changes the row background while the touch helper holds it, and onItemClear sets it
            // back to 0 on release.
            itemView.setBackgroundColor(0xfff2f2f2);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

}
