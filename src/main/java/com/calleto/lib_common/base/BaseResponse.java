package com.calleto.lib_common.base;

/**
 * Reply envelope of the platform server's API (BaseApi).
 */
public class BaseResponse {
    private int code;
    private String msg;
    private Object data;
}
