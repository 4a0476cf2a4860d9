package files;

import android.util.Base64;

/**
 * Turns file content that the server sends as Base64 text into bytes.
 */
public final class PartFactory {
    private PartFactory() {
    }

    public static byte[] toBytes(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return new byte[0];
        }
        int comma = base64.indexOf(',');
        // A data URL ("data:...;base64,XXXX") carries the content after the comma.
        String content = base64.startsWith("data:") && comma != -1 ? base64.substring(comma + 1) : base64;
        return Base64.decode(content, Base64.DEFAULT);
    }

    public static byte[] dataToBytes(String base64) {
        return toBytes(base64);
    }
}
