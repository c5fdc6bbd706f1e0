/*
 * Formats the current local time as a compact 14-digit timestamp.
 */
package com.lanvoto.common.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DateUtils {

    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /**
     * 当前时间 yyyyMMddHHmmss
     * @return
     */
    public static String getCurrentTime() {
        // Uses the system default time zone; the fixed width lets these strings sort in time
        // order.
        return LocalDateTime.now().format(TIME_FORMAT);
    }
}
