/*
 * Builds string IDs from a caller prefix, the current time from DateUtils, a fixed "0000" and four
 * random digits; uniqueness within one time value rests only on those digits.
 */
package com.lanvoto.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * @Description: ID generator: prefix + current time + padding + 4 random digits
 */
public class IdGenerator {

    /**
     * Also used by getRandomPart as the zero-padding source.
     */
    public static final String PAD = "0000";

    /**
     * @param prefix id head type code
     * @return
     */
    public static String getNewId(String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(DateUtils.getCurrentTime());
        sb.append(PAD);
        sb.append(getRandomPart());
        return sb.toString();
    }

    private static String getRandomPart(){
        ThreadLocalRandom ra = ThreadLocalRandom.current();
        // Upper bound is exclusive, so values run 0 to 9998.
        int randomNum = ra.nextInt(9999);
        StringBuilder res = new StringBuilder(PAD).append(randomNum);

        // Prepending PAD then keeping the last four chars zero-pads: 42 gives "000042", then
        // "0042".
        return res.substring(res.length() -4);
    }

    /**
     * 测试方法
     * @param args
     */
    public static void main(String[] args) {
        // Calls run synchronously on the main thread; the printed size is how many of the 1000 IDs
        // were distinct.
        Map<String,String> map = new ConcurrentHashMap<>(1000);
        for(int i=0;i<1000;i++){
            Runnable runnable = () -> {
                String id = getNewId("U");
                map.put(id, id);
            };
            runnable.run();
        }
        System.out.print(map.size());
    }
}
