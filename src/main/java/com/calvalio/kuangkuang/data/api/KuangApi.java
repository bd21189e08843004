package com.calvalio.kuangkuang.data.api;

import com.calvalio.kuangkuang.data.dto.KuangDto;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface KuangApi {
    /**
     * 登录
     *
     * @param params 参数
     * @return 结果
     */

    @POST("/im/login")
    Observable<KuangDto.LoginResponse> login(@QueryMap Map<String, Object> params);

    /**
     * 注册
     *
     * @param params 参数
     * @return 结果
     */

    @POST("/im/regedit")
    Observable<KuangDto.RegisterResponse> register(@QueryMap Map<String, Object> params);

    /**
     * 查看手机号是否被注册过
     *
     * @param params 参数
     * @return 结果
     */

    @POST("/im/isRegedit")
    Observable<KuangDto.ISRegditResponse> isRegedit(@QueryMap Map<String, Object> params);

    /**
     * 发送验证码
     *
     * @param params 参数
     * @return 结果
     */

    @POST("/im/sendCode")
    Observable<KuangDto.SendCodeResponse> sendCode(@QueryMap Map<String, Object> params);

    /**
     * 验证验证码是否正确
     *
     * @param params 参数
     * @return 结果
     */

    @POST("/im/checkCode")
    Observable<KuangDto.ChcekCodeResponse> checkCode(@QueryMap Map<String, Object> params);

    /**
     * 重置密码时验证验证码
     *
     * @param params 参数
     * @return 结果
     */

    @POST("/im/resetPwd/checkCode")
    Observable<KuangDto.ChcekCodeResponse> resetCheckCode(@QueryMap Map<String, Object> params);

    /**
     * 设置用户基本信息
     *
     * @param params 参数
     * @return 结果
     */

    @POST("/im/basicInformation")
    Observable<KuangDto.SetInfoResponse> setInfo(@QueryMap Map<String, Object> params);
}
