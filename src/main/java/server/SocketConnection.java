package server;

import java.io.Closeable;

/**
 * A connection that runs as a task and closes without checked exceptions.
 */
public interface SocketConnection extends Runnable, Closeable {
    /**
     * Closes the connection without throwing a checked exception.
     */
    @Override
    void close();
}
