package params

import com.dylanc.tracker.TrackParams

/** The parameters every page adds to its tracked events; a page then adds its own (page_name). */
object PageParams {

    @JvmStatic
    fun create(): TrackParams = TrackParams()

    /** The set every page starts from. */
    object Default {
        @JvmStatic
        fun create(): TrackParams = PageParams.create()
    }
}
