/*
 * Static facade that turns plain arguments into server calls for account, captcha, contacts and
 * IM, schedules, device monitoring, production tasks, work orders and task review. Every method
 * follows one pattern: it builds a request object from one of the Dto classes, converts it with
 * getQueryMap into the parameters for an endpoint interface obtained from
 * RetrofitWrapper.createApi, and composes the result with a transformer. That transformer is
 * ApiTransformer in all methods except getDeviceAlertData, which uses ApiTransformerV1. The class
 * holds no fields, so no method depends on an earlier call and they may be used in any order.
 * Nothing here subscribes; each method only assembles an Observable, and the caller decides when
 * and whether it runs.
 */
package com.calvalio.kuangkuang.data;

import com.calvalio.kuangkuang.common.rx.ApiTransformer;
import com.calvalio.kuangkuang.common.rx.ApiTransformerV1;
import com.calvalio.kuangkuang.common.util.RetrofitWrapper;
import com.calvalio.kuangkuang.data.api.CaptchaCodeApi;
import com.calvalio.kuangkuang.data.api.ContactsApi;
import com.calvalio.kuangkuang.data.api.DevicePanelApi;
import com.calvalio.kuangkuang.data.api.IMApi;
import com.calvalio.kuangkuang.data.api.KuangApi;
import com.calvalio.kuangkuang.data.api.MineApi;
import com.calvalio.kuangkuang.data.api.ScheduleAPI;
import com.calvalio.kuangkuang.data.api.WorkApi;
import com.calvalio.kuangkuang.data.api.WorkbenchApi;
import com.calvalio.kuangkuang.data.dto.AlertStatusDto;
import com.calvalio.kuangkuang.data.dto.AuthDto;
import com.calvalio.kuangkuang.data.dto.AuthorizationDto;
import com.calvalio.kuangkuang.data.dto.BriefingDto;
import com.calvalio.kuangkuang.data.dto.CapchaCodeDto;
import com.calvalio.kuangkuang.data.dto.ChangeAccountDto;
import com.calvalio.kuangkuang.data.dto.ChangeOrderDto;
import com.calvalio.kuangkuang.data.dto.ContactsDto;
import com.calvalio.kuangkuang.data.dto.DeviceAlertDto;
import com.calvalio.kuangkuang.data.dto.DeviceDetailDto;
import com.calvalio.kuangkuang.data.dto.EquipTaskDto;
import com.calvalio.kuangkuang.data.dto.EquipmentAnaysisDto;
import com.calvalio.kuangkuang.data.dto.EquipmentDataDto;
import com.calvalio.kuangkuang.data.dto.EquipmentListByIdDto;
import com.calvalio.kuangkuang.data.dto.EquipmentListDto;
import com.calvalio.kuangkuang.data.dto.IMDto;
import com.calvalio.kuangkuang.data.dto.KuangDto;
import com.calvalio.kuangkuang.data.dto.MineDto;
import com.calvalio.kuangkuang.data.dto.MonitorDto;
import com.calvalio.kuangkuang.data.dto.OrderCommitDto;
import com.calvalio.kuangkuang.data.dto.OrderContactDto;
import com.calvalio.kuangkuang.data.dto.OrderDetailDto;
import com.calvalio.kuangkuang.data.dto.OrderDraftDto;
import com.calvalio.kuangkuang.data.dto.OrderEquipmentDto;
import com.calvalio.kuangkuang.data.dto.OrderRemindDto;
import com.calvalio.kuangkuang.data.dto.OrderUEDto;
import com.calvalio.kuangkuang.data.dto.ProductionDto;
import com.calvalio.kuangkuang.data.dto.ProductionEQDataDto;
import com.calvalio.kuangkuang.data.dto.ProductionListDto;
import com.calvalio.kuangkuang.data.dto.ProductionReportDto;
import com.calvalio.kuangkuang.data.dto.ProductionStatusDto;
import com.calvalio.kuangkuang.data.dto.ProductionChangeTaskDto;
import com.calvalio.kuangkuang.data.dto.ProductionTaskDto;
import com.calvalio.kuangkuang.data.dto.ProductionTaskLogDto;
import com.calvalio.kuangkuang.data.dto.ProductionUnStartDto;
import com.calvalio.kuangkuang.data.dto.QualityDto;
import com.calvalio.kuangkuang.data.dto.RankingDto;
import com.calvalio.kuangkuang.data.dto.ScheduleDto;
import com.calvalio.kuangkuang.data.dto.SendNewPhoenDto;
import com.calvalio.kuangkuang.data.dto.TaskDetailsDto;
import com.calvalio.kuangkuang.data.dto.TaskListDto;
import com.calvalio.kuangkuang.data.dto.UPloadImageDto;
import com.calvalio.kuangkuang.data.dto.WorkDto;
import com.calvalio.kuangkuang.data.model.AlarmModel;
import com.calvalio.kuangkuang.data.model.AlertSnapBean;
import com.calvalio.kuangkuang.data.model.AnalayazeDevice;
import com.calvalio.kuangkuang.data.model.BackStatus;
import com.calvalio.kuangkuang.data.model.BriefReport;
import com.calvalio.kuangkuang.data.model.CaptchaCode;
import com.calvalio.kuangkuang.data.model.CompanyInfo;
import com.calvalio.kuangkuang.data.model.ContactBean;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.Department;
import com.calvalio.kuangkuang.data.model.DeviceListItemBean;
import com.calvalio.kuangkuang.data.model.EquipmentDetailModel;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.EquipmentProductionStateBean;
import com.calvalio.kuangkuang.data.model.EquipmentTaskDataModel;
import com.calvalio.kuangkuang.data.model.MonitorModel;
import com.calvalio.kuangkuang.data.model.OperationAnalysisModel;
import com.calvalio.kuangkuang.data.model.OrderDetailBean;
import com.calvalio.kuangkuang.data.model.OrderDeviceInfo;
import com.calvalio.kuangkuang.data.model.OrderDraftsBean;
import com.calvalio.kuangkuang.data.model.OrderRemindBean;
import com.calvalio.kuangkuang.data.model.ProductLineTargetBean;
import com.calvalio.kuangkuang.data.model.ProductionLineDeviceBean;
import com.calvalio.kuangkuang.data.model.ProductionListModel;
import com.calvalio.kuangkuang.data.model.ProductionModel;
import com.calvalio.kuangkuang.data.model.QualityModel;
import com.calvalio.kuangkuang.data.model.RankingProductionListModel;
import com.calvalio.kuangkuang.data.model.ScheduleDate;
import com.calvalio.kuangkuang.data.model.ScoreModel;
import com.calvalio.kuangkuang.data.model.StatusNextOperateMap;
import com.calvalio.kuangkuang.data.model.TaskBean;
import com.calvalio.kuangkuang.data.model.TaskDetails;
import com.calvalio.kuangkuang.data.model.TaskHistory;
import com.calvalio.kuangkuang.data.model.TaskStatusReason;
import com.calvalio.kuangkuang.data.model.TimeLineModel;
import com.calvalio.kuangkuang.data.model.UploadImageBean;
import com.calvalio.kuangkuang.data.model.WorkMenu;
import com.calvalio.kuangkuang.data.model.WorkReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 接口请求实现
 */
public final class ApiInvoker {
    /**
     * Throwing here, rather than only making the constructor private, makes even a reflective
     * instantiation fail, so the class can only ever be used through its static methods.
     */
    private ApiInvoker() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /*****************
     * user module
     ****************/
    //登陆
    public static Observable<String> login(String userName, String password) {
        // The credentials travel only inside the LoginRequest query map. The emitted String is
        // whatever ApiTransformer extracts from the response; this method does no parsing of its
        // own.
        return RetrofitWrapper.createApi(KuangApi.class)
                .login(new KuangDto.LoginRequest(userName, password).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    //注册
    public static Observable<BackStatus> register(String phone, String password, String capcha) {
        // Phone, password and captcha go together in one RegisterRequest, so the captcha is sent
        // along with the registration itself. The separate checkCode call below is a distinct
        // endpoint and is not invoked from here.
        return RetrofitWrapper.createApi(KuangApi.class)
                .register(new KuangDto.RegisterRequest(phone, password, capcha).getQueryMap())
                .compose(new ApiTransformer<BackStatus>());
    }

    //注册发送验证码
    public static Observable<BackStatus> sendCode(String phone, String code) {
        // This goes through KuangApi and emits BackStatus. sendRegisterCapcha further down reaches
        // CaptchaCodeApi and emits a CaptchaCode instead, so the two are not interchangeable for a
        // caller that reads the result.
        return RetrofitWrapper.createApi(KuangApi.class)
                .sendCode(new KuangDto.SendCodeRequest(phone, code).getQueryMap())
                .compose(new ApiTransformer<BackStatus>());
    }

    //判断手机号是否已经注册
    public static Observable<BackStatus> isRegdit(String account) {
        // Only the account string is sent. The BackStatus that comes back carries the server's
        // answer, and this method does not inspect or convert it.
        return RetrofitWrapper.createApi(KuangApi.class)
                .isRegedit(new KuangDto.ISRegditRequest(account).getQueryMap())
                .compose(new ApiTransformer<BackStatus>());
    }


    //注册验证验证码是否正确
    public static Observable<BackStatus> checkCode(String phone, String capchaCode) {
        // Uses the same CheckCodeRequest class as resetCheckCode. The two differ only in which
        // KuangApi endpoint receives the map, so a change to that DTO affects both flows.
        return RetrofitWrapper.createApi(KuangApi.class)
                .checkCode(new KuangDto.CheckCodeRequest(phone, capchaCode).getQueryMap())
                .compose(new ApiTransformer<BackStatus>());

    }

    //重置密码时 检测验证码是否正确
    public static Observable<BackStatus> resetCheckCode(String account, String captchaCode) {
        // There are two reset-check methods. This one goes to KuangApi and emits BackStatus, while
        // resetPasswordCheckCode goes to MineApi and emits String, so callers must choose by
        // endpoint and result type.
        return RetrofitWrapper.createApi(KuangApi.class)
                .resetCheckCode(new KuangDto.CheckCodeRequest(account, captchaCode).getQueryMap())
                .compose(new ApiTransformer<BackStatus>());
    }

    //设置用户信息
    public static Observable<BackStatus> setUserInfo(String name, String corpName, String industry, String account) {
        // All four arguments are Strings passed in the order name, corpName, industry, account. A
        // swapped argument at a call site compiles silently and reaches the server in the wrong
        // field.
        return RetrofitWrapper.createApi(KuangApi.class)
                .setInfo(new KuangDto.SetInfoRequest(name, corpName, industry, account).getQueryMap())
                .compose(new ApiTransformer<BackStatus>());
    }

    //修改密码
    public static Observable<String> changePassword(String oldPwd, String newPwd) {
        // Goes to MineApi and yields a String. Most of the KuangApi registration calls above yield
        // BackStatus instead.
        return RetrofitWrapper.createApi(MineApi.class)
                .changePassword(new MineDto.ChangePasswordRequest(oldPwd, newPwd).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    //重置密码
    public static Observable<BackStatus> resetPassword(String cap, String newPassword, String phone) {
        // Parameter order is cap, newPassword, phone, and it is forwarded unchanged to
        // ResetPasswordRequest. Here the phone comes last, unlike the send-code methods where it
        // comes first.
        return RetrofitWrapper.createApi(MineApi.class)
                .resetPassword(new MineDto.ResetPasswordRequest(cap, newPassword, phone).getQueryMap())
                .compose(new ApiTransformer<BackStatus>());
    }

    //忘记密码发送验证码
    public static Observable<BackStatus> resetPasswordSendCode(String phone, String code) {
        // Pairs with resetPassword: this request sends the code, and resetPassword later submits
        // it. The two calls are independent here, so the caller must sequence them.
        return RetrofitWrapper.createApi(MineApi.class)
                .resetSendPWDCode(new MineDto.ResetPasswordSendCodeRequest(phone, code).getQueryMap())
                .compose(new ApiTransformer<BackStatus>());
    }

    /**
     * Counterpart of resetCheckCode on MineApi with its own ResetPasswordCheckCodeRequest. Its
     * String result differs from the BackStatus that resetCheckCode emits.
     */
    public static Observable<String> resetPasswordCheckCode(String account, String captchaCode) {
        return RetrofitWrapper.createApi(MineApi.class)
                .resetCheckCode(new MineDto.ResetPasswordCheckCodeRequest(account, captchaCode).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    //发送验证码
    public static Observable<CaptchaCode> sendRegisterCapcha(String countryCode, String phone) {
        // Both countryCode and phone go through the two-argument SendCaptchaCodeRequest
        // constructor. sendResetCaptche uses the one-argument form of the same class.
        return RetrofitWrapper.createApi(CaptchaCodeApi.class)
                .sendRegisterCaptcha(new CapchaCodeDto.SendCaptchaCodeRequest(countryCode, phone).getQueryMap())
                .compose(new ApiTransformer<CaptchaCode>());
    }

    //忘记密码重置密码发送验证码
    public static Observable<CaptchaCode> sendResetCaptche(String countryCode) {
        // Only countryCode is supplied, through the single-argument SendCaptchaCodeRequest
        // constructor. Whatever else the reset endpoint needs must therefore come from that DTO,
        // not from the caller.
        return RetrofitWrapper.createApi(CaptchaCodeApi.class)
                .sendResetCaptcha(new CapchaCodeDto.SendCaptchaCodeRequest(countryCode).getQueryMap())
                .compose(new ApiTransformer<CaptchaCode>());
    }

    //获取用户签名
    public static Observable<String> getUserSig() {
        // Takes no arguments and builds SigRequest empty, so a caller has no way to request a
        // signature for anyone other than what that request object itself carries.
        return RetrofitWrapper.createApi(IMApi.class)
                .getUserSig(new IMDto.SigRequest().getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    //push联系人
    public static Observable<Void> pushFriendList(List<String> friendList) {
        // The friend list is wrapped in SnsRequest before conversion. The Void result type means a
        // caller can only use completion or error as the outcome.
        return RetrofitWrapper.createApi(IMApi.class)
                .pushFriendList(new IMDto.SnsRequest(friendList).getQueryMap())
                .compose(new ApiTransformer<Void>());
    }

    //查找好友
    public static Observable<List<ContactBean>> searchFriend(String userName) {
        // The single userName is the whole search input. Matches come back as a List of
        // ContactBean, not the ContactsInfo type that the other contact lookups use.
        return RetrofitWrapper.createApi(IMApi.class)
                .searchFriend(new IMDto.SearchRequest(userName).getQueryMap())
                .compose(new ApiTransformer<List<ContactBean>>());
    }

    //邀请同事
    public static Observable<Void> inviteColleague(String[] contacts) {
        // The contacts array is passed to the endpoint as a separate argument next to the query
        // map, not placed inside InviteColleagueRequest, which is built with no arguments.
        return RetrofitWrapper.createApi(ContactsApi.class)
                .inviteColleague(new ContactsDto.InviteColleagueRequest().getQueryMap(), contacts)
                .compose(new ApiTransformer<Void>());
    }

    /**
     * 获取单个用户信息
     */
    public static Observable<ContactsInfo> getSelfContactsInfos(String userName) {
        // Same ContactsInfo result as getContactsInfo(String), but it targets MineApi with
        // MineDto.ContactsInfoRequest rather than ContactsApi, so the two lookups hit different
        // endpoints.
        return RetrofitWrapper.createApi(MineApi.class)
                .getContactsInfo(new MineDto.ContactsInfoRequest(userName).getQueryMap())
                .compose(new ApiTransformer<ContactsInfo>());

    }

    //获取好友信息
    public static Observable<ContactsInfo> getContactsInfo(String userName) {
        // Single-name overload on ContactsApi. The array overload further down goes to IMApi
        // instead, so which endpoint is hit depends only on the static argument type.
        return RetrofitWrapper.createApi(ContactsApi.class)
                .getContactsInfo(new ContactsDto.ContactsInfoRequest(userName).getQueryMap())
                .compose(new ApiTransformer<ContactsInfo>());
    }

    /**
     * TV端授权
     */
    public static Observable<String> sendAuthorizationTV(String deviceId) {
        // The TV, KanBan and MES authorization methods all build the same AuthorizationRequest
        // from deviceId and differ only in which MineApi method receives it.
        return RetrofitWrapper.createApi(MineApi.class)
                .authorizationTV(new AuthorizationDto.AuthorizationRequest(deviceId).getQueryMap())
                .compose(new ApiTransformer<String>());

    }

    /**
     * Same request shape as sendAuthorizationTV, sent to the authorizationKanBan endpoint.
     */
    public static Observable<String> sendAuthorizationKanBan(String deviceId) {
        return RetrofitWrapper.createApi(MineApi.class)
                .authorizationKanBan(new AuthorizationDto.AuthorizationRequest(deviceId).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    /**
     * Same request shape again, sent to the authorizationMES endpoint. A change to
     * AuthorizationRequest affects all three.
     */
    public static Observable<String> sendAuthorizationMES(String deviceId) {
        return RetrofitWrapper.createApi(MineApi.class)
                .authorizationMES(new AuthorizationDto.AuthorizationRequest(deviceId).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    /**
     * 批量获取联系人信息
     */
    public static Observable<List<ContactsInfo>> getContactsInfo(String[] userNames) {
        // userNames is passed beside the empty ContactsInfoRequest map rather than inside it. Even
        // a one-element array takes this IMApi path, not the single-name ContactsApi one.
        return RetrofitWrapper.createApi(IMApi.class)
                .getContactsInfo(new IMDto.ContactsInfoRequest().getQueryMap(), userNames)
                .compose(new ApiTransformer<List<ContactsInfo>>());
    }

    /**
     * 修改手机号发送验证码
     */
    public static Observable<String> changePhoneSendCode(String newPhone, String mobilePrefix) {
        // The argument order is newPhone then mobilePrefix, and both are forwarded as given to
        // SendNewPhoneRequest.
        return RetrofitWrapper.createApi(MineApi.class)
                .sendNewPhone(new SendNewPhoenDto.SendNewPhoneRequest(newPhone, mobilePrefix).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    /**
     * 修改手机号
     */

    public static Observable<String> changAccount(String newPhone, String orignPhone, String code) {
        // The order is newPhone, orignPhone, code. The code is presumably the one sent by
        // changePhoneSendCode, but no state links the two calls here, so the caller must carry it.
        return RetrofitWrapper.createApi(MineApi.class)
                .changeAccount(new ChangeAccountDto.changeAccountRequest(newPhone, orignPhone, code).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    /*******************************************************************
     * Schedule
     *********************************************************************/
    public static Observable<List<ScheduleDate>> getScheduleList(String time) {
        // The time string is passed unparsed into scheduleRequest. Its format is whatever that DTO
        // and the server expect.
        return RetrofitWrapper.createApi(ScheduleAPI.class)
                .getScheduleList(new ScheduleDto.scheduleRequest(time).getQueryMap())
                .compose(new ApiTransformer<List<ScheduleDate>>());
    }

    // 获取部门列表
    public static Observable<List<Department>> getDepartmentList(String superiorId) {
        // superiorId selects the level of the department tree being listed. Each call returns one
        // level, so walking deeper needs repeated calls with child ids.
        return RetrofitWrapper.createApi(ContactsApi.class)
                .getDepartmentList(new ContactsDto.DepartmentListRequest(superiorId).getQueryMap())
                .compose(new ApiTransformer<List<Department>>());
    }

    //  部门人员列表
    public static Observable<List<ContactsInfo>> getEmployeeList(String department) {
        // The department string is forwarded as-is to EmployeeListRequest. Results use
        // ContactsInfo, the same type as the other contact lookups.
        return RetrofitWrapper.createApi(ContactsApi.class)
                .getEmployeeList(new ContactsDto.EmployeeListRequest(department).getQueryMap())
                .compose(new ApiTransformer<List<ContactsInfo>>());
    }

    /**
     * publish_user is sent as its own endpoint argument next to the query map.
     * insertScheduleForSelf calls the same endpoint method name without that argument.
     */
    public static Observable<String> insertSchedule(String calendar_id, String title, String description, String startTime, String endTime, String[] publish_user) {
        return RetrofitWrapper.createApi(ScheduleAPI.class)
                .insertSchedule(new ScheduleDto.insertSchduleRequest(calendar_id, title, description, startTime, endTime).getQueryMap(),
                        publish_user)
                .compose(new ApiTransformer<String>());
    }

    /**
     * Same fields and DTO as insertSchedule, but it reaches the insertSchedule overload that takes
     * only the query map, so no publish list is sent.
     */
    public static Observable<String> insertScheduleForSelf(String calendar_id, String title, String description, String startTime, String endTime) {
        return RetrofitWrapper.createApi(ScheduleAPI.class)
                .insertSchedule(new ScheduleDto.insertSchduleRequest(calendar_id, title, description, startTime, endTime).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    /**
     * Unlike insertSchedule, the participant ids here go inside startMeetingRequest together with
     * location and remindTime, rather than as a separate endpoint argument.
     */
    public static Observable<String> startMeeting(String calendarId, String title, String location, String[] userIds, String startTime, String endTime, String remindTime) {
        return RetrofitWrapper.createApi(ScheduleAPI.class)
                .startMeeting(new ScheduleDto.startMeetingRequest(calendarId, title, location, userIds, startTime, endTime, remindTime).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    /**
     * Takes the schedule id first, followed by the same fields as insertSchedule. publish_user is
     * again passed outside the DTO.
     */
    public static Observable<String> updateSchedule(String id, String calendar_id, String title, String description, String startTime, String endTime, String[] publish_user) {
        return RetrofitWrapper.createApi(ScheduleAPI.class)
                .updateSchedule(new ScheduleDto.updateScheduleRequest(id, calendar_id, title, description, startTime, endTime).getQueryMap(),
                        publish_user)
                .compose(new ApiTransformer<String>());
    }

    /**
     * Only the id is sent. The String result is whatever ApiTransformer extracts from the
     * response.
     */
    public static Observable<String> deleteSchedule(String id) {
        return RetrofitWrapper.createApi(ScheduleAPI.class)
                .deleteSchedule(new ScheduleDto.deleteScheduleRequest(id).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    //************************************************
    // work
    //**********************************************

    /**
     * 获取办公菜单项
     */
    public static Observable<WorkMenu> getWorkMenu() {
        // WorkBaserequest takes no arguments, so the menu returned depends only on what that
        // request and the server supply.
        return RetrofitWrapper.createApi(WorkApi.class)
                .getWorkMenu(new WorkDto.WorkBaserequest().getQueryMap())
                .compose(new ApiTransformer<WorkMenu>());
    }


    //************************************************
    // Mine  个人中心
    //**********************************************

    /**
     * 获取公司信息
     */
    public static Observable<CompanyInfo> getCompanyInfo() {
        // Takes no arguments. CompanyInfoRequest is built empty before conversion.
        return RetrofitWrapper.createApi(MineApi.class)
                .getCompanyInfo(new MineDto.CompanyInfoRequest().getQueryMap())
                .compose(new ApiTransformer<CompanyInfo>());
    }

    /**
     * Six Strings are forwarded in the order id, headIcon, nickname, mobile, sex, birthday. All
     * share one type, so argument order at call sites is not checked by the compiler.
     */
    public static Observable<BackStatus> updateContactsInfo(String id, String headIcon, String nickname, String mobile, String sex, String birthday) {
        return RetrofitWrapper.createApi(MineApi.class)
                .updateContactsInfo(new MineDto.UPdateContactsInfoRequest(id, headIcon, nickname, mobile, sex, birthday).getQueryMap())
                .compose(new ApiTransformer<BackStatus>());
    }

    //************************************************
    // Kuang  工业云平台
    //**********************************************
    public static Observable<EquipmentModel> getEquipmentList(String page, String rows) {
        // page and rows are Strings, not ints, and are passed straight to getEquipmentListRequest.
        // Any numeric formatting is the caller's job.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getEquipmentList(new EquipmentListDto.getEquipmentListRequest(page, rows).getQueryMap())
                .compose(new ApiTransformer<EquipmentModel>());
    }

    public static Observable<EquipmentDetailModel> getEquipmentDetail(String equipment_id) {
        // The id is the single input to EquipmentDeatilRequest, and the detail arrives typed as
        // EquipmentDetailModel.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getEquipmentDetail(new EquipmentListDto.EquipmentDeatilRequest(equipment_id)
                        .getQueryMap())
                .compose(new ApiTransformer<EquipmentDetailModel>());

    }

    /**
     * 修改报警推送接收类型
     */
    public static Observable changeReceiveWarnMsgType(String type) {
        // The return type is a raw Observable and the transformer's type argument is inferred by
        // the diamond. Callers therefore receive untyped items and must cast any value they read.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .changeReceiveType(new DeviceAlertDto.changeReceiveResquest(type).getQueryMap())
                .compose(new ApiTransformer<>());
    }

    /**
     * 忽略所有报警记录
     *
     * @param handleResult        处理结果
     * @param toUpdateAlarmStatus 更新为什么状态
     */
    public static Observable upateAllAlarmRecordStatus(String handleResult, String toUpdateAlarmStatus) {
        // Sent to the ignoreAlarm endpoint. The target status here is a String, while
        // updateAlermStatus further down takes it as an int.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .ignoreAlarm(new DeviceAlertDto.upateAllAlarmRequest(handleResult, toUpdateAlarmStatus).getQueryMap())
                .compose(new ApiTransformer<>());
    }

    /**
     * 设备警报数据
     */
    public static Observable<AlarmModel> getAlarmList(String isUnhandle, String page, String rows) {
        // isUnhandle, page and rows are all Strings passed unchanged. The three-argument request
        // form carries no date range.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getAlarmList(new DeviceAlertDto.getAlarmListRequest(isUnhandle, page, rows).getQueryMap())
                .compose(new ApiTransformer<AlarmModel>());
    }

    /**
     * Same endpoint and DTO class as getAlarmList, but the five-argument constructor adds
     * start_date and end_date. Both methods therefore share one result type, AlarmModel.
     */
    public static Observable<AlarmModel> getAlarmListByDay(String isUnhandle, String page, String rows, String start_date, String end_date) {

        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getAlarmList(new DeviceAlertDto.getAlarmListRequest(isUnhandle, page, rows, start_date, end_date).getQueryMap())
                .compose(new ApiTransformer<>());
    }

    public static Observable<List<AlertSnapBean>> getDeviceAlertData(String alarmRecordId) {
        // This is the only method composing with ApiTransformerV1 instead of ApiTransformer, so
        // its response is unwrapped by that transformer's rules into a List of AlertSnapBean.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getalarmRecordDetail(new DeviceDetailDto.getalarmRecordDetailRequest(alarmRecordId).getQueryMap())
                .compose(new ApiTransformerV1<List<AlertSnapBean>>());

    }

    /**
     * 设备履历列表
     */
    public static Observable<AlarmModel> getAlarmHistoryList(String id, String alarmType, String page, String rows) {
        // id and alarmType narrow the history, while page and rows page it. All are Strings
        // forwarded to getHistoryAlarmListRequest.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getAlarmHistoryList(new DeviceDetailDto.getHistoryAlarmListRequest(id, alarmType, page, rows).getQueryMap())
                .compose(new ApiTransformer<AlarmModel>());
    }

    public static Observable<List<RankingProductionListModel>> getRankingList(String queryType, String startTime, String endTime) {
        // queryType with a start and end time is the same trio used by the quality, analysis,
        // production and score calls below, each with its own DTO.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getRankingList(new RankingDto.getRankingRequest(queryType, startTime, endTime).getQueryMap())
                .compose(new ApiTransformer<List<RankingProductionListModel>>());

    }

    public static Observable<QualityModel> getQualityList(String queryType, String startTime, String endTime) {
        // Same three inputs as getRankingList, but wrapped in QualityDto.qualityRequest and sent
        // to getQualityList.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getQualityList(new QualityDto.qualityRequest(queryType, startTime, endTime).getQueryMap())
                .compose(new ApiTransformer<QualityModel>());
    }

    /**
     * 获取生产线
     */

    public static Observable<ProductionListModel> getProductionList(String page, String rows) {
        // Paging by page and rows, both as Strings, through ProductionLineListRequest.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getProductionList(new ProductionListDto.ProductionLineListRequest(page, rows).getQueryMap())
                .compose(new ApiTransformer<ProductionListModel>());
    }

    /**
     * 根据UEID获取设备列表
     */
    public static Observable<EquipmentModel> getEquipmentListByID(String ueId, String page, String rows) {
        // ueId is added ahead of page and rows. The result is the same EquipmentModel as
        // getEquipmentList, so one list screen can consume either call.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getEquipmentListById(new EquipmentListByIdDto.getEquipmentListRequest(ueId, page, rows).getQueryMap())
                .compose(new ApiTransformer<EquipmentModel>());
    }

    /**
     * 获取设备数据
     */
    public static Observable<AnalayazeDevice> getEquipmentAnaysis(String queryType, String startTime, String endTime) {
        // getEquipmentAnaysis and its ByID and ByEQID variants all call the same getEquipmentData
        // endpoint and differ only in which EquipmentAnaysisDto request class builds the map.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getEquipmentData(new EquipmentAnaysisDto.EquipmentAnaysisRequest(queryType, startTime, endTime).getQueryMap())
                .compose(new ApiTransformer<AnalayazeDevice>());
    }

    /**
     * 根据ID获取设备数据
     */
    public static Observable<AnalayazeDevice> getEquipmentAnaysisByID(String queryType, String startTime, String endTime, String eqId) {
        // Adds eqId to the three shared arguments through EquipmentAnaysisByIDRequest. Which key
        // the id travels under is decided by that class.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getEquipmentData(new EquipmentAnaysisDto.EquipmentAnaysisByIDRequest(queryType, startTime, endTime, eqId).getQueryMap())
                .compose(new ApiTransformer<AnalayazeDevice>());
    }

    /**
     * Takes the same four arguments as getEquipmentAnaysisByID but uses
     * EquipmentAnaysisByEQIDRequest. The two are distinguished only by that DTO, not by their
     * signatures.
     */
    public static Observable<AnalayazeDevice> getEquipmentAnaysisByEQID(String queryType, String startTime, String endTime, String eqId) {
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getEquipmentData(new EquipmentAnaysisDto.EquipmentAnaysisByEQIDRequest(queryType, startTime, endTime, eqId).getQueryMap())
                .compose(new ApiTransformer<AnalayazeDevice>());
    }

    public static Observable<OperationAnalysisModel> getProductData(String queryType, String startTime, String endTime) {
        // Calls getProductionData and emits OperationAnalysisModel. getScoreData next to it uses a
        // different request class from the same ProductionDto.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getProductionData(new ProductionDto.ProductionRequest(queryType, startTime, endTime).getQueryMap())
                .compose(new ApiTransformer<OperationAnalysisModel>());
    }

    public static Observable<ScoreModel> getScoreData(String queryType, String startTime, String endTime) {
        // Same argument trio as getProductData, built with ProductionDto.ScoreDataRequest and sent
        // to getScoreData.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getScoreData(new ProductionDto.ScoreDataRequest(queryType, startTime, endTime).getQueryMap())
                .compose(new ApiTransformer<ScoreModel>());
    }

    //获取摄像头IPCamera
    public static Observable<List<MonitorModel>> getMonitorList() {
        // MonitorRequest has no arguments, and the list comes back as MonitorModel items.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getMonitorList(new MonitorDto.MonitorRequest().getQueryMap())
                .compose(new ApiTransformer<List<MonitorModel>>());
    }

    public static Observable<String> insertWebCam(String camera_no, String camera_name) {
        // camera_no comes before camera_name and both are forwarded as given to
        // InsertMonitorRequest.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .insertMonitor(new MonitorDto.InsertMonitorRequest(camera_no, camera_name).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    public static Observable<EquipmentProductionStateBean> getDeviceStatusRecords(String queryType, String startTime, String endTime, String deviceId) {
        // deviceId comes last, after the shared queryType and time range, in EquipmentDataRequest.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getDeviceStatusRecords(new EquipmentDataDto.EquipmentDataRequest(queryType, startTime, endTime, deviceId).getQueryMap())
                .compose(new ApiTransformer<EquipmentProductionStateBean>());
    }

    /**
     * 单个设备的具体任务报表
     *
     * @param taskId
     * @param deviceId
     * @param startTime
     * @param endTime
     */
    public static Observable<EquipmentTaskDataModel> getEquipTaskData(String taskId, String deviceId, String startTime, String endTime) {
        // Arguments are forwarded in the order taskId, deviceId, startTime, endTime, the same
        // order the parameters are declared.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getEquipmentTaskData(new EquipTaskDto.EquipTaskDataRequest(taskId, deviceId, startTime, endTime).getQueryMap())
                .compose(new ApiTransformer<EquipmentTaskDataModel>());
    }

    /**
     * 生产线的所有设备当前状态的统计图表
     *
     * @param query_type
     * @param eq_production_line_id
     * @param startTime
     * @param endTime
     */
    public static Observable<ProductionLineDeviceBean> getProductionDeviceData(String query_type, String eq_production_line_id, String startTime, String endTime) {
        // The production line id sits between query_type and the time range, both in this
        // signature and in the request constructor.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getProductionEQData(new ProductionEQDataDto.ProductionEQDataRequest(query_type, eq_production_line_id, startTime, endTime).getQueryMap())
                .compose(new ApiTransformer<ProductionLineDeviceBean>());
    }

    public static Observable<ProductionLineDeviceBean> getProductionDeviceDataV1(String query_type, String eq_production_line_id, String startTime, String endTime) {
        // Same signature as getProductionDeviceData, but it uses ProductionEQDataRequestV1 and the
        // getProductionEQDataV1 endpoint. Both emit ProductionLineDeviceBean.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getProductionEQDataV1(new ProductionEQDataDto.ProductionEQDataRequestV1(query_type, eq_production_line_id, startTime, endTime).getQueryMap())
                .compose(new ApiTransformer<ProductionLineDeviceBean>());
    }


    public static Observable<ProductLineTargetBean> getProductionTask(String productionLineId, String startTime, String endTime) {
        // The method takes productionLineId first but passes it last to ProductionTaskRequest as
        // (startTime, endTime, productionLineId). That reordering must be kept if either signature
        // changes.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .getProductionTask(new ProductionTaskDto.ProductionTaskRequest(startTime, endTime, productionLineId).getQueryMap())
                .compose(new ApiTransformer<ProductLineTargetBean>());
    }

    //获取今日待生产计划，今日生产计划 页面数据
    public static Observable<ProductionModel> getProductionTaskList(String baseTaskStatus, String page, String size, String sortName, String sortOrder) {
        // Goes through WorkbenchApi with page, size, sortName and sortOrder. baseTaskStatus
        // selects which set of tasks is returned.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .getTaskList(new ProductionUnStartDto.ProductionUnstartRequest(baseTaskStatus, page, size, sortName, sortOrder).getQueryMap())
                .compose(new ApiTransformer<ProductionModel>());
    }

    //操作日志
    public static Observable<TimeLineModel> getProductionTaskLog(String taskId, String page, String size) {
        // taskId picks the task whose log is paged by page and size. The result is a
        // TimeLineModel.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .getTaskLog(new ProductionTaskLogDto.ProductionTaskLogRequest(taskId, page, size).getQueryMap())
                .compose(new ApiTransformer<TimeLineModel>());
    }

    //获取下一步状态
    public static Observable<StatusNextOperateMap> getNextStatus(String baseTaskStatus) {
        // Sends only the current baseTaskStatus. The StatusNextOperateMap returned describes the
        // follow-up states, and this method does not interpret it.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .getNextMap(new ProductionStatusDto.ProductionStatusMapRequest(baseTaskStatus).getQueryMap())
                .compose(new ApiTransformer<StatusNextOperateMap>());
    }

    //更改生产任务状态（暂停等带原因）
    public static Observable<String> changeProductionTaskStatus(String taskId, String statusKey, String remarks) {
        // A null remarks selects the two-argument ProductionChangeTaskRequest; any non-null value,
        // even an empty string, selects ProductionChangeTaskThereRequest. For example, ("7",
        // "pause", null) sends only the id and key, while ("7", "pause", "") also sends remarks.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .changeTaskStatus(remarks == null ? new ProductionChangeTaskDto.ProductionChangeTaskRequest(taskId, statusKey).getQueryMap()
                        : new ProductionChangeTaskDto.ProductionChangeTaskThereRequest(taskId, statusKey, remarks).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    //报工
    public static Observable<String> updateReportWork(String taskId, String actualProductionPerson, String defective, String good) {
        // The order is taskId, actualProductionPerson, defective, good, with defective before
        // good. All are Strings, so swapped counts compile silently.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .updateReportWork(new ProductionReportDto.ProductionReportRequest(taskId, actualProductionPerson, defective, good).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    ///order-list
    public static Observable<OrderRemindBean> getOrderRemindList(int page, int size) {
        // page and size are ints here, unlike the String paging elsewhere. getOrderByMeList reuses
        // this same OrderRemindListRequest class.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .getOrderRemindList(new OrderRemindDto.OrderRemindListRequest(page, size).getQueryMap())
                .compose(new ApiTransformer<OrderRemindBean>());
    }

    //order-EQ-list
    public static Observable<OrderRemindBean> getOrderByMeList(int page, int size) {
        // Builds exactly the same request as getOrderRemindList and differs only in calling
        // getOrderListByme, so both share the OrderRemindBean result.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .getOrderListByme(new OrderRemindDto.OrderRemindListRequest(page, size).getQueryMap())
                .compose(new ApiTransformer<OrderRemindBean>());
    }

    //user-equipment-list
    public static Observable<List<DeviceListItemBean>> getUserEquipmentList(String keyword) {
        // keyword is the only filter. Results are DeviceListItemBean entries from the
        // user-equipment endpoint.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .getUEList(new OrderUEDto.OrderGetUserEquipmentRequest(keyword).getQueryMap())
                .compose(new ApiTransformer<List<DeviceListItemBean>>());
    }

    public static Observable<String> insertOrder(String url, String alarmId, String effective, String equipmentId, String content, String orderName, String orderTypeKey) {
        // url is passed to insertOrder separately from the query map, so the caller chooses the
        // target path. insertOrderFrag uses the same endpoint method without alarmId.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .insertOrder(url, new OrderCommitDto.OrderCommitRequest(alarmId, effective, equipmentId, content, orderName, orderTypeKey).getQueryMap())
                .compose(new ApiTransformer<String>());

    }

    public static Observable<String> insertOrderFrag(String url, String effective, String equipmentId, String content, String orderName, String orderTypeKey) {
        // Same endpoint and url handling as insertOrder, but OrderCommitFragRequest carries no
        // alarmId.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .insertOrder(url, new OrderCommitDto.OrderCommitFragRequest(effective, equipmentId, content, orderName, orderTypeKey).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    public static Observable<OrderDeviceInfo> getUEByID(String equipmentId) {
        // Looks up one device by equipmentId through getUEVOById and emits OrderDeviceInfo.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .getUEVOById(new OrderEquipmentDto.OrderEquipmentRequest(equipmentId).getQueryMap())
                .compose(new ApiTransformer<OrderDeviceInfo>());
    }

    //上传至OSS
    public static Observable<List<UploadImageBean>> uploadImage(Map<String, RequestBody> maps) {
        // The map entries are handed to the endpoint as given, beside an empty UPloadImageRequest
        // map. This method neither builds nor checks the RequestBody parts.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .batchUploadToOSS(new UPloadImageDto.UPloadImageRequest().getQueryMap(), maps)
                .compose(new ApiTransformer<List<UploadImageBean>>());
    }


    //工单详情
    public static Observable<OrderDetailBean> getOrderDetail(String orderId) {
        // orderId is the only input. The OrderDetailBean emitted is whatever ApiTransformer
        // produces from the response.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .getOrderDetail(new OrderDetailDto.OrderDetailRequest(orderId).getQueryMap())
                .compose(new ApiTransformer<OrderDetailBean>());
    }

    //工单状态更改
    public static Observable<String> changeOrderStatus(String orderId, String status) {
        // Both orderId and status are Strings sent unchanged in ChangeOrderRequest, and no
        // transition is checked here.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .changeOrderStatus(new ChangeOrderDto.ChangeOrderRequest(orderId, status).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    /**
     * 获取报修联系人列表
     */
    public static Observable<List<ContactBean>> getOrderContacts() {
        // Takes no arguments. OrderContactRequest is sent empty to the searchSupporter endpoint.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .searchSupporter(new OrderContactDto.OrderContactRequest().getQueryMap())
                .compose(new ApiTransformer<List<ContactBean>>());

    }

    //获取工单草稿
    public static Observable<OrderDraftsBean> getOrderDrafts() {
        // Built with the no-argument OrderDraftRequest, the same class deleteDrafts uses.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .initOrderDrafts(new OrderDraftDto.OrderDraftRequest().getQueryMap())
                .compose(new ApiTransformer<OrderDraftsBean>());
    }

    //删除草稿列表
    public static Observable<String> deleteDrafts(String[] draftsId) {
        // The ids go as a separate endpoint argument, and the OrderDraftRequest map itself carries
        // no draft data.
        return RetrofitWrapper.createApi(WorkbenchApi.class)
                .deleteDrafts(new OrderDraftDto.OrderDraftRequest().getQueryMap(), draftsId)
                .compose(new ApiTransformer<String>());
    }

    /**
     * @param alarmRecordId       报警记录
     * @param handle_result       报警处理结果
     * @param toUpdateAlarmStatus 更新为什么状态
     */
    public static Observable<String> updateAlermStatus(String alarmRecordId, String handle_result, int toUpdateAlarmStatus) {
        // Unlike upateAllAlarmRecordStatus, the new status is an int here, and it is passed into
        // UpateAlarmRecordStatusRequest as is.
        return RetrofitWrapper.createApi(DevicePanelApi.class)
                .updateAlarmStatus(new AlertStatusDto.UpateAlarmRecordStatusRequest(alarmRecordId, handle_result, toUpdateAlarmStatus).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    /**
     * 认证信息上传(认证审核)
     *
     * @param businessLicenseUrl
     * @param legalPersonIdReverseUrl
     * @param legalPersonIdFrontUrl
     */
    public static Observable<String> auth(String businessLicenseUrl,
                                          String legalPersonIdReverseUrl, String legalPersonIdFrontUrl) {
        // The three image URLs are passed in the order license, reverse side, front side. They are
        // assumed to be already uploaded, for example via uploadImage, since only URLs are sent.
        return RetrofitWrapper.createApi(MineApi.class)
                .auth(new AuthDto.AuthRequest(businessLicenseUrl, legalPersonIdReverseUrl, legalPersonIdFrontUrl).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    //获取汇报简报
    public static Observable<BriefReport> getBriefing(String startDate, String endDate) {
        // The date strings are forwarded unparsed to BriefingRequest.
        return RetrofitWrapper.createApi(WorkApi.class)
                .getBriefing(new BriefingDto.BriefingRequest(startDate, endDate).getQueryMap())
                .compose(new ApiTransformer<BriefReport>());
    }

    //获取基础任务（计划关联）列表数据
    public static Observable<TaskBean> requestBaseTaskList(String status, String page, String rows) {
        // requestBaseTaskList and requestEQTaskList call the same requestTaskList endpoint and
        // differ only in the DTO class, TaskListBaseRequest versus TaskListEQRequest.
        return RetrofitWrapper.createApi(WorkApi.class)
                .requestTaskList(new TaskListDto.TaskListBaseRequest(status, page, rows).getQueryMap())
                .compose(new ApiTransformer<TaskBean>());
    }

    //获取关联设备的任务（直接生产）列表数据
    public static Observable<TaskBean> requestEQTaskList(String status, String page, String rows) {
        // Same arguments and endpoint as requestBaseTaskList. TaskListEQRequest decides how the
        // request is told apart on the server.
        return RetrofitWrapper.createApi(WorkApi.class)
                .requestTaskList(new TaskListDto.TaskListEQRequest(status, page, rows).getQueryMap())
                .compose(new ApiTransformer<TaskBean>());
    }

    //获取任务详情
    public static Observable<TaskDetails> getTaskDetails(String eqTaskId) {
        // eqTaskId is the key shared by every task-detail call below, from history and status
        // changes through review and modification.
        return RetrofitWrapper.createApi(WorkApi.class)
                .getTaskDetails(new TaskDetailsDto.TaskDetailsRequest(eqTaskId).getQueryMap())
                .compose(new ApiTransformer<TaskDetails>());
    }

    //接口 获取任务历史记录（操作路线）列表
    public static Observable<ArrayList<TaskHistory>> getTaskHistoryList(String eqTaskId) {
        // The result is declared as a concrete ArrayList rather than List, so callers can rely on
        // that type.
        return RetrofitWrapper.createApi(WorkApi.class)
                .getTaskHistoryList(new TaskDetailsDto.TaskHistoryRequest(eqTaskId).getQueryMap())
                .compose(new ApiTransformer<ArrayList<TaskHistory>>());
    }

    //更改任务状态
    public static Observable<Void> changeTaskStatus(String eqTaskId, String status, String remark) {
        // remark is passed even when empty or null. How TaskStatusRequest handles a null remark is
        // not decided here.
        return RetrofitWrapper.createApi(WorkApi.class)
                .changeTaskStatus(new TaskDetailsDto.TaskStatusRequest(eqTaskId, status, remark).getQueryMap())
                .compose(new ApiTransformer<Void>());
    }

    //获取任务状态变更的原因列表
    public static Observable<List<TaskStatusReason>> getTaskStatusReasons(String status) {
        // The reasons are fetched for one target status, which suggests they feed the remark of
        // changeTaskStatus, but the two calls share no state.
        return RetrofitWrapper.createApi(WorkApi.class)
                .getTaskStatusReasons(new TaskDetailsDto.TaskStatusReasonRequest(status).getQueryMap())
                .compose(new ApiTransformer<List<TaskStatusReason>>());
    }

    //保存任务报告
    public static Observable<String> sendWorkReport(String eqTaskId, WorkReport workReport) {
        // The whole WorkReport object is handed to WorkReportRequest, which decides which fields
        // reach the query map.
        return RetrofitWrapper.createApi(WorkApi.class)
                .sendWorkReport(new TaskDetailsDto.WorkReportRequest(eqTaskId, workReport).getQueryMap())
                .compose(new ApiTransformer<String>());
    }

    //提交任务
    public static Observable<Void> submitTask(String eqTaskId) {
        // Only eqTaskId is sent. The Void result gives callers completion or error only.
        return RetrofitWrapper.createApi(WorkApi.class)
                .submitTask(new TaskDetailsDto.SubmitTaskRequest(eqTaskId).getQueryMap())
                .compose(new ApiTransformer<Void>());
    }

    //审核任务
    public static Observable<Void> reviewTask(String eqTaskId, boolean isPass, String remark) {
        // isPass is a boolean here, while most other flags in this class are Strings. The
        // conversion is left to ReviewTaskRequest.
        return RetrofitWrapper.createApi(WorkApi.class)
                .reviewTask(new TaskDetailsDto.ReviewTaskRequest(eqTaskId, isPass, remark).getQueryMap())
                .compose(new ApiTransformer<Void>());
    }

    //获取负责人
    public static Observable<List<ContactsInfo>> getTaskLeaders() {
        // Takes no arguments, and the candidate leaders come back as ContactsInfo, the type
        // modifyTask accepts for leader.
        return RetrofitWrapper.createApi(WorkApi.class)
                .getTaskLeaders(new TaskDetailsDto.TaskLeaderRequest().getQueryMap())
                .compose(new ApiTransformer<List<ContactsInfo>>());
    }

    //修改任务详情
    public static Observable<Void> modifyTask(String eqTaskId, EquipmentModel.RowsBean equipment, ContactsInfo leader) {
        // The equipment row and leader objects are passed whole to ModifyTaskRequest, which
        // decides which of their fields are sent.
        return RetrofitWrapper.createApi(WorkApi.class)
                .modifyTask(new TaskDetailsDto.ModifyTaskRequest(eqTaskId, equipment, leader).getQueryMap())
                .compose(new ApiTransformer<Void>());
    }

}
