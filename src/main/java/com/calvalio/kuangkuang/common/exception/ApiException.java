/*
 * Unchecked error raised for a failed server reply, keeping the server's error code alongside its
 * message.
 */
package com.calvalio.kuangkuang.common.exception;

/**
 * 接口返回失败时抛出的异常，带服务器的错误码
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
