package app.export;

/**
 * Progress of an ImageMergeTask: onStart before the work, onResult with the outcome and the
 * written file's path.
 */
public interface ImageCallback {
    void onStart();

    void onResult(Boolean success, String path);
}
