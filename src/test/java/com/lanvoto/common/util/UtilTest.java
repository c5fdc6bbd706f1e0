/*
 * Exercises the static helpers: masking, AES round trips and failure cases, id layout, in-memory
 * paging, the phone format check and the host name.
 */
package com.lanvoto.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class UtilTest {

    @Test
    void dataMask() {
        // An 11-digit phone keeps its first three and last four digits; the 10-digit one below is
        // returned unchanged.
        assertEquals("138****5678", DataMaskUtils.maskPhone("13812345678"));
        assertEquals("1381234567", DataMaskUtils.maskPhone("1381234567"));
        // An 18-character id keeps its first and last characters, with the 16 between starred.
        assertEquals("1****************4", DataMaskUtils.maskIdcard("110101199001011234"));
        // maskName stars only the middle of a three-character name and the second character of a
        // two-character one; maskNameAll keeps just the first.
        assertEquals("张*丰", DataMaskUtils.maskName("张三丰"));
        assertEquals("张*", DataMaskUtils.maskName("张三"));
        assertEquals("张**", DataMaskUtils.maskNameAll("张三丰"));
        // Empty or null input gives null, not an empty string.
        assertNull(DataMaskUtils.maskPhone(""));
        assertNull(DataMaskUtils.maskIdcard(null));
        assertNull(DataMaskUtils.maskName(""));
        assertNull(DataMaskUtils.maskNameAll(null));
    }

    @Test
    void aesRoundTrip() {
        // A null password still yields a usable key.
        String key = EncryptAES.getKeyByPass(null);
        String encrypted = EncryptAES.encode("你好, lanvoto", key);
        assertEquals("你好, lanvoto", EncryptAES.decode(encrypted, key));
    }

    @Test
    void aesGivesNullForWrongKeyOrEmptyInput() {
        // Two different 32-byte keys, Base64 encoded: decoding with the wrong one yields null
        // rather than an exception.
        byte[] bytes = new byte[32];
        String zeroKey = Base64Util.encode(bytes);
        Arrays.fill(bytes, (byte) 1);
        String otherKey = Base64Util.encode(bytes);
        assertNull(EncryptAES.decode(EncryptAES.encode("secret", zeroKey), otherKey));
        // Empty text or an empty key also gives null.
        assertNull(EncryptAES.encode("", zeroKey));
        assertNull(EncryptAES.encode("secret", ""));
        assertNull(EncryptAES.decode("", zeroKey));
    }

    @Test
    void idIsPrefixTimePadAndRandomDigits() {
        String before = DateUtils.getCurrentTime();
        String id = IdGenerator.getNewId("U");
        String after = DateUtils.getCurrentTime();
        // Layout: prefix, 14-digit timestamp, four zeros, four more digits.
        assertTrue(id.matches("U\\d{14}0000\\d{4}"), id);
        String time = id.substring(1, 15);
        // Fixed-width digit strings compare as times, so the id's timestamp must lie between the
        // two readings.
        assertTrue(time.compareTo(before) >= 0 && time.compareTo(after) <= 0, id);
    }

    @Test
    void memoryPaging() {
        List<Integer> list = Arrays.asList(1, 2, 3, 4, 5);
        // Pages count from 1: page 2 of size 2 covers indexes 2 and 3, giving 3 and 4; page 3 has
        // only 5 left.
        assertEquals(Arrays.asList(3, 4), MemoryPagingUtils.getPagingResult(2, 2, list));
        assertEquals(Arrays.asList(5), MemoryPagingUtils.getPagingResult(3, 2, list));
        assertTrue(MemoryPagingUtils.getPagingResult(4, 2, list).isEmpty());
        // Page 2 of size 5 starts at index 5, past the end.
        assertTrue(MemoryPagingUtils.getPagingResult(2, 5, list).isEmpty());
        assertTrue(MemoryPagingUtils.getPagingResult(0, 2, list).isEmpty());
        assertTrue(MemoryPagingUtils.getPagingResult(1, 0, list).isEmpty());
    }

    @Test
    void phoneCheck() {
        assertTrue(MobileUtil.isPhoneBase("13812345678"));
        assertFalse(MobileUtil.isPhoneBase("23812345678"));
        assertFalse(MobileUtil.isPhoneBase("1381234567"));
        assertFalse(MobileUtil.isPhoneBase("1381234567a"));
        assertFalse(MobileUtil.isPhoneBase(null));
    }

    @Test
    void hostName() throws Exception {
        assertEquals(InetAddress.getLocalHost().toString(), HostUtil.getHost());
    }
}
