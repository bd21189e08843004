/*
 * A RecyclerView adapter for the selected contacts, showing each contact's display name and
 * avatar. The list belongs to the caller and is read directly. Rows with no avatar URL get the
 * default avatar image, and the rest are loaded with Glide.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.data.model.ContactBean;

import java.util.List;

/**
 * 已选的工单相关人员：头像与显示名。列表由调用方持有，改动后通知本 adapter。
 */
public class ContactsCheckedListAdapter extends RecyclerView.Adapter<ContactsCheckedListAdapter.MyHolder> {

    private Context context;
    /**
     * Shared with the caller; a null list counts as zero rows.
     */
    private List<ContactBean> mList;

    public ContactsCheckedListAdapter(Context context, List<ContactBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contacts_checked_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ContactBean contact = mList.get(position);
        // Called getDisplayname, with a lower-case n, in ContactBean.
        holder.tvName.setText(contact.getDisplayname());
        String headIcon = contact.getHeadIcon();
        // Null and "" both count as no avatar, so no Glide request starts for them.
        if (TextUtils.isEmpty(headIcon)) {
            holder.ivIcon.setImageResource(R.drawable.avatar_friend_default);
        } else {
            // The default avatar shows while the image loads.
            GlideApp.with(context).load(headIcon).placeholder(R.drawable.avatar_friend_default).into(holder.ivIcon);
        }
    }

    @Override
    public int getItemCount() {
        // The null check means the adapter can be created before the caller's list exists.
        return mList == null ? 0 : mList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;

        MyHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_dispaly_name);
        }
    }
}
