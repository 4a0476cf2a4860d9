/*
 * Final subclass of MainInjectionBase that adds no members and cannot be subclassed.
 */
package app.support;

public final class MainInjectionStub extends MainInjectionBase {}
