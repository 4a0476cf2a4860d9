/*
 * Callback notified with an integer code when a watched state changes.
 */
package callbacks;

public interface StateChangeListener {
    void onStateChanged(int state);
}
