/*
 * Wraps a server response. It succeeds only when code equals RetCode.SUCCESS; in any other case
 * code and msg describe the error.
 */
package com.telvefen.entity;

import ink.itwo.net.result.BaseResult;
import ink.itwo.net.result.RetCode;

/**
 * 服务器返回的结果：{"code":200,"msg":"...","data":...}
 */
public class Result<T> extends BaseResult<T> {
    private int code;
    private String msg;

    @Override
    public boolean isSuccess() {
        return code == RetCode.SUCCESS;
    }

    @Override
    public int errorCode() {
        return code;
    }

    @Override
    public String errorMSG() {
        return msg;
    }

    /**
     * The payload held by BaseResult.
     */
    public T getData() {
        return data;
    }
}
