/*
 * Lists the employees of one department, with a breadcrumb of its superiors above the list. The
 * department id arrives in the intent and is passed to EmployeeListPresenter. It is used again to
 * build the breadcrumb from the presenter's getDepartment lookups. Employee rows are ContactsInfo
 * items drawn by EmployeeItemViewContact, and tapping one opens ContactsInfoActivity.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.Department;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class EmployeeListActivity extends BaseActivity<EmployeeListPresenter> implements EmployeeListView, ViewEventListener<ContactsInfo> {

    /**
     * Intent key for the id of the department whose employees are shown.
     */
    private static final String EXTRA_DEPARTMENT_ID = "department_id";
    @BindView(R.id.department_panel)
    LinearLayout mDepartmentPanel;
    @BindColor(R.color.accent)
    int colorAccent;
    @BindView(R.id.employee_list)
    RecyclerView mEmployeeList;

    private RecyclerMultiAdapter mAdapter;

    public static void start(Context context, String departmentId) {
        Intent starter = new Intent(context, EmployeeListActivity.class);
        starter.putExtra(EXTRA_DEPARTMENT_ID, departmentId);
        context.startActivity(starter);
    }

    @Override
    protected EmployeeListPresenter newPresenter() {
        return new EmployeeListPresenter(this, getDepartmentId());
    }

    @Override
    protected void onOthersInit() {
        mAdapter = SmartAdapter.empty()
                .map(ContactsInfo.class, EmployeeItemViewContact.class)
                .listener(this)
                .into(mEmployeeList);
    }

    private String getDepartmentId() {
        return getIntent().getStringExtra(EXTRA_DEPARTMENT_ID);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employee_list_act);
        // Runs after setContentView because it fills mDepartmentPanel and asks the presenter for
        // departments.
        initDepartmentPanel();
    }

    private void initDepartmentPanel() {
        // getDepartment must return a department for this id. Its name becomes the title and the
        // grey last crumb.
        Department topDepartment = presenter.getDepartment(getDepartmentId());
        mTitleBar.setTitle(topDepartment.getName());
        mDepartmentPanel.removeAllViews();
        TextView superDepartmentLabel = genDepartmentLabel(topDepartment, true);
        superDepartmentLabel.setTextColor(Color.GRAY);
        mDepartmentPanel.addView(superDepartmentLabel);
        // Walks up through getSuperiorId and inserts each superior at index 0, so the panel reads
        // from top to bottom. The walk stops at a missing department or at one without inferiors.
        // For C under B under A, the panel ends as the contacts label, then " > A", " > B", " >
        // C".
        Department department = presenter.getDepartment(topDepartment.getSuperiorId());
        while (department != null && department.hasInferior()) {
            TextView departmentLabel = genDepartmentLabel(department, true);
            mDepartmentPanel.addView(departmentLabel, 0);
            department = presenter.getDepartment(department.getSuperiorId());
        }
        // A made-up root crumb with id "contacts" and the contacts tab title goes first, with no "
        // > " prefix.
        Department contacts = new Department();
        contacts.setId("contacts");
        contacts.setName(getString(R.string.tab_contacts));
        TextView departmentLabel = genDepartmentLabel(contacts, false);
        mDepartmentPanel.addView(departmentLabel, 0);
    }

    @NonNull
    private TextView genDepartmentLabel(Department department, boolean withPrefix) {
        TextView departmentLabel = new TextView(getContext());
        // withPrefix adds " > " so neighbouring labels read as a path.
        String name = withPrefix ? " > " + department.getName() : department.getName();
        departmentLabel.setText(name);
        departmentLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Each label carries its department id as its tag.
        departmentLabel.setTag(department.getId());
        departmentLabel.setTextColor(colorAccent);
        return departmentLabel;
    }

    @Override
    public void onViewEvent(int eventType, ContactsInfo item, int position, View view) {
        // Opens ContactsInfoActivity for the tapped row, passing its user name and false.
        ContactsInfoActivity.start(getContext(), item.getUsername(), false);
    }

    @Override
    public void onEmployeesChanged(List<ContactsInfo> departments) {
        mAdapter.setItems(departments);
    }
}
