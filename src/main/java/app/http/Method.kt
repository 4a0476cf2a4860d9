package app.http

/**
 * The HTTP method of a [Request]; the request hook may change it.
 */
class Method(var name: String) {

    val isPost: Boolean
        get() = name == "POST"

    fun setPost() {
        name = "POST"
    }
}
