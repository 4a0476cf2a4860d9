/*
 * Starts a SocketServer subclass on a loopback port and reads what it sends through a Java
 * ObjectInputStream. The first test checks that appended events arrive numbered, then upper-cased,
 * that a null is skipped, and that stop closes the client's connection. The second test checks
 * that a port already in use leaves the server stopped, with one startup error recorded in its
 * Context.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import appender.Context;
import encoder.Encoder;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import org.junit.Test;

/** The socket appender: connected clients receive every appended event, encoded. */
public class SocketServerTest {

    /** Sends each text upper-cased, with a sequence number its preprocessing adds. */
    static class TextServer extends SocketServer<StringBuilder> {
        /**
         * Counts the messages seen by preprocessMessage on this server, so numbering starts at 1.
         */
        int count;

        @Override
        public Encoder<StringBuilder> createEncoder() {
            // Encoding runs after preprocessing and upper-cases the whole text, prefix included:
            // "1:hello" becomes "1:HELLO".
            return event -> event.toString().toUpperCase();
        }

        @Override
        public void preprocessMessage(StringBuilder message) {
            // Changes the event in place by putting its number in front.
            message.insert(0, ++count + ":");
        }
    }

    private static int freePort() throws IOException {
        // Port 0 asks the system for a free port. Closing the probe frees that port for the
        // server.
        try (ServerSocket probe = new ServerSocket(0)) {
            return probe.getLocalPort();
        }
    }

    @Test
    public void aConnectedClientReceivesTheEncodedEvents() throws Exception {
        TextServer server = new TextServer();
        server.setContext(new Context());
        server.setHostName("127.0.0.1");
        server.setPort(freePort());
        server.start();
        assertTrue(server.isStarted());

        try (Socket client = new Socket("127.0.0.1", server.getPort())) {
            client.setSoTimeout(5000);
            // The stream header arrives once the server has taken the client on.
            ObjectInputStream in = new ObjectInputStream(client.getInputStream());

            server.doAppend(new StringBuilder("hello"));
            // The null is never numbered: the next event arrives as "2:", so preprocessMessage did
            // not see the null.
            server.doAppend(null);
            server.doAppend(new StringBuilder("page saved"));

            assertEquals("1:HELLO", in.readObject());
            assertEquals("2:PAGE SAVED", in.readObject());

            server.stop();
            assertFalse(server.isStarted());
            try {
                in.readObject();
                throw new AssertionError("the connection stays open after stop");
            } catch (EOFException | SocketException closed) {
                // stop closes the clients' connections.
            }
        }
    }

    @Test
    public void aPortInUseLeavesTheServerStoppedWithAnError() throws Exception {
        try (ServerSocket taken = new ServerSocket(0)) {
            TextServer server = new TextServer();
            Context context = new Context();
            server.setContext(context);
            // The port stays held by the open ServerSocket, so the server's bind fails.
            server.setPort(taken.getLocalPort());
            server.start();

            assertFalse(server.isStarted());
            assertEquals(1, context.getErrors().size());
            // The error text starts with "server startup error: "; the assertion message shows the
            // whole text if it does not.
            assertTrue(context.getErrors().get(0), context.getErrors().get(0).startsWith("server startup error: "));
        }
    }
}
