package PermissionAspect

/** A click method whose repeats within [value] ms are dropped (the same marker as aop.SingleClick). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: Long = 500L)
