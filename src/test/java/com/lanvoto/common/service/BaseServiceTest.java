/*
 * Checks that BaseService.self returns the object itself when called directly, and the Spring AOP
 * proxy when called through one that exposes itself.
 */
package com.lanvoto.common.service;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;
import org.springframework.aop.framework.ProxyFactory;

class BaseServiceTest {

    /** a caller's service: only the default methods run */
    private final BaseService<?> service = (BaseService<?>) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {BaseService.class}, (proxy, method, args) -> InvocationHandler.invokeDefault(proxy, method, args));

    @Test
    void selfIsTheServiceWhenNotProxied() {
        assertSame(service, service.self());
    }

    @Test
    void selfIsTheAopProxyWhenCalledThroughIt() {
        ProxyFactory factory = new ProxyFactory(service);
        factory.setExposeProxy(true);
        BaseService<?> proxied = (BaseService<?>) factory.getProxy();
        assertSame(proxied, proxied.self());
    }
}
