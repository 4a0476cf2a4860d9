package defaults;

/**
 * The interface's default onConfirm as a static call: a listener that has no own onConfirm hands itself
 * here, and nothing more happens.
 */
public final class FolderListenerDefaults {
    private FolderListenerDefaults() {
    }

    public static void onConfirm(Object listener) {
    }
}
