package app.callback;

/** A popup callback that does nothing unless overridden; see popup.PopupListenerAdapter. */
public class PopupListenerAdapter extends popup.PopupListenerAdapter {
}
