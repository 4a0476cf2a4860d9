package permissions

/** A method that runs only once the listed permissions are granted; the permission aspect asks for them first. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CheckPermission(vararg val value: String)
