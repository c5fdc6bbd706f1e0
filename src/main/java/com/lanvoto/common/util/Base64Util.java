package com.lanvoto.common.util;

import java.util.Base64;

public class Base64Util {

    /**
     * Base64编码
     * @param bytes
     * @return
     */
    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * Base64解码
     * @param text
     * @return
     */
    public static byte[] decode(String text) {
        // Malformed Base64 throws IllegalArgumentException and null throws NullPointerException;
        // nothing returns null here.
        return Base64.getDecoder().decode(text);
    }
}
