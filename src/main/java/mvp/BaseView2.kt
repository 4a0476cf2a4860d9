package mvp

/** The view of the pages that hand loading and result messages to their activity. */
interface BaseView2 : view.BaseView2, BaseView {

    override fun showLoading(msg: String)

    override fun showLoading(msg: String, cancelEnable: Boolean)

    override fun hideLoading()
}
