/*
 * Returns the local host as text, or an empty string when it cannot be resolved.
 */
package com.lanvoto.common.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostUtil {

    public static String getHost() {
        String hostName = "";
        try {
            InetAddress address = InetAddress.getLocalHost();
            if (null == address) {
                return hostName;
            }
            // InetAddress.toString gives "hostname/ip" form, not a bare hostname.
            return address.toString();
        } catch (UnknownHostException e) {
            return hostName;
        }
    }
}
