package listener;

/**
 * Told when an operation has succeeded.
 */
public interface SuccessCallback {
    void success();
}
