package pagetrack

import com.dylanc.tracker.TrackParams

/** The parameters a page adds to its tracked events; Default is the set every page starts from. */
object TrackPage {

    object Default {
        @JvmStatic
        fun create(): TrackParams = params.PageParams.create()
    }
}
