/*
 * Holds the request and response types for contacts: inviting colleagues, listing departments,
 * reading one contact's info and listing employees. Each request extends PhoneRequest and adds its
 * own fields to the inherited paramBuilder in getQueryMap. The department and employee requests
 * add their filter only when it is non-empty, so a null or empty id sends just the inherited
 * parameters.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.Department;

import java.util.List;
import java.util.Map;

public class ContactsDto {

    /**
     * The private constructor stops instances of this holder; only its nested classes are used.
     */
    private ContactsDto() {
    }

    //邀请同事
    public static class InviteColleagueResponse extends BaseResponse<Void> {
        public InviteColleagueResponse(String msg, boolean success, int code, Void data) {
            super(msg, success, code, data);
        }
    }

    /**
     * Adds no fields and does not override getQueryMap, so it sends only what PhoneRequest
     * supplies.
     */
    public static class InviteColleagueRequest extends PhoneRequest {
    }

    public static class DepartmentListResponse extends BaseResponse<List<Department>> {
        public DepartmentListResponse(String msg, boolean success, int code, List<Department> data) {
            super(msg, success, code, data);
        }
    }

    public static class DepartmentListRequest extends PhoneRequest {
        public DepartmentListRequest(String departmentId) {
            this.departmentId = departmentId;
        }

        private String departmentId;

        @Override
        public Map<String, Object> getQueryMap() {
            // When departmentId is null or empty, EQ_parent_id is left out entirely rather than
            // sent blank.
            if (EmptyUtils.isNotEmpty(departmentId)) {
                paramBuilder.add("EQ_parent_id", departmentId);
            }
            return paramBuilder.get();
        }
    }

    public static class ContactsInfoResponse extends BaseResponse<ContactsInfo> {
        public ContactsInfoResponse(String msg, boolean success, int code, ContactsInfo data) {
            super(msg, success, code, data);
        }
    }

    public static class ContactsInfoRequest extends PhoneRequest {
        public ContactsInfoRequest(String username) {
            this.username = username;
        }

        private String username;

        /**
         * The field username is sent under the key user_name.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("user_name", username).get();
        }
    }

    public static class EmployeeListResponse extends BaseResponse<List<ContactsInfo>> {

        public EmployeeListResponse(String msg, boolean success, int code, List<ContactsInfo> data) {
            super(msg, success, code, data);
        }

    }

    public static class EmployeeListRequest extends PhoneRequest {

        private String departmentId;

        public EmployeeListRequest(String departmentId) {
            this.departmentId = departmentId;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // Uses the key departmentId, where DepartmentListRequest sends the same kind of id as
            // EQ_parent_id. It is omitted when null or empty.
            if (EmptyUtils.isNotEmpty(departmentId)) {
                paramBuilder.add("departmentId", departmentId);
            }
            return paramBuilder.get();
        }
    }

}
