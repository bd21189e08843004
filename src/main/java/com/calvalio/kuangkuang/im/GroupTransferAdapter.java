/*
 * Shows group members as rows with an avatar, a name and a check box, and lets the user pick at
 * most one of them. Tapping a row stores its position as the single selection, redraws every row
 * so only that box stays checked, then tells the optional click listener. getSelectedMember turns
 * the stored position back into the member's identity, and setData replaces the list and drops the
 * selection.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * 转让群主：群成员列表，单选
 */
public class GroupTransferAdapter extends RecyclerView.Adapter<GroupTransferAdapter.ViewHolder> {

    private final Context mContext;
    private List<GroupMemberProfile> mData = new ArrayList<>();
    // 选中的位置，-1 表示未选
    private int mSelectedPosition = -1;
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public GroupTransferAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    /**
     * 换成新的成员列表，清除选择
     */
    public void setData(List<GroupMemberProfile> data) {
        // A null list becomes empty, so getItemCount and the bounds check in getSelectedMember
        // never see null. A non-null list is kept as passed, not copied. No notify call happens
        // here, so the caller refreshes the view.
        mData = data == null ? new ArrayList<GroupMemberProfile>() : data;
        mSelectedPosition = -1;
    }

    /**
     * 选中成员的 id，未选时为 null
     */
    public String getSelectedMember() {
        // Covers both the -1 "nothing chosen" value and a position past the end. For example, with
        // 3 members and position 1 it returns the identity of the second member.
        if (mSelectedPosition < 0 || mSelectedPosition >= mData.size()) {
            return null;
        }
        return mData.get(mSelectedPosition).getIdentity();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_contacts_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GroupMemberProfile member = mData.get(position);
        holder.name.setText(member.getName());
        GlideApp.with(mContext)
                .load(member.getAvatarUrl())
                .placeholder(R.drawable.avatar_friend_default)
                .into(holder.avatar);
        holder.selected.setChecked(position == mSelectedPosition);
        // 勾选框只显示选择，点击交给整行
        holder.selected.setClickable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of capturing the bind-time one, since a
                // row can be reused or moved. NO_POSITION means the row is being removed or laid
                // out.
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                mSelectedPosition = clicked;
                // Rebinds every row so the previously checked box is unchecked. The listener runs
                // after the selection is stored, so getSelectedMember already returns the new
                // member inside it.
                notifyDataSetChanged();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView name;
        CheckBox selected;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.avatar);
            name = (TextView) itemView.findViewById(R.id.name);
            selected = (CheckBox) itemView.findViewById(R.id.selected);
        }
    }
}
