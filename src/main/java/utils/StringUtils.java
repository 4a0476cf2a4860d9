/*
 * Null-tolerant checks on CharSequence values: empty, blank per Character.isWhitespace, and equal
 * by content across different CharSequence types.
 */
package utils;

/** The app's string checks. */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    // Null, empty or only whitespace
    public static boolean isBlank(CharSequence s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        // The same reference, two nulls included, counts as equal; one null alone never does.
        if (a == b) return true;
        return a != null && b != null && a.toString().contentEquals(b);
    }
}
