// Stand-in for AndroidUtilCode's EncryptUtils (com.blankj.utilcode.util.EncryptUtils): the MD5 of a
// text as upper-case hex, on the JDK's own API.
package com.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {
    private EncryptUtils() {
    }

    /** The MD5 of the text's UTF-8 bytes, as upper-case hex. */
    public static String encryptMD5ToString(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02X", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
