package com.calvalio.kuangkuang.data.api;

import com.calvalio.kuangkuang.data.dto.CapchaCodeDto;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CaptchaCodeApi {
    /**
     * 注册时发送验证码
     *
     * @param params params 为要发送验证码的手机号
     * @return 结果
     */
    @POST("/im/sendCode")
    Observable<CapchaCodeDto.SendCaptchaCodeResponse> sendRegisterCaptcha(@QueryMap Map<String, Object> params);

    /**
     * 重置密码时发送验证码
     *
     * @param params params 为要发送验证码的手机号
     * @return 结果
     */
    @POST("/im/resetPwd/sendCode")
    Observable<CapchaCodeDto.SendCaptchaCodeResponse> sendResetCaptcha(@QueryMap Map<String, Object> params);
}
