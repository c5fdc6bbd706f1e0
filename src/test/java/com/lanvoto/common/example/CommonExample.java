/*
 * Boots a Spring context over the com.lanvoto.common package, fetches the ServiceTemplate and
 * ClientTemplate beans and prints the Result of three template calls. The first is a service that
 * succeeds, the second a service whose check throws, and the third a client call returning a
 * remote Result. It then passes the successful remote result and the refused one to
 * CommonClient.checkErrorCode, which returns for the first and throws for the second.
 */
package com.lanvoto.common.example;

import com.lanvoto.common.exception.BusinessException;
import com.lanvoto.common.integration.internal.CommonClient;
import com.lanvoto.common.protocol.BaseErrorCode;
import com.lanvoto.common.protocol.Result;
import com.lanvoto.common.web.template.client.ClientCallback;
import com.lanvoto.common.web.template.client.ClientTemplate;
import com.lanvoto.common.web.template.service.ServiceCallback;
import com.lanvoto.common.web.template.service.ServiceTemplate;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The library used as a Spring service uses it: run with the README's example command.
 */
public class CommonExample {

    public static void main(String[] args) {
        // Try-with-resources closes the context, and with it the beans, when main ends.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.lanvoto.common")) {
            ServiceTemplate serviceTemplate = context.getBean(ServiceTemplate.class);
            ClientTemplate clientTemplate = context.getBean(ClientTemplate.class);

            Result<String> hello = serviceTemplate.execute(new ServiceCallback<String>() {
                @Override
                public void check() {
                }

                @Override

                public String executeService() {
                    return "hello lanvoto";
                }
            });
            System.out.println("service ok:     " + hello);

            Result<String> refused = serviceTemplate.execute(new ServiceCallback<String>() {
                @Override
                public void check() {
                    // Throwing from check stops the template before executeService, so the printed
                    // Result carries this code and message instead of data.
                    throw new BusinessException(BaseErrorCode.INTERNAL_BUSSINESS_ERROR, "name is required");
                }

                @Override

                public String executeService() {
                    return "never";
                }
            });
            System.out.println("service failed: " + refused);

            Result<String> remote = clientTemplate.execute(new ClientCallback<String>() {
                @Override
                public void check() {
                }

                @Override

                public Result<String> executeService() {
                    return Result.success("remote data");
                }
            });
            System.out.println("client:         " + remote);
            // For a successful Result, checkErrorCode returns an error code rather than throwing.
            System.out.println("check remote:   " + new CommonClient().checkErrorCode(remote));
            try {
                // A failed Result makes checkErrorCode throw BusinessException, caught here so the
                // example still exits normally.
                new CommonClient().checkErrorCode(refused);
            } catch (BusinessException e) {
                System.out.println("check failed:   " + e.getErrorCode() + " " + e.getMessage());
            }
        }
    }
}
