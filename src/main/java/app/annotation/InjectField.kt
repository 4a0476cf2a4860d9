package app.annotation

/**
 * Marks a field that the router fills from the page's extras (the app's own name for ARouter's
 * injected fields); it has no behaviour of its own.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class InjectField
