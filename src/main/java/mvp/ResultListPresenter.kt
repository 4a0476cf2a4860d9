package mvp

/** Presenter of an identify result page; the page shows the bean it was given, so it only keeps the view. */
open class ResultListPresenter : BaseMvpPresenter<ResultListContract.View>(), ResultListContract.Presenter
