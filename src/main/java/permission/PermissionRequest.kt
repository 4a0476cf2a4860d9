package permission

/**
 * A method that runs only once the listed permissions are granted; the permission aspect asks for
 * them first. PermissionRequest.with(host) starts a request in code.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PermissionRequest(vararg val value: String) {
    companion object {
        fun with(host: Any): PermissionRequester = PermissionRequester.with(host)
    }
}
