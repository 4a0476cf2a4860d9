package app.ui.base

/** Where a [Cached] value is kept; HASH_MAP is the default. */
enum class CacheType {
    HASH_MAP
}
