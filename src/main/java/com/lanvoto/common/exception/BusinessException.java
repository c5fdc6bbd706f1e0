/*
 * Runtime exception that carries an IErrorCode next to its message, so handlers such as
 * ClientTemplateImpl can log the code and build a failure result from it.
 */
package com.lanvoto.common.exception;

import com.lanvoto.common.protocol.BaseErrorCode;
import com.lanvoto.common.protocol.IErrorCode;

/**
 * 业务异常类
 */
public class BusinessException extends RuntimeException {
    private static final long serialVersionUID = -446784802285331881L;
    /**
     * 异常码
     */
    private IErrorCode errorCode = BaseErrorCode.INTERNAL_SERVER_ERROR;

    public BusinessException(IErrorCode code, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = code;
    }

    public BusinessException(IErrorCode code, Throwable cause) {
        super(code.getMessage(), cause);
        this.errorCode = code;
    }

    public BusinessException(IErrorCode code, String message) {
        super(message);
        this.errorCode = code;
    }

    public BusinessException(IErrorCode code) {
        super(code.getMessage());
        this.errorCode = code;
    }

    /**
     * Only constructor without a code, so getErrorCode returns the field's INTERNAL_SERVER_ERROR
     * default here.
     */
    public BusinessException(String message) {
        super(message);
    }

    public IErrorCode getErrorCode() {
        return errorCode;
    }
}
