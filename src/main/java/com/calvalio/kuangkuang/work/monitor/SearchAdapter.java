/*
 * Holds found cameras as string maps for a ListView and keeps at most one entry per MAC. AddCamera
 * checks the MAC against every stored map through CheckCameraInfo before it appends. getView reads
 * each map's cameraid and camera_name keys into a recycled row. getItemContent returns the map at
 * a position, and ClearAll empties the list without notifying the view.
 */
package com.calvalio.kuangkuang.work.monitor;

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

    /**
     * One holder field serves every row. getView reassigns it on each call, so it points at the
     * row currently being bound.
     */
    private ViewHolder holder;


    private class ViewHolder {
        TextView deviceID;
        TextView deviceName;
    }

    private LayoutInflater inflater;
    private Context context;

    public SearchAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each row is inflated once and then recycled. The holder kept in the view tag saves the
        // two findViewById lookups on later binds.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_result, null);
            holder = new ViewHolder();
            holder.deviceID = (TextView) convertView.findViewById(R.id.device_Id);
            holder.deviceName = (TextView) convertView.findViewById(R.id.device_Name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (listItems != null) {
            holder.deviceID.setText((String) listItems.get(position).get("cameraid"));
            holder.deviceName.setText((String) listItems.get(position).get("camera_name"));

        }
        return convertView;
    }

    public boolean AddCamera(String mac, String name, String did) {
        // For example, with MACs A and B stored, AddCamera(A, ...) returns false and adds nothing,
        // while AddCamera(C, ...) appends a third map.
        if (CheckCameraInfo(mac) == false) {
            return false;
        }

        // These keys must match the keys that getView and CheckCameraInfo read.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("camera_mac", mac);
        map.put("camera_name", "云眼");
        map.put("cameraid", did);
        listItems.add(map);
        return true;
    }

    // false when a camera with this MAC is already listed
    private boolean CheckCameraInfo(String mac) {
        int size = listItems.size();
        for (int i = 0; i < size; i++) {
            String strMac = (String) listItems.get(i).get("camera_mac");
            if (mac.equals(strMac)) {
                return false;
            }
        }
        return true;
    }

    public Map<String, Object> getItemContent(int pos) {
        // A position at or past the end returns null instead of an entry.
        if (pos >= listItems.size()) {
            return null;
        }
        return listItems.get(pos);
    }

    public void ClearAll() {
        listItems.clear();
    }

}
