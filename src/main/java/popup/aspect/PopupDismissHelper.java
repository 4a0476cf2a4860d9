package popup.aspect;

/**
 * Popup listeners' default reactions as static calls: a listener that has no own handling hands
 * itself here, and nothing more happens.
 */
public final class PopupDismissHelper {
    private PopupDismissHelper() {
    }

    public static void dismiss(Object listener) {
    }

    public static void handle(Object listener) {
    }
}
