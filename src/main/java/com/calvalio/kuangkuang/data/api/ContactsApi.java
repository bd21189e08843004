package com.calvalio.kuangkuang.data.api;

import com.calvalio.kuangkuang.data.dto.ContactsDto;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ContactsApi {
    /**
     * 个人信息
     *
     * @param params params
     * @return 个人信息
     */
    @POST("/im/userSelfInfo/getSelUserInfo")
    Observable<ContactsDto.ContactsInfoResponse> getContactsInfo(@QueryMap Map<String, Object> params);

    /**
     * 部门列表
     *
     * @param params params
     * @return 部门
     */
    @POST("/im/department/getDepartmentsList")
    Observable<ContactsDto.DepartmentListResponse> getDepartmentList(@QueryMap Map<String, Object> params);

    /**
     * 根据部门Id获取员工列表
     *
     * @param params params
     * @return 员工
     */
    @POST("/im/userSelfInfo/getInfoListByDepartmentId")
    Observable<ContactsDto.EmployeeListResponse> getEmployeeList(@QueryMap Map<String, Object> params);

    /**
     * 邀请同事加入公司
     *
     * @param params   params
     * @param accounts 邀请的员工账号
     * @return 结果
     */
    @POST("/im/companyUser/insertToCompany")
    Observable<ContactsDto.InviteColleagueResponse> inviteColleague(@QueryMap Map<String, Object> params,
                                                                    @Query("accounts") String... accounts);
}
