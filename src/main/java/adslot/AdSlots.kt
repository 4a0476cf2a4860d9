package adslot

/**
 * Ad unit lists for preload requests: the units given, blank ones left out.
 */
object AdSlots {

    @JvmStatic
    fun slotList(vararg adUnitIds: String?): List<String> = adUnitIds.filterNot { it.isNullOrBlank() }.map { it!! }
}
