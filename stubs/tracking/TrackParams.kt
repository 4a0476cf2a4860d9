// Stand-in for DylanCai Tracker's TrackParams builder under the renamed package the callers import:
// builds a page's node from common parameters and the page's own pairs (see com.dylanc.tracker.Tracker).
package tracking

import com.dylanc.tracker.Tracker

object TrackParams {

    @JvmStatic
    fun build(owner: Any, params: Any?, vararg pairs: Pair<String, String>): com.dylanc.tracker.TrackParams =
        Tracker.H0iuvLgaQLjHV9q3Eguu(owner, params, *pairs)
}
