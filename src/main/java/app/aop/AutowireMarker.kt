package app.aop

/**
 * Marks a field whose value is filled in from outside (settings or the launching intent) rather
 * than by the class itself.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class AutowireMarker
