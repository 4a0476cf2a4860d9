package dispose

/** A running download that can be called off. */
interface Cancelable {
    fun cancel()
    fun isCanceled(): Boolean
}
