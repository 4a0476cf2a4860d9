/*
 * Final subclass of LoginBindInjectionBase that adds no members and cannot be extended further.
 */
package app.support;

public final class LoginBindInjectionStub extends LoginBindInjectionBase {}
