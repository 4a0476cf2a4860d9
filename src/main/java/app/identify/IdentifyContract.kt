/*
 * Declares the view and presenter pair for image identification: the presenter uploads a file and
 * requests identification, and the view receives the image URL and the result.
 */
package app.identify

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.IdentifyResultBean
import java.io.File

interface IdentifyContract {

    interface View2 : BaseView {
        /**
         * Receives null when the request fails, as IdentifyPresenter shows.
         */
        fun showResult(result: IdentifyResultBean?)
        fun showImageUrl(url: String)
    }

    interface Presenter : BasePresenter<View2> {


        fun uploadImage(file: File)

        fun requestIdentify(route: String, url: String)

    }

}
