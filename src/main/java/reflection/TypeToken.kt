package reflection

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Keeps a type argument through erasure, as Gson's TypeToken does: an anonymous subclass
 * (`object : TypeToken<List<X>>() {}`) hands its argument out as [type].
 */
abstract class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
