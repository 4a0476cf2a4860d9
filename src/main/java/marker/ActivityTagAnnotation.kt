package marker

/** Marks an Android entry point (activity, fragment, view, service) that takes Hilt injection. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ActivityTagAnnotation
