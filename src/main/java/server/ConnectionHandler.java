package server;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import util.SocketUtils;

/**
 * One connected client: send queues a message (dropped when the queue is full, so a slow client
 * never blocks the appender), and run writes the queued messages to the socket as serialized
 * objects until the connection is closed or the client goes away.
 */
public class ConnectionHandler implements SocketConnection {
    public final String remoteAddress;
    public final Socket socket;
    public BlockingQueue<Serializable> queue;
    public volatile boolean closed;

    public ConnectionHandler(String remoteAddress, Socket socket) {
        this.remoteAddress = remoteAddress;
        this.socket = socket;
    }

    public void setQueue(BlockingQueue<Serializable> queue) {
        this.queue = queue;
    }

    public boolean send(Serializable message) {
        return !closed && queue != null && queue.offer(message);
    }

    @Override
    public void run() {
        try (ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream())) {
            out.flush();
            while (!closed) {
                Serializable message = queue.poll(100, TimeUnit.MILLISECONDS);
                if (message != null) {
                    out.writeObject(message);
                    // Each message is written on its own, so the stream keeps no back-references.
                    out.reset();
                    out.flush();
                }
            }
        } catch (IOException | InterruptedException e) {
            // The client went away or the connection was closed.
        } finally {
            close();
        }
    }

    @Override
    public void close() {
        closed = true;
        SocketUtils.closeQuietly(socket);
    }

    @Override
    public String toString() {
        return "client " + remoteAddress;
    }
}
