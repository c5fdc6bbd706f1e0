package com.lanvoto.common.web.template.client;

import com.lanvoto.common.protocol.Result;

/**
 * Runs a client action and turns its exceptions into a failed Result.
 */
public interface ClientTemplate {

    /**
     * run the action and return its Result
     * @param action
     * @param <T>
     * @return
     */
    <T> Result<T> execute(ClientCallback<T> action);

}
