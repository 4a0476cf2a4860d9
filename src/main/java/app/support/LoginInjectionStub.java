/*
 * Final subclass of LoginInjectionBase that adds nothing and blocks further subclassing.
 */
package app.support;

public final class LoginInjectionStub extends LoginInjectionBase {}
