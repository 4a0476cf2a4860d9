/*
 * Final class that declares nothing, with no fields or methods.
 */
package scope;

public final class ServerSocketMarker {}
