package app.support

/**
 * Array helpers for the list screens.
 */
object i1I1lIIIlliili1_2 {

    /** The largest value of the array, or null when it is null or empty. */
    @JvmStatic
    fun Ii11lIIIIIIii11(values: IntArray?): Int? = values?.maxOrNull()
}
