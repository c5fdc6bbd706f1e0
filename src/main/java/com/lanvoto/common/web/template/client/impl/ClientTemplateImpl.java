/*
 * Runs a ClientCallback: check first, then executeService, returning its Result. BusinessException
 * becomes a failure Result built from the exception, and any other Throwable becomes SYSTEM_ERROR,
 * so execute never throws. Each call also writes one digest line with a success flag and elapsed
 * milliseconds.
 */
package com.lanvoto.common.web.template.client.impl;

import com.lanvoto.common.constant.LogConstant;
import com.lanvoto.common.exception.BusinessException;
import com.lanvoto.common.protocol.BaseErrorCode;
import com.lanvoto.common.protocol.Result;
import com.lanvoto.common.web.template.client.ClientCallback;
import com.lanvoto.common.web.template.client.ClientTemplate;

import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ClientTemplateImpl implements ClientTemplate {

    private static final Logger log = LogManager.getLogger(ClientTemplateImpl.class);
    /**
     * Separate named logger, so digest lines can be routed apart from error logs.
     */
    private final static org.slf4j.Logger DIGEST_LOGGER = LoggerFactory.getLogger(LogConstant.TRACE_CLIENT_LOGGER);

    @Override
    public <T> Result<T> execute(ClientCallback<T> action) {
        long start = System.nanoTime();
        boolean isSuccess = false;
        try {
            // Runs before executeService; if check throws, the service is never called.
            action.check();
            Result<T> result = action.executeService();
            // Set only after both calls return normally, so the digest shows Y only then.
            isSuccess = true;
            return result;
        } catch (BusinessException e) {
            log.error("action occur biz exception,code={},msg={}", e.getErrorCode(), e.getMessage());
            return Result.failure(e);
        } catch (Throwable throwable) {
            log.error("action occur system exception", throwable);
            return Result.failure(BaseErrorCode.SYSTEM_ERROR);
        } finally {
            // Runs on every path; elapsed nanoseconds are truncated to whole milliseconds, so 1.9
            // ms logs as 1.
            DIGEST_LOGGER.info("{},{}", isSuccess ? "Y" : "N", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
        }

    }
}
