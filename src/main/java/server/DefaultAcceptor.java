package server;

import java.net.ServerSocket;
import java.net.Socket;

/** Turns each accepted socket into a ConnectionHandler. */
public class DefaultAcceptor extends ServerSocketAcceptor<ConnectionHandler> {
    public DefaultAcceptor(ServerSocket serverSocket) {
        super(serverSocket);
    }

    @Override
    public ConnectionHandler createConnection(String remoteAddress, Socket socket) {
        return new ConnectionHandler(remoteAddress, socket);
    }
}
