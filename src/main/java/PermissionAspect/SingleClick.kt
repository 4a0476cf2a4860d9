package PermissionAspect

/** A click method whose quick repeats are dropped by the click aspect. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: Long = 500L)
