/*
 * Row view for one TaskMaterial: it inflates task_material_item and writes the name,
 * specification, consumed amount and consume type into four TextViews.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.data.model.TaskMaterial;

public class TaskMaterialItemView extends BaseItemView<TaskMaterial> {

    @BindView(R.id.name) TextView name;
    @BindView(R.id.specification) TextView specification;
    @BindView(R.id.amount) TextView amount;
    @BindView(R.id.type) TextView type;

    public TaskMaterialItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(TaskMaterial item) {
        // item must be non-null, since every line reads a getter from it.
        name.setText(item.getName());
        specification.setText(item.getSpecification());
        // String.valueOf turns the amount into text, so it is never passed to the setText(int)
        // overload, which treats its argument as a string resource id.
        amount.setText(String.valueOf(item.getConsumeAmount()));
        type.setText(item.getConsumeType());
    }

    @Override
    public int getLayoutId() {
        return R.layout.task_material_item;
    }
}
