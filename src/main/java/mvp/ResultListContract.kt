package mvp

/** The identify result page (one candidate of the result pager): it shows its bean and asks nothing. */
interface ResultListContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
