/*
 * Encrypts and decrypts UTF-8 text with AES using a Base64-encoded key, returning Base64
 * ciphertext, and can create a fresh random key in the same Base64 form. Empty input or any
 * failure gives null instead of an exception, so callers must check for null.
 */
package com.lanvoto.common.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;

public class EncryptAES {

    /**
     * AES加密
     * @param content
     * @param aeskey
     * @return
     */
    public static String encode(String content, String aeskey) {
        //判断是否为空
        if (StringUtils.isEmpty(content) || StringUtils.isEmpty(aeskey)) {
            return null;
        }
        try {
            // The decoded key must be 16, 24 or 32 bytes long for AES, or init throws and the
            // method returns null.
            byte[] keyByte = Base64Util.decode(aeskey);
            byte[] contentByte = content.getBytes("utf-8");
            SecretKey key = new SecretKeySpec(keyByte,"AES");
            // The bare "AES" name takes the provider's default mode and padding, so decode must
            // use the same name to reverse it.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encodeResult = cipher.doFinal(contentByte);
            return Base64Util.encode(encodeResult);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * AES解密
     * @param encryptContent
     * @param aeskey
     * @return
     */
    public static String decode(String encryptContent, String aeskey) {
        //判断是否为空
        if (StringUtils.isEmpty(encryptContent) || StringUtils.isEmpty(aeskey)) {
            return null;
        }
        try {
            byte[] keyByte = Base64Util.decode(aeskey);
            byte[] contentByte = Base64Util.decode(encryptContent);
            SecretKey key = new SecretKeySpec(keyByte,"AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // A wrong key or corrupted ciphertext usually fails padding checks here and ends as
            // null.
            byte[] result = cipher.doFinal(contentByte);
            return new String(result,"utf-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 生成新的随机密钥(参数未使用)
     * @param aeskey
     * @return
     */
    public static String getKeyByPass(String aeskey) {
        // Each call yields a different 256-bit key, so a key must be kept to decrypt what it
        // encrypted.
        try {
            KeyGenerator kg = KeyGenerator.getInstance("AES");
            // 初始化密钥生成器
            kg.init(256, new SecureRandom());
            // 产生原始对称密钥
            SecretKey sk = kg.generateKey();
            // 获取原始对称密钥的字节数组
            byte[] result = sk.getEncoded();
            // 32 key bytes encode to a 44-character Base64 string.
            return  Base64Util.encode(result);
        } catch (Exception e) {
            return null;
        }
    }
}
