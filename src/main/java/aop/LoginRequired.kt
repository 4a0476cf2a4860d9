package aop

/** A method that runs only for a signed-in user; otherwise the sign-in page opens. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class LoginRequired
