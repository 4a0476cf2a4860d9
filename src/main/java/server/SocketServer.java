package server;

import encoder.Encoder;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.concurrent.Executor;

import javax.net.ServerSocketFactory;

/**
 * Appender that hands each appended event to the connections managed by a background server task.
 */
public abstract class SocketServer<E> extends appender.AppenderBase<E> {

    public static final int DEFAULT_QUEUE_SIZE = 100;
    public static final int DEFAULT_BACKLOG = 50;

    /**
     * the port number on which this SocketServer listens
     */
    public int port = 4560;
    public String hostName;
    public int backlog = DEFAULT_BACKLOG;
    public int queueSize = DEFAULT_QUEUE_SIZE;

    public ServerTask<ConnectionHandler> serverTask;

    /**
     * Returns the transformer that turns each event into the serializable
     * message sent to the connected clients.
     *
     * @return the message encoder
     */
    public abstract Encoder<E> createEncoder();

    /**
     * <p>This method is called before a message is sent from the server and can be
     * used to preprocess the message.
     * </p>
     */
    public abstract void preprocessMessage(E message);

    /**
     * <p>Implement this method to use another server tasks </p>
     * <p>This method implements the factory method pattern.
     * </p>
     */
    public ServerTask<ConnectionHandler> createServerTask(Acceptor<ConnectionHandler> acceptor,
                                                          Executor executorService) {
        // The configured queue size is passed on to the task as it is at the moment the task is
        // created.
        return new ConnectionTask(acceptor, executorService, getQueueSize());
    }

    /**
     * <p>Implement this method to use another server socket</p>
     * <p>This method implements the factory method pattern.
     * </p>
     */
    public ServerSocketFactory createServerSocketFactory() throws Exception {
        return ServerSocketFactory.getDefault();
    }

    /**
     * <p>This method implements the factory method pattern.
     * </p>
     */
    public Acceptor<ConnectionHandler> createAcceptor(ServerSocket serverSocket) {
        return new DefaultAcceptor(serverSocket);
    }

    public String getHostName() {
        return hostName;
    }

    public InetAddress getInetAddress() throws UnknownHostException {
        // A null host name gives a null address, and the socket factory then listens on all local
        // addresses.
        return getHostName() == null ? null : InetAddress.getByName(getHostName());
    }

    public int getPort() {
        return port;
    }

    public int getBacklog() {
        return backlog;
    }

    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    public void setBacklog(final int backlog) {
        this.backlog = backlog;
    }

    public void setQueueSize(final int queueSize) {
        this.queueSize = queueSize;
    }

    public void setPort(final int port) {
        this.port = port;
    }

    public int getQueueSize() {
        return queueSize;
    }

    @Override
    public void append(final E o) {
        // Null events are dropped before preprocessing or encoding.
        if (null == o) {
            return;
        }
        // Runs before encoding, so any change made here shows up in the message sent.
        preprocessMessage(o);
        // The message is encoded once, outside the action, so every handler the action is applied
        // to sends the same object.
        final Serializable message = createEncoder().transform(o);
        // Relies on start() having set serverTask.
        serverTask.execute(new ClientAction<ConnectionHandler>() {
            @Override
            public void apply(final ConnectionHandler handler) {
                handler.send(message);
            }
        });
    }

    /**
     * Runs the server task on the context's executor; startup failures are
     * reported through {@code addError}.
     */
    @Override
    public void start() {
        // Calling start() again while running does nothing, so no second socket is bound.
        if (isStarted()) return;
        try {
            // The socket is bound first; if that fails, serverTask is not replaced and the
            // appender stays stopped.
            Acceptor<ConnectionHandler> acceptor = createAcceptor(
                    createServerSocketFactory()
                            .createServerSocket(getPort(), getBacklog(), getInetAddress()));
            serverTask = createServerTask(acceptor, getContext().getExecutorService());
            serverTask.setContext(getContext());

            // The task runs on the same executor that was given to it above.
            getContext().getExecutorService().execute(serverTask);
            // The appender is marked started only after the task is handed to the executor; any
            // earlier exception leaves it stopped.
            super.start();
        } catch (Exception ex) {
            addError("server startup error: " + ex, ex);
        }
    }

    @Override
    public void stop() {
        // Calling stop() when not started does nothing.
        if (!isStarted()) return;
        try {
            serverTask.stop();
            // If serverTask.stop() throws, this is skipped and the appender stays started.
            super.stop();
        } catch (IOException ex) {
            addError("server shutdown error: " + ex, ex);
        }

    }

}
