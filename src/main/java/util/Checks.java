/*
 * Each check throws with no message, and checkNotNull returns its argument so it can be used
 * inline in an assignment.
 */
package util;

/** Argument and null checks that fail fast. */
public final class Checks {

    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
