package server;

import java.io.IOException;

import appender.Context;

/**
 * The loop that accepts clients (run) and applies actions to the connected ones (execute) until
 * stop closes the acceptor and every client.
 */
public interface ServerTask<T> extends Runnable {
    void execute(ClientAction<T> action);

    void setContext(Context context);

    boolean isRunning();

    void stop() throws IOException;
}
