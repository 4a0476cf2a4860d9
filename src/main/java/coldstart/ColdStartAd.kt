package coldstart

/**
 * Whether the cold-start offer on the VIP centre was shown in this run: 0 not yet, 1 shown (or
 * nothing to show). It is shown at most once a run.
 */
object ColdStartAd {
    @JvmStatic
    var showState: Int = 0
}
