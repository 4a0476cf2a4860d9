package ui;

/**
 * String checks of the login page.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }
}
