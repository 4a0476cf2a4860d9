package tracking

import com.dylanc.tracker.TrackParams
import com.dylanc.tracker.Tracker

/** Builds a page's tracking node from its parameters and its own pairs (page_name ...). */
object PageTrackHelper {

    @JvmStatic
    fun createNode(owner: Any, params: TrackParams, vararg pairs: Pair<String, String>): TrackParams =
        Tracker.H0iuvLgaQLjHV9q3Eguu(owner, params, *pairs)
}
