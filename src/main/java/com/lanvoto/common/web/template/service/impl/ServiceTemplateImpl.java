/*
 * Runs a callback's check and then its executeService, turning the returned value into a success
 * Result and any thrown exception into a failure Result, then logs the outcome flag and elapsed
 * milliseconds to a digest logger.
 */
package com.lanvoto.common.web.template.service.impl;

import com.lanvoto.common.constant.LogConstant;
import com.lanvoto.common.exception.BusinessException;
import com.lanvoto.common.protocol.BaseErrorCode;
import com.lanvoto.common.protocol.Result;
import com.lanvoto.common.web.template.service.ServiceCallback;
import com.lanvoto.common.web.template.service.ServiceTemplate;

import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ServiceTemplateImpl implements ServiceTemplate {

    private final static Logger log = LogManager.getLogger(ServiceTemplateImpl.class);
    private final static org.slf4j.Logger DIGEST_LOGGER = LoggerFactory.getLogger(LogConstant.TRACE_SERVICE_LOGGER);

    @Override
    public <T> Result<T> execute(ServiceCallback<T> action) {
        // Every path assigns this before the return, so null is never returned.
        Result result = null;
        long start = System.nanoTime();
        //是否执行成功
        boolean isSuccess = false;
        try {
            //执行前置操作，校验参数之类
            action.check();
            //执行业务操作
            T model = action.executeService();
            // Set only after executeService returns, so a throw from either step leaves the digest
            // flag at N.
            isSuccess = true;
            result = Result.success(model);
        }catch (BusinessException e){
            log.error("action occur biz exception,code={},msg={}", e.getErrorCode(), e.getMessage());
            result = Result.failure(e);
        }catch (Throwable throwable){
            log.error("action occur system exception", throwable);
            result = Result.failure(BaseErrorCode.SYSTEM_ERROR);
        }finally {
            // Runs on every path; toMillis truncates, so a success taking 1,500,000 ns logs "Y,1".
            DIGEST_LOGGER.info("{},{}", isSuccess ? "Y" : "N", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
        }

        return result;
    }

}
