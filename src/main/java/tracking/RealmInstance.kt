package tracking

import com.dylanc.tracker.TrackParams

/** The other version's tracking: the parameters every page's track node starts from. */
object RealmInstance {
    object Params {
        @JvmStatic
        fun trackParams(): TrackParams = TrackParams()
    }
}
