/*
 * Immutable response envelope of a code, a message and optional data, built only through the
 * static factories. Success copies the SUCCESS code and message. Every failure takes an error
 * code's code, with that code's message, a given message or a BusinessException's message, and
 * leaves data null. isSuccess compares the code string against SUCCESS.
 */
package com.lanvoto.common.protocol;

import com.lanvoto.common.base.ToString;
import com.lanvoto.common.exception.BusinessException;

/**
 * Web 响应结果
 */
public class Result<T> extends ToString {

    private static final long serialVersionUID = 5185361479361393042L;

    private final String code;
    private final String message;
    private final T data;

    /**
     * Private so that codes always come from an IErrorCode through the factories.
     */
    private Result(String code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * 成功结果
     * @param data
     * @return
     */
    public static <T> Result<T> success(T data) {
        return new Result<>(BaseErrorCode.SUCCESS.code(), BaseErrorCode.SUCCESS.getMessage(), data);
    }

    /**
     * 失败结果,使用错误码的信息
     * @param errorCode
     * @return
     */
    public static <T> Result<T> failure(IErrorCode errorCode) {
        return failure(errorCode, errorCode.getMessage());
    }

    /**
     * 失败结果,使用给定的信息
     * @param errorCode
     * @param message
     * @return
     */
    public static <T> Result<T> failure(IErrorCode errorCode, String message) {
        return new Result<>(errorCode.code(), message, null);
    }

    /**
     * 业务异常的失败结果
     * @param e
     * @return
     */
    public static <T> Result<T> failure(BusinessException e) {
        return failure(e.getErrorCode(), e.getMessage());
    }

    /**
     * 是否成功
     * @return
     */
    public boolean isSuccess() {
        // Calling equals on the constant means a null code gives false instead of throwing.
        return BaseErrorCode.SUCCESS.code().equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
