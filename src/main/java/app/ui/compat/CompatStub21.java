/*
 * Declares an empty final class in this package with no declared members.
 */
package app.ui.compat;

public final class CompatStub21 {}
