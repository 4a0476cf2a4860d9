package reflect

import com.google.gson.reflect.TypeToken

/** Captures a generic type for JSON parsing: `object : TypeHolder<Bean>() {}.type`. */
typealias TypeHolder<T> = TypeToken<T>
