/*
 * Pairs an info presenter with a view that receives a nullable CommonInfoBean, using BasePresenter
 * typing.
 */
package app.guide.contract

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.CommonInfoBean

class InfoContract {

    interface InfoPresenter : BasePresenter<InfoView> {

        fun loadInfo(): Unit

    }

    interface InfoView : BaseView {

        fun showInfo(
            info: CommonInfoBean?
        ): Unit

    }

}
