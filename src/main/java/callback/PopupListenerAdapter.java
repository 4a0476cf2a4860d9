package callback;

/**
 * The popup callback adapter (see popup.PopupListenerAdapter) under the name the main and bind
 * pages import.
 */
public class PopupListenerAdapter extends popup.PopupListenerAdapter {
}
