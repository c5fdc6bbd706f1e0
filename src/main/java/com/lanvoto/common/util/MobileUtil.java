/*
 * Checks whether a string looks like a mobile number: 11 digits beginning with 1.
 */
package com.lanvoto.common.util;

import org.apache.commons.lang3.StringUtils;

public class MobileUtil {

    /**
     * 判断是否为手机号
     * @param phoneNum
     * @return
     */
    public static boolean isPhoneBase(String phoneNum) {
        try{
            // StringUtils.isNumeric is false for null and empty strings, so the length check below
            // never sees null.
            if(!StringUtils.isNumeric(phoneNum)){
                return false;
            }
            if(phoneNum.length() != 11) {
                return false;
            }
            if(!phoneNum.startsWith("1")){
                return false;
            }
            return true;
        }catch(Exception e){
            return false;
        }

    }
}
