package json

/** The type-keeping token under the name these callers import; see [reflection.TypeToken]. */
typealias TypeToken<T> = reflection.TypeToken<T>
