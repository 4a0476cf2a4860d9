package filterindex

/**
 * The certificate filter popup's rows and the card filter types they stand for. Rows: original,
 * original HD, enhance and sharpen, enhance, brighten, grey, black and white, ink saving. Types are
 * the scanning SDK's enhance modes (0 none, 1 auto, 2 lighten, 3 grey, 4 black and white, 5 magic);
 * 7 is the recognised card as it came (a new card's type); brighten (6) and ink saving (8) are
 * types of their own.
 */
private val types = intArrayOf(0, 7, 1, 2, 6, 3, 4, 8)

/** The filter type of a row. */
fun positionToFilter(position: Int): Int = types.getOrElse(position) { 0 }

/** The row of a filter type; an unknown type (such as -7) is the original's row. */
fun filterToPosition(filter: Int): Int = types.indexOf(filter).coerceAtLeast(0)
