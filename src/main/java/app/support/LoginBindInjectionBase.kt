package app.support

/** The base that LoginBindInjectionStub takes all its behaviour from; nothing calls a member of it. */
open class LoginBindInjectionBase
