/*
 * Callback that reports whether a file operation succeeded, along with the file.
 */
package callbacks;

import java.io.File;

public interface FileResultCallback {
    void result(boolean success, File file);
}
