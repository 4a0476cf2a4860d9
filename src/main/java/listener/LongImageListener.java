package listener;

/**
 * Told when a long image starts being made and how it ended: success, and the image written.
 */
public interface LongImageListener {
    void onStart();

    void onResult(boolean success, String imagePath);
}
