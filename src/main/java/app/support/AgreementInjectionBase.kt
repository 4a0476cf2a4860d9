package app.support

/** The base that AgreementInjectionStub takes all its behaviour from; nothing calls a member of it. */
open class AgreementInjectionBase
