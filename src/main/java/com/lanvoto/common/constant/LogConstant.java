/*
 * Logger names, shared so producers and log configuration refer to identical strings.
 */
package com.lanvoto.common.constant;

public class LogConstant {
    public static final String FEIGN_LOGGER = "FEIGN-LOGGER";
    public static final String TRACE_SERVICE_LOGGER = "TRACE_SERVICE_LOGGER";
    public static final String TRACE_CLIENT_LOGGER = "TRACE_CLIENT_LOGGER";
}
