package callback;

/**
 * A popup callback whose onShow (and onDismiss) the camera page overrides; the rest do nothing.
 */
public class PopupShowCallback extends popup.PopupListenerAdapter {
}
