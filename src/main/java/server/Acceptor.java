package server;

import java.io.IOException;

/** Waits for clients: accept blocks until one connects and returns its connection. */
public interface Acceptor<T> {
    T accept() throws IOException;

    /** Stops accepting; a blocked accept then fails with an IOException. */
    void close();
}
