/*
 * Declares the topic contract. The Presenter, parameterized with View2, loads a topic's detail and
 * its paged items and reports views. The View returns the detail as a SpecialInfoBean, and the
 * items either as a list with a count and flags or as a nullable BasePagingBean.
 */
package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.bean.SpecialInfoBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * 专题信息相关回调接口集合。
 */
class SpecialInfoCallbacks {

    /**
     * 特殊信息接口
     *
     * 定义特殊信息获取和展示的操作回调
     */
    interface Presenter : BasePresenter<View2> {

        /**
         * 加载特殊信息列表
         */
        fun loadSpecialPage(specialId: Long, page: Int)

        /**
         * The two Long ids come first and can be swapped without a compile error; placeId is an
         * Int.
         */
        fun reportSpecialView(id: Long, special2: Long, placeId: Int)

        /**
         * 加载专题信息
         *
         * @param id 专题ID
         */
        fun loadSpecialDetail(id: Long)
    }

    /**
     * In onSpecialPage, the Booleans lastTaskId and isFirst sit side by side, so their order is
     * likewise unchecked.
     */
    interface View : BaseView {
        /**
         * 特殊信息列表加载成功
         */
        fun onSpecialPage(count: Int, type: Long, list: List<ReloadingMultitypeBean>, lastTaskId: Boolean, isFirst: Boolean)

        /**
         * 特殊信息列表加载成功
         */
        fun onPagingLoaded(paging: BasePagingBean<ReloadingMultitypeBean>?)

        /**
         * 专题信息加载成功
         */
        fun onSpecialInfo(specialInfo: SpecialInfoBean)
    }

    /** The view the topic detail page implements (ReloadingSpecialDetailsActivity). */
    interface View2 : View
}
