package reflect

/** Captures a generic type for JSON parsing: `object : TypeToken<List<Bean>>() {}.type`. */
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
