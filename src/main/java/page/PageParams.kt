package page

import com.dylanc.tracker.TrackParams

/** The parameters a page adds to its tracked events; Default is the set every page starts from. */
object PageParams {

    object Default {
        @JvmStatic
        fun create(): TrackParams = params.PageParams.create()
    }
}
