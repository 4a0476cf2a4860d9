package member

import app.document.data.RealmTransactionHelper
import com.elvivan.module.common.bean.RealmWordBean
import java.util.UUID

/** The Word and PDF files the certificate patchwork makes, kept among the converted files. */
object MemberManager {

    /** Hears the path of a made file, or null when it could not be made. */
    interface SaveCallback {
        fun onSuccess(filePath: String?)
    }

    /**
     * Stores the file at [path] as a converted file titled [title]; [type] 6 is a PDF (file type 2),
     * any other a Word file (file type 1), as the document screens store them. Then [done] runs.
     */
    @JvmStatic
    fun savePdf(path: String, title: String, type: Int, done: () -> Unit) {
        RealmTransactionHelper.executeTransaction({ realm ->
            val bean = realm.createObject(RealmWordBean::class.java, UUID.randomUUID().toString())
            bean.title = title
            bean.fileType = if (type == 6) 2 else 1
            bean.wordPath = path
            bean.createTime = System.currentTimeMillis()
            bean.updateTime = bean.createTime
        }, { done() })
    }
}
