package com.calvalio.kuangkuang.data.api;

import com.calvalio.kuangkuang.data.dto.AuthDto;
import com.calvalio.kuangkuang.data.dto.AuthorizationDto;
import com.calvalio.kuangkuang.data.dto.ChangeAccountDto;
import com.calvalio.kuangkuang.data.dto.MineDto;
import com.calvalio.kuangkuang.data.dto.SendNewPhoenDto;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MineApi {
    /**
     * 修改密码
     *
     * @param params 参数
     * @return 结果
     */
    @POST("/im/resetPwd/resetPwdByOld")
    Observable<MineDto.ChangePasswordResponse> changePassword(@QueryMap Map<String, Object> params);

    /**
     * 忘记密码发验证码
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/resetPwd/sendCode")
    Observable<MineDto.ResetPasswordSendCodeResponse> resetSendPWDCode(@QueryMap Map<String, Object> params);

    /**
     * 验证验证码是否正确
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/resetPwd/checkCode")
    Observable<MineDto.ResetPasswordCheckCodeResponse> resetCheckCode(@QueryMap Map<String, Object> params);

    /**
     * 忘记密码
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/resetPwd/resetByForget")
    Observable<MineDto.ResetPasswordResponse> resetPassword(@QueryMap Map<String, Object> params);

    /**
     * 通过旧手机发送新手机验证码
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/account/sendCode")
    Observable<SendNewPhoenDto.SendNewPhoneResponse> sendNewPhone(@QueryMap Map<String, Object> params);

    /**
     * 更换手机号
     *
     * @param params params
     * @return 结果
     */
    @POST("/app/account/changeAccount")
    Observable<ChangeAccountDto.changeAccountResponse> changeAccount(@QueryMap Map<String, Object> params);

    /**
     * 信息
     *
     * @param params params
     * @return 个人信息
     */
    @POST("/im/userSelfInfo/getSelUserInfo")
    Observable<MineDto.ContactsInfoResponse> getContactsInfo(@QueryMap Map<String, Object> params);

    /**
     * 更新个人信息
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userSelfInfo/updateSelUserInfo")
    Observable<MineDto.UpdateContactsInfoResponse> updateContactsInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取公司信息
     *
     * @param params params
     * @return 公司信息
     */
    @POST("/im/company/getCompanyInfo")
    Observable<MineDto.CompanInfoResponse> getCompanyInfo(@QueryMap Map<String, Object> params);

    /**
     * 公司认证
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/companyAudit/save")
    Observable<AuthDto.AuthResponse> auth(@QueryMap Map<String, Object> params);

    /**
     * 授权大屏幕TV
     *
     * @param params params
     * @return 结果
     */
    @POST("/cloud-plus/scLogin/appAuthTV")
    Observable<AuthorizationDto.Response> authorizationTV(@QueryMap Map<String, Object> params);

    /**
     * 授权移动端KanBan
     *
     * @param params params
     * @return 结果
     */
    @POST("/cloud-plus/scLogin/appAuthKanban")
    Observable<AuthorizationDto.Response> authorizationKanBan(@QueryMap Map<String, Object> params);

    /**
     * 授权Web端MES
     *
     * @param params params
     * @return 结果
     */
    @POST("/cloud-plus/scLogin/appAuthMES")
    Observable<AuthorizationDto.Response> authorizationMES(@QueryMap Map<String, Object> params);
}
