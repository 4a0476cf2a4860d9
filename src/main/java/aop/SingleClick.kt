package aop

/** A click or navigation method whose repeats within [value] ms (same method and arguments) are dropped. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: Long = 500L)
