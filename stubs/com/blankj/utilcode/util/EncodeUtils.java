// Stand-in for AndroidUtilCode's EncodeUtils (com.blankj.utilcode.util.EncodeUtils): Base64 of bytes,
// on the JDK's own API.
package com.blankj.utilcode.util;

import java.util.Base64;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    /** The bytes as Base64 text. */
    public static String base64Encode2String(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
