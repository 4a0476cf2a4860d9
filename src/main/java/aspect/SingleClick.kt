package aspect

/** A click method whose quick repeats are dropped; [value] names the click where a page tracks it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: String = "")
