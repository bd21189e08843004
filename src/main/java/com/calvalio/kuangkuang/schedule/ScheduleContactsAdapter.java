/*
 * Rows of a schedule's attendees: one name a row.
 */
package com.calvalio.kuangkuang.schedule;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ScheduleContactsAdapter extends RecyclerView.Adapter<ScheduleContactsAdapter.ContactViewHolder> {
    private Context context;
    /**
     * The caller's list is used directly, not copied, so whoever changes it must notify the
     * adapter afterwards.
     */
    private List<String> contacts;

    public ScheduleContactsAdapter(Context context, List<String> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses the platform's one-line list item; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // position runs from 0 to getItemCount() minus one, so it indexes the list directly.
        holder.name.setText(contacts.get(position));
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so it reflects additions as soon as the adapter
        // is notified.
        return contacts.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ContactViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView inside simple_list_item_1, found once per holder so binding
            // only has to set the text.
            name = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
