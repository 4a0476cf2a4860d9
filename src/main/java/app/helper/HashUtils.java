package app.helper;

/** A name-safe hash of a text (its MD5); see toolkit.Md5Utils. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String hash(String text) {
        return toolkit.Md5Utils.md5(text);
    }
}
