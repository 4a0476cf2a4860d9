// Stands in for AndroidUtilCode's encoding helpers under the renamed name the file helpers call
// (codec.PartFactory): MD5 of a text (upper-case hex) and Base64 of bytes, on the JDK's own API.
package codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class PartFactory {
    private PartFactory() {
    }

    /** The MD5 of the text's UTF-8 bytes, as upper-case hex. */
    public static String hash(String text) {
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

    /** The bytes as Base64 text. */
    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
