package defaults;

/**
 * The interface's default onCancel as a static call: a listener that has no own onCancel hands itself
 * here, and nothing more happens.
 */
public final class RenameDismisser {
    private RenameDismisser() {
    }

    public static void onCancel(Object listener) {
    }
}
