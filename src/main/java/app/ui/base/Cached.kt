/*
 * Runtime-retained marker annotation that selects a CacheType and defaults to HASH_MAP.
 */
package app.ui.base

@Retention(AnnotationRetention.RUNTIME)
annotation class Cached(val cache: CacheType = CacheType.HASH_MAP)
