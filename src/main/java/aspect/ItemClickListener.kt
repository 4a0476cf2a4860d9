package aspect

/** A click method whose repeats within [value] ms are dropped by the click aspect. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ItemClickListener(val value: Long = 500L)
