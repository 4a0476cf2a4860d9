package popup.aspect;

/**
 * Popup listeners' default reactions as static calls: a listener that has no own onCancel or
 * dismiss handling hands itself here, and nothing more happens.
 */
public final class PopupDismisser {
    private PopupDismisser() {
    }

    public static void onCancel(Object listener) {
    }

    public static void dismiss(Object listener) {
    }
}
