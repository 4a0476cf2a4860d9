/*
 * Defines the MVP contract for a paged guide list. GuidePagePresenter is typed to GuidePageView
 * through BasePresenter, and the view adds calls for errors, retry, empty state and page display
 * to BaseView.
 */
package app.guide.contract

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.GuidePageBean

class GuidePageContract {

    interface GuidePagePresenter : BasePresenter<GuidePageView> {

        fun onViewReady(): Unit

        fun loadPages(): Unit

        fun refreshPages(): Unit

        fun loadNextPage(): Unit

        fun stopLoading(): Unit

        fun onPageClick(): Unit

        fun retryLoad(): Unit

        /**
         * keyword is nullable, so implementations must accept a missing search term.
         */
        fun search(keyword: String?): Unit

        fun onCreatePage(): Unit

        fun onDestroyPage(): Unit

    }

    interface GuidePageView : BaseView {

        fun showNetworkError(): Unit

        fun showEmptyState(): Unit

        fun hideProgress(): Unit

        fun loadPages(): Unit

        fun showError(): Unit

        fun showRetry(): Unit

        fun showPages(
            pages: List<GuidePageBean>?
        ): Unit

    }

}
