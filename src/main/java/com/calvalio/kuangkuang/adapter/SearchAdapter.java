/*
 * Keeps a list of cameras found by a search, each stored as a map, and feeds it to a ListView
 * through BaseAdapter. AddCamera appends an entry only when CheckCameraInfo finds no entry with
 * the same MAC. getView shows each entry's cameraid and camera_name, and getItemContent returns a
 * whole entry by index. AddCamera and ClearAll do not notify, so the owner must call
 * notifyDataSetChanged after changing the list.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAdapter extends BaseAdapter {
    private List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();

    private Context context;

    private LayoutInflater inflater;

    /**
     * A single holder field reused across getView calls. It points only at the holder of the row
     * currently being built.
     */
    private ViewHolder holder;

    public SearchAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return this.listItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the entry; getItemContent returns the map.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        /* 每一个ListItem的布局 */
        if (convertView == null) {
            // With a null root, the row's own layout_ attributes are not used. The holder is
            // stored as the view tag so recycled rows skip findViewById.
            convertView = this.inflater.inflate(R.layout.search_result, null);

            this.holder = new ViewHolder();

            this.holder.deviceID = (TextView) convertView
                    .findViewById(R.id.device_Id);
            this.holder.deviceName = (TextView) convertView
                    .findViewById(R.id.device_Name);
            convertView.setTag(this.holder);

        } else {

            this.holder = (ViewHolder) convertView.getTag();
        }

        /* 设定HolderList传来的List值 */
        if (this.listItems != null) {
            this.holder.deviceID.setText((String) this.listItems.get(position)
                    .get("cameraid"));
            /*名称*/
            this.holder.deviceName.setText((String) this.listItems.get(position)
                    .get("camera_name"));
        }

        return convertView;
    }

    private class ViewHolder {
        TextView deviceID;
        TextView deviceName;
    }

    public boolean AddCamera(String mac, String name, String did) {
        // Duplicates are judged by MAC alone. Adding the same MAC a second time returns false and
        // leaves the list unchanged.
        if (this.CheckCameraInfo(mac) == false) {
            return false;
        } else {

            Map<String, Object> map = new HashMap<String, Object>();

            map.put("camera_mac", mac);
            map.put("camera_name", "云眼");
            map.put("cameraid", did);

            this.listItems.add(map);

            return true;
        }
    }

    /**
     * Scans every entry in order. It returns false at the first matching camera_mac and true when
     * mac_address is new, so mac_address must not be null once the list has entries.
     */
    private boolean CheckCameraInfo(String mac_address) {
        int i, nLen;

        nLen = listItems.size();

        for (i = 0; i < nLen; i++) {
            String strMac = (String) listItems.get(i).get("camera_mac");

            if (mac_address.equals(strMac))
                return false;
        }
        return true;
    }

    public Map<String, Object> getItemContent(int pos) {
        // An index at or past the end returns null instead of throwing; a negative index still
        // reaches List.get.
        if (pos >= listItems.size())
            return null;
        else
            return listItems.get(pos);
    }

    public void ClearAll() {
        // Empties the list without notifying, so getCount drops to 0 only once the owner refreshes
        // the view.
        this.listItems.clear();
    }
}
