/*
 * Loads the employees of one department for an EmployeeListView by combining a network request
 * with the contacts stored in the local database. It also looks up department records locally. The
 * department id given at construction drives the load that starts when the view is created.
 */
package com.calvalio.kuangkuang.contacts;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.Department;

import java.util.List;

class EmployeeListPresenter extends BasePresenter<EmployeeListView> {

    private String mDepartmentId;

    EmployeeListPresenter(EmployeeListView view, String departmentId) {
        super(view);
        mDepartmentId = departmentId;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();

        getEmployeeList(mDepartmentId);
    }

    private void getEmployeeList(String departmentId) {
        // The request is registered through addSubscription. On success it delivers the server
        // list through the same onEmployeesChanged callback that the database list uses. A failure
        // is only logged with its code and message, so the view keeps whatever list it last
        // received.
        addSubscription(
                ApiInvoker.getEmployeeList(departmentId)
                        .subscribe(new ApiSubscriber<List<ContactsInfo>>() {
                            @Override
                            public void onSuccess(List<ContactsInfo> data) {
                                view.onEmployeesChanged(data);
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                XLog.e("获取部门联系人出错：" + code + ", " + message);
                            }
                        })
        );
        // The stored contacts are pushed right after subscribing, so the view gets a list without
        // waiting for the network. Which of the two lists ends up shown depends on when the
        // subscription delivers.
        view.onEmployeesChanged(DbHelper.selectContactsByDepartment(departmentId));
    }

    /**
     * Reads straight from the local database, with no network call.
     */
    Department getDepartment(String id) {
        return DbHelper.selectDepartment(id);
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
    }
}
