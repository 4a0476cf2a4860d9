/*
 * Callback that reports a file result with a success flag, and reports dimensions separately.
 */
package callbacks;

import java.io.File;

public interface DimensionFileCallback {
    void result(boolean success, File file);
    
    void onDimensions(int width, int height);
}
