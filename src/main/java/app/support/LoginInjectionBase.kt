package app.support

/** The base that LoginInjectionStub takes all its behaviour from; nothing calls a member of it. */
open class LoginInjectionBase
