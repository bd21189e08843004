/*
 * RecyclerView adapter that shows each contact with a name, an avatar and a checkbox. It tracks
 * checked rows in two parallel lists: checkPositionlist holds row indexes and checkeddata holds
 * the matching ContactBean objects. Binding sets each checkbox from checkPositionlist and then
 * attaches a listener that adds the row to, or removes it from, both lists. The owning activity
 * reads and replaces these lists through the getters and setters for select-all and confirm.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so the caller fills it and calls notifyDataSetChanged to show rows.
     */
    private List<ContactBean> mList;
    private List<Integer> checkPositionlist;
    private List<ContactBean> checkeddata = new ArrayList<>();

    public ContactsListAdapter(Context context, List<ContactBean> mList) {
        this.context = context;
        this.mList = mList;
        checkPositionlist = new ArrayList<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts_layout, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.tvDispalyName.setText(mList.get(position).getDisplayname());
        // The tag stores the row index, which the listener checks against checkPositionlist before
        // adding or removing.
        myHolder.choseSomeone.setTag(new Integer(position));
        String headIcon = mList.get(position).getHeadIcon();
        // A null headIcon loads the icon_chose drawable. Any non-null string, empty or not, is
        // handed to Glide as it is.
        if (headIcon != null) {
            if (!headIcon.startsWith("/") && !TextUtils.equals("", headIcon)) {
                GlideApp.with(context).load(headIcon).into(myHolder.ivIcon);
            } else {
                GlideApp.with(context).load(headIcon).into(myHolder.ivIcon);
            }
        } else {
            GlideApp.with(context).load(R.drawable.icon_chose).into(myHolder.ivIcon);
        }
        // A row shows as checked only when its index is in checkPositionlist. The null branch
        // covers a list set to null through setCheckPositionlist.
        if (checkPositionlist != null) {
            myHolder.choseSomeone.setChecked(checkPositionlist.contains(new Integer(position)));
        } else {
            myHolder.choseSomeone.setChecked(false);
        }
        onChecked(myHolder, position);
    }

    private void onChecked(final MyHolder holder, final int position) {
        holder.choseSomeone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the index captured at bind time, so mList must still hold that row
                // at that index when the box is toggled.
                ContactBean contactsBean = mList.get(position);
                if (isChecked) {
                    // The tag check keeps a row that is already recorded from being added a second
                    // time.
                    if (!(checkPositionlist.contains(holder.choseSomeone.getTag()))) {
                        checkeddata.add(contactsBean);
                        checkPositionlist.add(new Integer(position));
                    }
                } else {
                    if (checkPositionlist.contains(holder.choseSomeone.getTag())) {
                        checkeddata.remove(contactsBean);
                        // Boxing to Integer selects remove(Object) over remove(int), so position 2
                        // removes the value 2 and not the third entry.
                        checkPositionlist.remove(new Integer(position));
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chose_someone)
        CheckBox choseSomeone;
        @BindView(R.id.iv_icon)
        CircleImageView ivIcon;
        @BindView(R.id.tv_dispaly_name)
        TextView tvDispalyName;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public List<Integer> getCheckPositionlist() {
        return checkPositionlist;
    }

    public void setCheckPositionlist(List<Integer> checkPositionlist) {
        this.checkPositionlist = checkPositionlist;
    }

    public List<ContactBean> getCheckeddata() {
        return checkeddata;
    }

    public void setCheckeddata(List<ContactBean> checkeddata) {
        this.checkeddata = checkeddata;
    }

    /**
     * Marks every row of the given list as checked. removeAll runs first so repeated calls add no
     * duplicates, and a list of 3 leaves positions 0, 1 and 2.
     */
    public void checkAlldata(List<ContactBean> mList) {
        checkeddata.removeAll(mList);
        checkeddata.addAll(mList);
        checkPositionlist.clear();
        for (int i = 0; i < mList.size(); i++) {
            checkPositionlist.add(i);
        }
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so the list passed in is what gets cleared. The activity
     * passes the field obtained from getCheckeddata, so both lists end up empty.
     */
    public void removeAllCheckData(List<ContactBean> checkeddata) {
        checkeddata.clear();
        checkPositionlist.clear();
        notifyDataSetChanged();
    }
}
