package autowire

/** Marks a field that ARouter's generated Autowired class fills from the launching intent. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class AutowireMarker
