package track

/** Marks an action the tracker records under [value] (an event name such as "order_from_ocr"). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class TrackAction(val value: String = "")
