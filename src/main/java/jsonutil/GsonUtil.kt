package jsonutil

import java.lang.reflect.Type

/** Gson helpers under the name the face-swap presenters use. */
object GsonUtil {

    /** The type a response's payload is read as: the given type itself. */
    @JvmStatic
    fun responseType(type: Type): Type = type
}
