/*
 * Declares the MVP contract for the guide screen. GuidePresenter is tied to GuideView through
 * BasePresenter's type parameter. GuideView extends BaseView, re-declares showLoading and
 * hideLoading, and adds calls for empty, info, refreshing and page display. Neither interface
 * holds state or code.
 */
package app.guide.contract

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.CommonInfoBean
import com.elvivan.module.common.bean.GuidePageBean

class GuideContract {

    interface GuidePresenter : BasePresenter<GuideView> {

        fun onCreateGuide(): Unit

        fun onStartGuide(): Unit

        fun loadGuidePages(): Unit

        fun skipGuide(): Unit

        fun finishGuide(): Unit

        /**
         * data is nullable, so implementations must handle a missing payload.
         */
        fun reportResult(
            resultCode: Int,
            pageIndex: Int,
            data: String?
        ): Unit

        fun onPageChanged(): Unit

        fun onDetachView(): Unit

        fun onAttachView(): Unit

        fun onAgreementChanged(
            agreementUrl: String?,
            enabled: Boolean
        ): Unit

        fun onDestroyGuide(): Unit

    }

    interface GuideView : BaseView {

        fun showEmpty(): Unit

        fun showInfo(
            info: CommonInfoBean?
        ): Unit

        override fun hideLoading(): Unit

        fun showRefreshing(
            refreshing: Boolean
        ): Unit

        override fun showLoading(): Unit

        fun showPages(
            pages: List<GuidePageBean>?
        ): Unit

    }

}
