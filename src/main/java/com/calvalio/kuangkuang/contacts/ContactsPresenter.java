/*
 * Drives the contacts screen: it keeps a flat, expandable department list and a recent-contacts
 * list and pushes both to the ContactsView. Departments are fetched from the API, written with
 * DbHelper and then read back from the database, so the screen always shows database rows.
 * Expanding a department splices its inferiors from the database into the flat list right after
 * it. Recent contacts come from SnsHelper, and any identity ContactsHolder lacks is pulled there.
 * The presenter observes both singletons and the EventBus from onViewCreate to onViewDestroy, so
 * each registration must be matched by a removal on destroy.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.NonNull;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.event.UserinfoEvent;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.Department;
import com.calvalio.kuangkuang.data.model.FriendProfile;

import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContactsPresenter extends BasePresenter<ContactsView>
        implements Observer {
    /**
     * Flat list in display order; a department's expanded inferiors sit directly after it.
     */
    private List<Department> mDepartments = new LinkedList<>();
    private List<FriendProfile> mRecentContacts;

    ContactsPresenter(ContactsView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // Observers are registered before the first loads so a change raised during loading still
        // reaches update.
        ContactsHolder.getInstance().addObserver(this);
        SnsHelper.getInstance().addObserver(this);
        getDepartmentList();
        getRecentContacts();
        EventBus.getDefault().register(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof ContactsHolder) {
            view.notifyRecentContactsChanged();
        } else if (o instanceof SnsHelper) {
            getRecentContacts();
        }
    }

    /**
     * Toggles one department. If its inferiors are attached, they are removed from the flat list
     * and detached (collapse); otherwise they are loaded and inserted (expand). Departments
     * without inferiors are ignored.
     */
    void getDepartmentList(Department department) {
        if (department.hasInferior()) {
            if (!department.isInferiorsEmpty()) {
                mDepartments.removeAll(department.getInferiors());
                department.setInferiors(null);
                view.notifyDepartmentsChanged();
            } else {
                getInferiorDepartments(department);
            }
        }
    }

    private void getDepartmentList() {
        addSubscription(
                ApiInvoker.getDepartmentList(null)
                        .subscribe(new ApiSubscriber<List<Department>>() {
                            @Override
                            public void onSuccess(List<Department> data) {
                                XLog.e("获取部门列表 : " + data.toString());
                                // The response is stored first and the list is then rebuilt from
                                // the database, so the view reads the same rows that
                                // getInferiorDepartments later queries.
                                DbHelper.insertDepartments(data);
                                initDepartments();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                XLog.e("获取部门列表出错：" + code + ", " + msg);
                            }
                        })
        );
    }

    private void initDepartments() {
        // The first row returned for the empty-string query is used as the company. Its name goes
        // in the header and its direct children form the top level. With no such row, nothing is
        // shown.
        List<Department> companies = DbHelper.selectDepartments("");
        Department company = companies.isEmpty() ? null : companies.get(0);
        if (company != null) {
            view.setCompanyName(company.getName());
            List<Department> cachedDepartments = DbHelper.selectDepartments(company.getId());
            mDepartments.addAll(cachedDepartments);
            view.onDepartmentsChanged(mDepartments);
        }
    }

    private void getInferiorDepartments(@NonNull Department department) {
        List<Department> inferiorDepartments = DbHelper.selectDepartments(department.getId());
        for (Department inferiorDepartment : inferiorDepartments) {
            // Each child is linked back to this department before it is attached.
            inferiorDepartment.setSuperior(department);
        }
        department.setInferiors(inferiorDepartments);
        // When the flat list is empty, the children become the whole list. Otherwise they go right
        // after the parent: a parent at index 3 with two children puts them at 4 and 5 and shifts
        // the rest down.
        if (mDepartments.isEmpty()) {
            mDepartments.addAll(inferiorDepartments);
        } else {
            mDepartments.addAll(mDepartments.indexOf(department) + 1, inferiorDepartments);
        }
        view.onDepartmentsChanged(mDepartments);
    }

    private void getRecentContacts() {
        mRecentContacts = SnsHelper.getInstance().getFriendList();
        // Every friend whose identity is missing from ContactsHolder is requested. Notifications
        // ContactsHolder sends later reach update, which redraws these rows.
        for (FriendProfile contactsInfo : mRecentContacts) {
            if (!ContactsHolder.getInstance().hasContact(contactsInfo.getIdentity())) {
                ContactsHolder.getInstance().pullContactsInfo(contactsInfo.getIdentity());
            }
        }
        view.onRecentContactsChanged(mRecentContacts);
    }

    @Subscribe
    public void onUserinfoEvent(UserinfoEvent event) {
        ContactsInfo contactsInfo = event.getContactsInfo();
        // A missing ContactsInfo counts as level 0; only company level 2 enables the advanced
        // features.
        int level = contactsInfo != null ? contactsInfo.getCompanyLevel() : 0;
        view.setAdvancedAuthorized(level == 2);
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        // Mirrors onViewCreate so the singletons and EventBus stop holding this presenter once the
        // view is gone.
        ContactsHolder.getInstance().deleteObserver(this);
        SnsHelper.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
    }
}
