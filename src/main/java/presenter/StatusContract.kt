package presenter

import app.convert.ConvertContract
import com.elvivan.module.common.bean.RealmOutFileBean

/** The other version's WeChat-files conversion tab and the conversion it hands each file to. */
class StatusContract {

    /** The tab: told of each converted file (its local path and name) and each failure. */
    interface StatusPresenter : ConvertContract.View2 {
        fun onConvertSuccess(path: String, fileName: String, bean: RealmOutFileBean)

        fun onConvertFail(bean: RealmOutFileBean)

        override fun showDownloadedFile(localPath: String, fileName: String, realmOutFileBean: RealmOutFileBean) =
            onConvertSuccess(localPath, fileName, realmOutFileBean)

        override fun showConvertFailed(realmOutFileBean: RealmOutFileBean) = onConvertFail(realmOutFileBean)
    }
}
