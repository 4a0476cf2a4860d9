package contract

import app.convert.ConvertContract
import com.elvivan.module.common.bean.RealmOutFileBean

/** The other version's other-app conversion tab and the conversion it hands each file to. */
class ChangeOtherAppContract {

    /** Told of each converted file (its local path and name) and each failure. */
    interface View : ConvertContract.View2 {
        fun convertFile(path: String, fileName: String, bean: RealmOutFileBean)

        fun onConvertFailed(bean: RealmOutFileBean)

        override fun showDownloadedFile(localPath: String, fileName: String, realmOutFileBean: RealmOutFileBean) =
            convertFile(localPath, fileName, realmOutFileBean)

        override fun showConvertFailed(realmOutFileBean: RealmOutFileBean) = onConvertFailed(realmOutFileBean)
    }
}
