package presenter

import app.convert.DocumentConvertPresenter
import com.elvivan.module.common.bean.RealmOutFileBean
import mvp.BaseMvpPresenter

/** Converts a WeChat file at its address through the program's document conversion, which reports to the same page. */
class DefaultAlertPresenter : BaseMvpPresenter<StatusContract.StatusPresenter>() {

    private val converter = DocumentConvertPresenter()

    override fun attachView(view: StatusContract.StatusPresenter) {
        super.attachView(view)
        converter.attachView(view)
    }

    override fun detachView() {
        converter.detachView()
        super.detachView()
    }

    fun convertFile(bean: RealmOutFileBean, url: String, fileChangeType: Int) = converter.convertFileTo(bean, url, fileChangeType)
}
