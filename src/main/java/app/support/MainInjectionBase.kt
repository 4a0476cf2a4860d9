package app.support

/** The base that MainInjectionStub takes all its behaviour from; nothing calls a member of it. */
open class MainInjectionBase
