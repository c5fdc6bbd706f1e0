/*
 * Static helpers that hide part of a phone number, ID card number or name with asterisks. Null or
 * empty input yields null, not an empty string.
 */
package com.lanvoto.common.util;

import org.apache.commons.lang3.StringUtils;

public class DataMaskUtils {
    /**
     * 手机号脱敏
     * @param phone
     * @return
     */
    public static String maskPhone(String phone) {
        if(null == phone || phone.isEmpty()){
            return null;
        }
        // Only 11-character values are masked; any other length comes back unchanged.
        if (phone.length() != 11) {
            return phone;
        }
        // Keeps the first 3 and last 4 characters: "13812345678" becomes "138****5678".
        String prefix = phone.substring(0, 3);
        String suffix = phone.substring(7);
        return prefix + "****" + suffix;
    }

    /**
     * 身份证脱敏
     * @param idCard
     * @return
     */
    public static String maskIdcard(String idCard) {
        if(StringUtils.isEmpty(idCard)){
            return null;
        }
        // Output is always first char, 16 stars, last char, whatever the input length; a one-char
        // input repeats that char at both ends.
        char first = idCard.charAt(0);
        char last = idCard.charAt(idCard.length() - 1);
        return first + "****************" + last;
    }

    /**
     * 姓名脱敏 仅脱敏第二位
     * @param name
     * @return
     */
    public static String maskName(String name) {
        if(null == name || name.isEmpty()){
            return null;
        }
        String first = name.substring(0,1);
        String last = "";
        // Only the second character is replaced: "abc" becomes "a*c", and both "ab" and "a" become
        // "a*".
        if(name.length() > 2){
            last = name.substring(2);
        }
        return first + "*" + last;
    }

    /**
     * 姓名全部脱敏
     * @param name
     * @return
     */
    public static String maskNameAll(String name) {
        if(null == name || name.isEmpty()){
            return null;
        }
        String first = name.substring(0,1);
        String last = "*";
        // Adds one star per character beyond two, so "abcd" becomes "a***"; length-1 and length-2
        // names both give first char plus one star.
        if(name.length() > 2){
            for(int i = 0;i<name.length()-2;i++){
                last += "*";
            }
        }
        return first + last;
    }
}
