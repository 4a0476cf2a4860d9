/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.placeholder;

public final class ReservedPlaceholder {
}
