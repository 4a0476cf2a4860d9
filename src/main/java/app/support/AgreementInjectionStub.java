/*
 * Final subclass of AgreementInjectionBase that declares no members of its own.
 */
package app.support;

public final class AgreementInjectionStub extends AgreementInjectionBase {}
