/*
 * Fixed set of error codes, each pairing a string code with a Chinese message, with a lookup from
 * code string back to constant.
 */
package com.lanvoto.common.protocol;

public enum BaseErrorCode implements IErrorCode{
    SUCCESS("200","操作成功"),
    INTERNAL_BUSSINESS_ERROR("201","业务异常"),
    INTERNAL_SERVER_ERROR("500","服务器内部错误"),
    INTER_REMOTE_ERROR("600","服务内部调用错误"),
    SYSTEM_ERROR("900","系统错误");


    private final String code;
    private final String message;

    BaseErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }
    @Override
    public String code() {
        return this.code;
    }
    @Override
    public String getMessage() {
        return this.message;
    }

    /**
     * Linear scan over all constants comparing code strings; getByCode("600") returns
     * INTER_REMOTE_ERROR.
     */
    public static IErrorCode getByCode(String code){
        BaseErrorCode[] codes = BaseErrorCode.values();
        for(IErrorCode iErrorCode : codes) {
            if (iErrorCode.code().equals(code)) {
                return iErrorCode;
            }
        }
        // Unknown codes, and null, fall back to INTERNAL_SERVER_ERROR rather than returning null.
        return INTERNAL_SERVER_ERROR;
    }
}
