package presenter

import contract.ReloadingSpecialContract
import mvp.BaseMvpPresenter

/** Loads a topic's templates page by page, as the scene lists load a tab's. */
class ReloadingSpecialPresenter : BaseMvpPresenter<ReloadingSpecialContract.View>() {

    fun loadSpecialPage(specialId: String?, page: Int) {
        SenceListPresenter.loadPage(view.lifecycleProvider, specialId?.toLongOrNull() ?: 0, page, null) {
            view.onPageLoaded(it)
        }
    }
}
