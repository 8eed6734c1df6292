package com.melbelio.app.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** String helpers: password md5, receipt printer bytes, code checks. */
public class StrUtil {

    private StrUtil() {
    }

    /** Lower-case 32-digit hex md5 of the UTF-8 bytes, as the server expects passwords. */
    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0..255 and "%02x" give exactly two hex digits per byte, keeping
                // leading zeros (10 → "0a"), so the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this is not expected to happen.
            throw new RuntimeException(e);
        }
    }

    /** Text in the receipt printer's Chinese encoding (GBK). */
    public static byte[] str2byte(String s) {
        return s.getBytes(Charset.forName("GBK"));
    }

    /** An SMS verification code is 4 to 6 digits. */
    public static boolean isVerifyCode(String code) {
        // Null gives false rather than throwing; matches() needs the whole string to fit, so
        // "12345a" and "123" both fail.
        return code != null && code.matches("\\d{4,6}");
    }
}
