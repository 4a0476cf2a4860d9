package tracker

import com.dylanc.tracker.TrackParams
import com.dylanc.tracker.Tracker

/** Builds a page's tracking node from its parameters and its own pairs (page_name ...). */
object TrackNodes {

    @JvmStatic
    fun pageNode(owner: Any, params: TrackParams, vararg pairs: Pair<String, String>): TrackParams =
        Tracker.H0iuvLgaQLjHV9q3Eguu(owner, params, *pairs)
}
