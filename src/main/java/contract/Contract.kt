package contract

import android.content.Context
import com.elvivan.picedit.bean.DeHandWriteBean
import com.elvivan.picedit.bean.ExcelBean
import mvp.BaseView

/**
 * The image-edit screens and ImagePresenter: uploads a picture, then asks the backend to scan,
 * remove handwriting or moiré, or read a table from it.
 */
interface Contract {

    interface View : BaseView {
        override fun getContext(): Context

        fun showProgress(msg: String) = showProgress(msg, true)

        fun showProgress(msg: String, cancelable: Boolean)

        /** The scanned picture's URL, or null when the scan failed. */
        fun showScanResult(url: String?, zoomOut: Boolean)

        fun showHandWriteImage(url: String?)

        /** null: the upload failed; the uploaded URL: the detection failed. */
        fun showHandWriteState(url: String?)

        fun showHandWriteBean(bean: DeHandWriteBean)

        fun showTableOcrResult(bean: ExcelBean)

        fun showRemoveMoireResult(url: String?)
    }

    interface Presenter {
        fun scanImage(path: String?, zoomOut: Boolean)

        fun uploadAndScanImage(imagePath: String?)

        fun uploadForHandWriteRemoval(imagePath: String?)

        fun uploadForHandWriteDetect(imagePath: String?)

        fun uploadForTableOcr(imagePath: String?)

        fun uploadForMoireRemoval(imagePath: String?)
    }
}
