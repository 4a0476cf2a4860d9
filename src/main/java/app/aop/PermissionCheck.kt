package app.aop

/** Marks a method that a woven aspect guards; here, where no aspect is woven, it only marks it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PermissionCheck
