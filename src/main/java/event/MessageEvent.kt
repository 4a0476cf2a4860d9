package event

/**
 * The EventBus message the pages post to each other: a code (a number such as 4, or a name such
 * as "CS_5") and an optional payload.
 */
class MessageEvent @JvmOverloads constructor(val code: Any?, val data: Any? = null) {

    /** The code as a number; -1 when it is not one. */
    val type: Int
        get() = code as? Int ?: (code as? String)?.toIntOrNull() ?: -1

    /** The code as text. */
    val key: String
        get() = code.toString()

    val tag: String
        get() = key

    override fun toString(): String = "MessageEvent(code=$code, data=$data)"
}
