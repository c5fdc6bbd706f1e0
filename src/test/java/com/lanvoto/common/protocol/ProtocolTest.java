/*
 * Checks how CommonClient judges remote results, how BaseErrorCode is looked up by code, and what
 * Result.toString prints.
 */
package com.lanvoto.common.protocol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lanvoto.common.exception.BusinessException;
import com.lanvoto.common.integration.internal.CommonClient;

import org.junit.jupiter.api.Test;

class ProtocolTest {

    @Test
    void commonClientChecksRemoteResult() {
        CommonClient client = new CommonClient();
        assertSame(BaseErrorCode.SUCCESS, client.checkErrorCode(Result.success("ok")));
        // Whatever failure code the remote result carries, CommonClient throws with
        // INTER_REMOTE_ERROR.
        BusinessException e = assertThrows(BusinessException.class,
                () -> client.checkErrorCode(Result.failure(BaseErrorCode.INTERNAL_SERVER_ERROR)));
        assertSame(BaseErrorCode.INTER_REMOTE_ERROR, e.getErrorCode());
    }

    @Test
    void errorCodes() {
        assertSame(BaseErrorCode.INTER_REMOTE_ERROR, BaseErrorCode.getByCode("600"));
        assertSame(BaseErrorCode.INTERNAL_SERVER_ERROR, BaseErrorCode.getByCode("999"));
        // A BusinessException built from a message alone gets INTERNAL_SERVER_ERROR.
        assertSame(BaseErrorCode.INTERNAL_SERVER_ERROR, new BusinessException("message only").getErrorCode());
    }

    @Test
    void resultToStringShowsItsFields() {
        // The fields print as code, data, message, not in declaration order.
        assertEquals("Result[code=200,data=x,message=操作成功]", Result.success("x").toString());
    }
}
