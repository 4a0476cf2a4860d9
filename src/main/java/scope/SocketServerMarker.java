/*
 * Final class with an empty body and no declared members.
 */
package scope;

public final class SocketServerMarker {}
