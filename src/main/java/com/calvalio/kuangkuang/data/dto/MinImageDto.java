/*
 * Declares an upload-image request that adds nothing to PhoneRequest.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.PhoneRequest;

/**
 * 请求/返回封装Dto内部类
 */

public class MinImageDto {
    public static class UploadImageRequest extends PhoneRequest {
    }
}
