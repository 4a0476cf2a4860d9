package contract

import app.convert.DocumentConvertPresenter
import com.elvivan.module.common.bean.RealmOutFileBean
import mvp.BaseMvpPresenter

/** Converts the tab's files through the program's document conversion, which reports to the same page. */
class ChangeOtherAppPresenter : BaseMvpPresenter<ChangeOtherAppContract.View>() {

    private val converter = DocumentConvertPresenter()

    override fun attachView(view: ChangeOtherAppContract.View) {
        super.attachView(view)
        converter.attachView(view)
    }

    override fun detachView() {
        converter.detachView()
        super.detachView()
    }

    fun startConvert(bean: RealmOutFileBean, fileChangeType: Int) = converter.convertFile(bean, fileChangeType)
}
