package permission

/** A click method whose repeats within [value] ms are dropped by the click aspect. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: Long = 500L)
