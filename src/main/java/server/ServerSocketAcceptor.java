/*
 * Turns a listening ServerSocket into connection objects. accept blocks until the next client
 * arrives, trims the client's address text down to host and port, and passes that text along with
 * the socket to the subclass's createConnection. close and toString act on the same server socket,
 * and toString reports its local address.
 */
package server;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;

import util.SocketUtils;

public abstract class ServerSocketAcceptor<T extends SocketConnection> implements Acceptor<T> {
    public final ServerSocket serverSocket;

    public ServerSocketAcceptor(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }

    @Override
    public void close() {
        SocketUtils.closeQuietly(serverSocket);
    }

    @Override
    public T accept() throws IOException {
        // ServerSocket.accept blocks until a client connects.
        Socket socket = (serverSocket.accept());
        return createConnection(getRemoteAddress(socket.getRemoteSocketAddress()), socket);
    }

    public abstract T createConnection(String remoteAddress, Socket socket) throws IOException;

    /**
     * Drops everything up to and including the first '/' of the address text.
     */
    public final String getRemoteAddress(SocketAddress remoteSocketAddress) {
        String remoteAddress = remoteSocketAddress.toString();
        int i = remoteAddress.indexOf("/");
        if (i >= 0) {
            remoteAddress = remoteAddress.substring(i + 1);
        }
        return remoteAddress;
    }

    @Override
    public String toString() {
        return getRemoteAddress(serverSocket.getLocalSocketAddress());
    }

}
