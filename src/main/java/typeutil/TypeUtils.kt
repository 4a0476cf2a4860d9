package typeutil

import java.lang.reflect.Type

/** Reflection types under the name the face-swap presenters use. */
object TypeUtils {

    /** The class as a reflection Type. */
    @JvmStatic
    fun typeOf(cls: Class<*>): Type = cls
}
