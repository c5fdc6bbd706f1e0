package com.lanvoto.common.web.template.client;

import com.lanvoto.common.protocol.Result;

/**
 * Callback interface for client layer
 */
public interface ClientCallback<T> {

    /**
     * Runs before executeService; throwing BusinessException fails the call with that code.
     */
    void check();

    Result<T> executeService();
}
