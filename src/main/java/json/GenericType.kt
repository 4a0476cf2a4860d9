package json

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures a generic type for parsing: `object : GenericType<List<Bean>>() {}.type` is
 * List<Bean>.
 */
abstract class GenericType<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
