/*
 * Runs ServiceTemplate and ClientTemplate from one shared Spring context against callbacks built
 * from lambdas. A service callback's value comes back inside a success Result. A BusinessException
 * from check becomes its code and message without executeService running, and any other exception
 * becomes SYSTEM_ERROR. The client template hands back the callback's own Result. Where the digest
 * line matters, System.err is captured and must end with the logger name, Y or N and a number.
 */
package com.lanvoto.common.web.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvoto.common.exception.BusinessException;
import com.lanvoto.common.protocol.BaseErrorCode;
import com.lanvoto.common.protocol.Result;
import com.lanvoto.common.web.template.client.ClientCallback;
import com.lanvoto.common.web.template.client.ClientTemplate;
import com.lanvoto.common.web.template.service.ServiceCallback;
import com.lanvoto.common.web.template.service.ServiceTemplate;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class TemplateTest {

    private static AnnotationConfigApplicationContext context;
    private static ServiceTemplate serviceTemplate;
    private static ClientTemplate clientTemplate;

    @BeforeAll
    static void scan() {
        context = new AnnotationConfigApplicationContext("com.lanvoto.common");
        serviceTemplate = context.getBean(ServiceTemplate.class);
        clientTemplate = context.getBean(ClientTemplate.class);
    }

    @AfterAll
    static void close() {
        context.close();
    }

    /**
     * Adapts a check action and a result supplier to the callback interface so each test case fits
     * on a line.
     */
    private static <T> ServiceCallback<T> service(Runnable check, Supplier<T> work) {
        return new ServiceCallback<T>() {
            public void check() { check.run(); }
            public T executeService() { return work.get(); }
        };
    }

    private static <T> ClientCallback<T> client(Runnable check, Supplier<Result<T>> work) {
        return new ClientCallback<T>() {
            public void check() { check.run(); }
            public Result<T> executeService() { return work.get(); }
        };
    }

    /** runs the call with System.err captured, and returns what the digest logger printed */
    private static String digest(Runnable call) {
        // The old stream is restored in finally, so a call that throws does not leave System.err
        // redirected for later tests.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            call.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    void serviceReturnsDataAndLogsDigest() {
        // One-element array because a lambda cannot assign a local variable.
        Result<?>[] result = new Result<?>[1];
        String log = digest(() -> result[0] = serviceTemplate.execute(service(() -> { }, () -> "data")));
        assertEquals("200", result[0].getCode());
        assertEquals("data", result[0].getData());
        assertTrue(result[0].isSuccess());
        // (?s) lets . cross line breaks, so only the end of the output must be the success digest.
        assertTrue(log.matches("(?s).*TRACE_SERVICE_LOGGER - Y,\\d+\\s*"), log);
    }

    @Test
    void serviceMapsErrors() {
        // The flag shows that executeService never ran once check threw.
        boolean[] ran = {false};
        Result<Object> biz = serviceTemplate.execute(service(() -> {
            throw new BusinessException(BaseErrorCode.INTERNAL_BUSSINESS_ERROR, "bad input");
        }, () -> ran[0] = true));
        assertEquals("201", biz.getCode());
        assertEquals("bad input", biz.getMessage());
        assertTrue(!ran[0] && !biz.isSuccess());

        Result<?>[] system = new Result<?>[1];
        String log = digest(() -> system[0] = serviceTemplate.execute(service(() -> { }, () -> {
            throw new IllegalStateException("boom");
        })));
        assertEquals("900", system[0].getCode());
        // The exception's own text is not passed on; the message is SYSTEM_ERROR's.
        assertEquals(BaseErrorCode.SYSTEM_ERROR.getMessage(), system[0].getMessage());
        assertTrue(log.matches("(?s).*TRACE_SERVICE_LOGGER - N,\\d+\\s*"), log);
    }

    @Test
    void clientReturnsItsResultAsItIs() {
        Result<String> remote = Result.failure(BaseErrorCode.INTER_REMOTE_ERROR);
        Result<?>[] result = new Result<?>[1];
        String log = digest(() -> result[0] = clientTemplate.execute(client(() -> { }, () -> remote)));
        // Same instance: even a failed remote Result is returned untouched, not rebuilt.
        assertSame(remote, result[0]);
        assertTrue(log.matches("(?s).*TRACE_CLIENT_LOGGER - Y,\\d+\\s*"), log);
    }

    @Test
    void clientMapsErrors() {
        Result<String> biz = clientTemplate.execute(client(() -> {
            throw new BusinessException(BaseErrorCode.INTER_REMOTE_ERROR, "remote down");
        }, () -> Result.success("x")));
        assertEquals("600", biz.getCode());
        assertEquals("remote down", biz.getMessage());
        // The supplier's success is never reached, so data stays null.
        assertNull(biz.getData());

        Result<String> system = clientTemplate.execute(client(() -> { }, () -> {
            throw new IllegalStateException("boom");
        }));
        // Unexpected exceptions map to the same 900 code on the client side.
        assertEquals("900", system.getCode());
    }
}
