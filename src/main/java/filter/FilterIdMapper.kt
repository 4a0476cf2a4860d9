package filter

/**
 * The filter list of the HD filter popup against the page's filter type: the list follows the
 * types but for 高清 (HD), which stands second in the list and is type 7, so list position 1 and
 * type 7 change places.
 */
object FilterIdMapper {
    const val HD_TYPE = 7
    private const val HD_POSITION = 1

    @JvmStatic
    fun toFilterId(position: Int): Int = when (position) {
        HD_POSITION -> HD_TYPE
        HD_TYPE -> HD_POSITION
        else -> position
    }

    /** The list position of a filter type (the same swap). */
    @JvmStatic
    fun toPosition(filterId: Int): Int = toFilterId(filterId)
}
