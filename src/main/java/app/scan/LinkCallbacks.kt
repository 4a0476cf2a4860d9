package app.scan

import mvp.BasePresenter
import mvp.BaseView
import model.LinkResult

/** The watermark-removal page and the presenter that parses a pasted share link for it. */
class LinkCallbacks {

    interface View : BaseView {
        /** The link was parsed: the pictures, or the video with its cover, it leads to. */
        fun onParseSuccess(bean: LinkResult)

        /** The presenter's answer, handed to [onParseSuccess]. */
        fun showLinkResult(result: LinkResult) = onParseSuccess(result)
    }

    interface Parser : BasePresenter<View> {
        fun parseLink(link: String)
    }
}
