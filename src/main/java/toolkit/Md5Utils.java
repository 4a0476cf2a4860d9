/*
 * Hashes the text's UTF-8 bytes with MD5 and writes each of the 16 digest bytes as two hex digits.
 */
package toolkit;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The MD5 of a text as 32 lower-case hex digits. */
public final class Md5Utils {
    private Md5Utils() {
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking gives an int in 0..255, so each byte prints as exactly two digits, e.g.
                // -1 as ff.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
