/*
 * Two-step callback: check validates first, then executeService produces the value to wrap.
 */
package com.lanvoto.common.web.template.service;

public interface ServiceCallback<T> {

    void check();

    T executeService();
}
