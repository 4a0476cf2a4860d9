package dialogs;

/**
 * The interface's default dismiss as a static call: a listener that has no own dismiss hands itself
 * here, and nothing more happens.
 */
public final class PopupCancelHelper {
    private PopupCancelHelper() {
    }

    public static void dismiss(Object listener) {
    }
}
