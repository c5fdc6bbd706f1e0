package com.lanvoto.common.protocol;

/**
 * BaseErrorCode.getByCode matches implementations by comparing code() with equals.
 */
public interface IErrorCode {

    /**
     * 错误码
     * @return
     */
    String code();

    /**
     * 错误Message
     * @return
     */
    String getMessage();
}
