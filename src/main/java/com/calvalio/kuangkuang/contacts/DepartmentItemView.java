/*
 * One row of the department tree. It shows the name indented by depth and reports a tap on the row
 * or on its expand control as a DepartmentClickType code.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.util.DisplayUtils;
import com.calvalio.kuangkuang.data.model.Department;

public class DepartmentItemView extends BaseItemView<Department> {

    @BindView(R.id.inferior_department_layout)
    LinearLayout inferiorLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.item_layout)
    LinearLayout itemLayout;

    public DepartmentItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.department_list_item;
    }

    @Override
    public void bind(Department department) {
        // A tap anywhere on the row opens the employee list; the expand control has its own
        // handler below.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(DepartmentClickType.CLICK_TYPE_EMPLOYEE_LIST);
            }
        });
        name.setText(department.getName());
        itemLayout.setPadding(getLeftPadding(department), 0, 0, 0);
        // The expand control is visible only for departments that have inferiors.
        if (department.hasInferior()) {
            inferiorLayout.setVisibility(View.VISIBLE);
        } else {
            inferiorLayout.setVisibility(View.GONE);
        }
    }

    private int getLeftPadding(Department department) {
        // The indent is 16dp per level: level 2 gives 32dp, converted to pixels, and level 0 gives
        // no indent.
        int basePadding = DisplayUtils.dp2px(getContext(), 16.0F);
        return basePadding * department.getLevel();
    }

    @OnClick(R.id.inferior_department)
    public void getInferiorDepartment() {
        notifyItemAction(DepartmentClickType.CLICK_TYPE_INFERIOR_DEPARTMENT);
    }
}
