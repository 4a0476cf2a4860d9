/*
 * Empty final class; it declares no fields and no methods.
 */
package scope;

public final class FactoryMarker {}
