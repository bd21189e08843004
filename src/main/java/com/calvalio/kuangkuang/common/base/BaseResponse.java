/*
 * Generic server reply with a success flag, a code, a message and a typed payload; ApiTransformer
 * reads success first and takes data only when it is true.
 */
package com.calvalio.kuangkuang.common.base;

/**
 * 接口返回的统一封装：{"success":true,"code":200,"msg":"","data":...}
 */
public class BaseResponse<T> {

    private String msg;
    private boolean success;
    private int code;
    private T data;

    public BaseResponse(String msg, boolean success, int code, T data) {
        this.msg = msg;
        this.success = success;
        this.code = code;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
