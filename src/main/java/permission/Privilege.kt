package permission

/** A method that runs only for a VIP user; [value] names the order source the VIP page is opened with otherwise. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Privilege(val value: String = "")
