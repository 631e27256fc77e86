/*
 * Hex MD5 of joined strings, hashed as UTF-8 bytes.
 */
package com.fentato.sdk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /*
     * 按顺序拼接各部分, 返回小写十六进制的MD5
     * */
    public static String createMd5Code(String... parts) {
        // Parts join with no separator, so ("ab","c") and ("a","bc") give the same digest, and a
        // null part adds the text null.
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints a negative byte unsigned, so 0x0a gives 0a
                // and -1 gives ff. Every result is therefore 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
