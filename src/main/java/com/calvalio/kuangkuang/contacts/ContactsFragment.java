/*
 * Contacts tab with two collapsible lists, recent contacts and departments, plus the company name
 * and an optional authorization badge. ContactsPresenter pushes data through the ContactsView
 * callbacks: the on...Changed methods replace adapter items, and the notify...Changed methods
 * redraw after in-place edits. onOthersInit builds the adapters, binding FriendProfile rows to
 * EmployeeItemView and Department rows to DepartmentItemView, and row events return through the
 * two listeners. Tapping a contact opens a one-to-one chat, while department events reload
 * departments or open an employee list.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.common.util.Bundler;
import com.calvalio.kuangkuang.data.model.Department;
import com.calvalio.kuangkuang.data.model.FriendProfile;
import com.calvalio.kuangkuang.im.ChatActivity;
import com.calvalio.kuangkuang.mine.CompanyPageActivity;
import com.tencent.imsdk.TIMConversationType;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class ContactsFragment extends BaseFragment<ContactsPresenter> implements ContactsView {
    @BindView(R.id.recent_contacts)
    RecyclerView mRecentContacts;
    @BindView(R.id.btn_toggle)
    ImageView mBtnToggle;
    @BindView(R.id.department_list)
    RecyclerView mDepartmentList;
    @BindView(R.id.company_name)
    TextView mCompanyName;

    /**
     * Both adapters stay null until onOthersInit runs, and the ContactsView callbacks below
     * dereference them, so they rely on that order.
     */
    private RecyclerMultiAdapter mRecentContactsAdapter;
    private RecyclerMultiAdapter mDepartmentAdapter;

    /**
     * Reacts to every event from a recent-contact row, whatever its eventId. It packs the
     * profile's identity and name plus the C2C type into extras under conversation_id,
     * conversation_name and conversation_type for ChatActivity.
     */
    private ViewEventListener mEmployeeListener = new ViewEventListener<FriendProfile>() {
        @Override
        public void onViewEvent(int eventId, FriendProfile friendProfile, int position, View v) {
            Bundle args = new Bundler()
                    .putString("conversation_id", friendProfile.getIdentity())
                    .putString("conversation_name", friendProfile.getName())
                    .putSerializable("conversation_type", TIMConversationType.C2C)
                    .get();
            startActivity(new Intent(getContext(), ChatActivity.class).putExtras(args));
        }
    };

    /**
     * Events with ids other than the two below are ignored.
     */
    private ViewEventListener mDepartmentListener = new ViewEventListener<Department>() {
        @Override
        public void onViewEvent(int eventId, Department department, int position, View v) {
            // 1001: open sub-departments, 1000: open the department's employees
            if (eventId == 1001) {
                // The whole Department object is passed to the presenter, not just its id.
                presenter.getDepartmentList(department);
            } else if (eventId == 1000) {
                EmployeeListActivity.start(getContext(), department.getId());
            }
        }
    };

    /**
     * The empty bundle is still set, so getArguments returns a non-null bundle for this fragment.
     */
    public static ContactsFragment newInstance() {
        Bundle args = new Bundle();
        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ContactsPresenter newPresenter() {
        return new ContactsPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.contacts_frag, container, false);
    }

    @Override
    protected void onOthersInit() {
        mRecentContactsAdapter = SmartAdapter.empty()
                .map(FriendProfile.class, EmployeeItemView.class)
                .listener(mEmployeeListener)
                .into(mRecentContacts);
        // Nested scrolling and focus are turned off so the enclosing scroll container scrolls the
        // list as part of the page, and the list does not take focus.
        mRecentContacts.setNestedScrollingEnabled(false);
        mRecentContacts.setFocusable(false);

        mDepartmentAdapter = SmartAdapter.empty()
                .map(Department.class, DepartmentItemView.class)
                .listener(mDepartmentListener)
                .into(mDepartmentList);
        mDepartmentList.setNestedScrollingEnabled(false);
        mDepartmentList.setFocusable(false);
    }

    /**
     * A single handler covers all header buttons; a click from an id not listed in the switch does
     * nothing.
     */
    @OnClick({R.id.contacts_toggle, R.id.department_toggle, R.id.manage_department, R.id.company,
            R.id.phone_book, R.id.group, R.id.friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.friend:
                openPage(FriendListActivity.class);
                break;
            case R.id.phone_book:
                openPage(PhoneBookActivity.class);
                break;
            case R.id.group:
                openPage(GroupListActivity.class);
                break;
            case R.id.company:
                openPage(CompanyPageActivity.class);
                break;
            case R.id.department_toggle:
                toggleDepartmentList();
                break;
            case R.id.manage_department:
                alert("管理组织架构");
                break;
            case R.id.contacts_toggle:
                toggleRecentContacts();
                break;
        }
    }

    /**
     * Switches between VISIBLE and GONE, and any other state, such as INVISIBLE, becomes VISIBLE.
     * Unlike the recent-contacts toggle, this one leaves the arrow icon unchanged.
     */
    private void toggleDepartmentList() {
        if (mDepartmentList.getVisibility() == View.VISIBLE) {
            mDepartmentList.setVisibility(View.GONE);
        } else {
            mDepartmentList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collapsing uses GONE so the section gives up its space. The arrow points down when collapsed
     * and up when expanded.
     */
    private void toggleRecentContacts() {
        if (mRecentContacts.getVisibility() == View.VISIBLE) {
            mRecentContacts.setVisibility(View.GONE);
            mBtnToggle.setBackgroundResource(R.drawable.ic_arrow_down_24dp);
        } else {
            mRecentContacts.setVisibility(View.VISIBLE);
            mBtnToggle.setBackgroundResource(R.drawable.ic_arrow_up_24dp);
        }
    }

    /**
     * The title bar's right button opens the add-contacts screen.
     */
    @Override
    public void onRightClick() {
        openPage(AddContactsActivity.class);
    }

    @Override
    public void onRecentContactsChanged(List<FriendProfile> recentContacts) {
        // setItems replaces the whole list; use notifyRecentContactsChanged when the same list
        // object was changed in place.
        mRecentContactsAdapter.setItems(recentContacts);
    }

    @Override
    public void notifyRecentContactsChanged() {
        mRecentContactsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDepartmentsChanged(List<Department> departments) {
        mDepartmentAdapter.setItems(departments);
    }

    @Override
    public void setCompanyName(String companyName) {
        mCompanyName.setText(companyName);
    }

    @Override
    public void notifyDepartmentsChanged() {
        mDepartmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdvancedAuthorized(boolean advancedAuthorized) {
        // The badge is drawn as the text's right compound drawable; passing 0 on all four sides
        // removes a badge set earlier.
        if (advancedAuthorized) {
            mCompanyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_advanced_authorization, 0);
        } else {
            mCompanyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
