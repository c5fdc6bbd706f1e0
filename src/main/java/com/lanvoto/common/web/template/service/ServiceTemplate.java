/*
 * Runs a ServiceCallback and wraps its outcome, or its failure, in a Result.
 */
package com.lanvoto.common.web.template.service;

import com.lanvoto.common.protocol.Result;

public interface ServiceTemplate {

    <T> Result<T> execute(ServiceCallback<T> action);
}
