/*
 * Turns a remote call's Result into SUCCESS, or throws a BusinessException, so callers never get a
 * failure code back.
 */
package com.lanvoto.common.integration.internal;

import com.lanvoto.common.exception.BusinessException;
import com.lanvoto.common.protocol.BaseErrorCode;
import com.lanvoto.common.protocol.Result;

public class CommonClient {
    public BaseErrorCode checkErrorCode(Result result) {
        if (result.isSuccess()) {
            return BaseErrorCode.SUCCESS;
        } else {
            // Every failure maps to this one code; the result's own error details are not passed
            // on.
            throw new BusinessException(BaseErrorCode.INTER_REMOTE_ERROR);
        }
    }
}
