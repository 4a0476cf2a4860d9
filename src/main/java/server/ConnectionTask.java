package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;

import appender.Context;

/**
 * Accepts clients until stopped; each gets a queue of queueSize messages and runs on the
 * executor. Actions are applied to every client still connected.
 */
public class ConnectionTask implements ServerTask<ConnectionHandler> {
    public final Acceptor<ConnectionHandler> acceptor;
    public final Executor executor;
    public final int queueSize;
    public final List<ConnectionHandler> clients = new ArrayList<>();
    public Context context;
    public volatile boolean running;

    public ConnectionTask(Acceptor<ConnectionHandler> acceptor, Executor executor, int queueSize) {
        this.acceptor = acceptor;
        this.executor = executor;
        this.queueSize = queueSize;
    }

    @Override
    public void run() {
        running = true;
        try {
            while (running) {
                ConnectionHandler client = acceptor.accept();
                client.setQueue(new ArrayBlockingQueue<>(queueSize));
                synchronized (clients) {
                    clients.add(client);
                }
                executor.execute(client);
            }
        } catch (IOException e) {
            // The acceptor was closed.
        } finally {
            running = false;
        }
    }

    @Override
    public void execute(ClientAction<ConnectionHandler> action) {
        synchronized (clients) {
            for (int i = clients.size() - 1; i >= 0; i--) {
                ConnectionHandler client = clients.get(i);
                if (client.closed) {
                    clients.remove(i);
                } else {
                    action.apply(client);
                }
            }
        }
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void stop() throws IOException {
        running = false;
        acceptor.close();
        synchronized (clients) {
            for (ConnectionHandler client : clients) {
                client.close();
            }
            clients.clear();
        }
    }
}
