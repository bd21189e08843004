/*
 * Shows a list of strings in a dialog pinned to the bottom of the screen, with a cancel control.
 * Tapping a row closes the dialog and then passes the click to a listener, while cancel or a touch
 * outside only closes it. The constructor only stores the activity, listener and names; onCreate
 * builds the list from them when the dialog is first shown.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calvalio.kuangkuang.R;

import java.util.List;

/**
 * 底部弹出的选择框：列出若干选项和"取消"，点中一项即回调并关闭
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Used as the adapter's context when the list is built in onCreate.
     */
    private final Activity activity;
    /**
     * May be null; a row tap then only dismisses the dialog.
     */
    private final SelectDialogListener listener;
    /**
     * Row position reported to the listener equals the index into this list, since ArrayAdapter
     * keeps its order.
     */
    private final List<String> names;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.names = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        ListView listView = (ListView) findViewById(R.id.dialog_list);
        // The adapter wraps the stored list itself, so the rows reflect its contents at the time
        // the dialog is created.
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // getWindow can return null; the bottom gravity and full-width layout are then skipped and
        // theme defaults apply.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is closed before the listener runs, so a tap both dismisses and selects in
        // one step.
        dismiss();
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_cancel is wired to this handler, so any click here just closes the dialog
        // without notifying the listener.
        dismiss();
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
