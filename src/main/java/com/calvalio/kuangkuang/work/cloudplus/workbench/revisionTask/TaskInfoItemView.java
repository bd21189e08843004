/*
 * Row view for a list of label/value pairs: it inflates task_info_item and shows the pair's first
 * string as the label and its second string as the value.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.content.Context;
import android.util.Pair;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;

public class TaskInfoItemView extends BaseItemView<Pair<String, String>> {

    @BindView(R.id.info_label) TextView label;
    @BindView(R.id.info_value) TextView value;

    public TaskInfoItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.task_info_item;
    }

    @Override
    public void bind(Pair<String, String> item) {
        // item must be non-null. A null first or second leaves that TextView empty.
        label.setText(item.first);
        value.setText(item.second);
    }
}
