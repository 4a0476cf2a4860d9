package aspect

/** A method whose calls are counted as the event [value]. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class TrackEvent(val value: String = "")
