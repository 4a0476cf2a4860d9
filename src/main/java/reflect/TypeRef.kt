package reflect

/** Captures a generic type for JSON parsing: `object : TypeRef<List<Bean>>() {}.type`. */
typealias TypeRef<T> = com.google.gson.reflect.TypeToken<T>
