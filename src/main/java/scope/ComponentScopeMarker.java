/*
 * Empty final class with no fields, methods or behavior.
 */
package scope;

public final class ComponentScopeMarker {}
