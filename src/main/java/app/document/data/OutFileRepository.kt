/*
 * Saves, touches and lists RealmOutFileBean records in Realm. Each save creates a record keyed by
 * a random UUID inside a transaction run through RealmTransactionHelper. touchOutFile stamps the
 * current time into updateTime. Both queries sort by updateTime newest first, so a touched file
 * rises to the top. The queries split records by the fromWx field (1 or 0) and can narrow them to
 * a set of fileType values.
 */
package app.document.data

import listener.SuccessCallback
import com.elvivan.module.common.bean.RealmOutFileBean
import io.realm.Realm
import io.realm.Sort
import java.util.UUID

/**
 * 输出文件数据访问对象。
 */
object OutFileRepository {

    // ==========================================================
    // region 写入操作 (Write Operations)
    // ==========================================================

    @JvmStatic
    fun saveOutFile(title: String, path: String, size: String, outFileType: Int) {
        // The first lambda inserts the record inside the helper's transaction. The second lambda
        // is the helper's follow-up step, which here only calls an empty hook.
        RealmTransactionHelper.executeTransaction({ realm ->
            insertOutFile(path, title, outFileType, size, realm)
        }, {
            onSaveOutFileDone()
        })
    }

    /**
     * createObject takes the UUID string as the primary key, so every call adds a new row and
     * never updates an existing one. Size is stored as the caller's string.
     */
    private fun insertOutFile(path: String, title: String, fileType: Int, outFileSize: String, realm: Realm) {
        // 创建新的 RealmOutFileBean 对象
        val outFile = realm.createObject(RealmOutFileBean::class.java, UUID.randomUUID().toString())
        outFile.title = title
        outFile.path = path
        outFile.fileType = fileType
        outFile.setSize(outFileSize)

    }

    private fun onSaveOutFileDone() { }

    @JvmStatic
    fun saveWxOutFile(title: String, path: String, size: String, outFileType: Int) {
        RealmTransactionHelper.executeTransaction({ realm ->
            insertWxOutFile(path, title, outFileType, size, realm)
        }, {
            onSaveWxOutFileDone()
        })
    }
    private fun insertWxOutFile(path: String, title: String, fileType: Int, outFileSize: String, realm: Realm) {
        // Same as insertOutFile, except this record is marked with fromWx = 1, the value that
        // queryWxOutFilesAsync filters on.
        val outFile = realm.createObject(RealmOutFileBean::class.java, UUID.randomUUID().toString())
        outFile.setTitle(title)
        outFile.setPath(path)
        outFile.setFileType(fileType)
        outFile.setFromWx(1)
        outFile.setSize(outFileSize)
    }

    private fun onSaveWxOutFileDone(){

    }

    @JvmStatic
    fun touchOutFile(id:String,listener:SuccessCallback){
        // For an id that matches no record, touchOutFileTime changes nothing, yet the success
        // lambda is still handed to the helper.
        RealmTransactionHelper.executeTransaction({ realm ->

            touchOutFileTime(id,realm)
        },{
            listener.success()
        })
    }

    /**
     * 更新文件的 updateTime，即其在列表中的排序时间
     */
    private fun touchOutFileTime(id:String, realm: Realm) {
        // findFirst gives null for an unknown id, so nothing is written. Otherwise updateTime
        // becomes the current epoch milliseconds, placing the file first in the descending sorts
        // below.
        val bean = realm.where(RealmOutFileBean::class.java).equalTo("id", id).findFirst() ?.also { it.setUpdateTime(System.currentTimeMillis()) }
        if (bean != null) realm.insertOrUpdate(bean)
    }
    // endregion

    @JvmStatic
    fun queryWxOutFilesAsync(listener: OutFileListCallback, list: Array<out Int?>? = null) {
        val realm = RealmTransactionHelper.getInstance().getRealm()
        // The query runs inside an async Realm transaction. copyFromRealm detaches the results
        // into plain objects, and the listener is called from inside that transaction block rather
        // than on the caller's thread.
        realm.executeTransactionAsync { tr ->
            val query = tr.where(RealmOutFileBean::class.java)
            list?.let {
                // A null or empty list applies no fileType filter. For example, [1, 3] keeps only
                // records whose fileType is 1 or 3.
                if(it.isNotEmpty())query.`in`("fileType",it)
            }
            // Only records whose fromWx equals 1 are returned.
            query.equalTo("fromWx", "1".toInt())
            val all = query.sort("updateTime", Sort.DESCENDING).findAll()
            val files = tr.copyFromRealm(all)
            listener.onOutFilesLoaded(files)
        }
        realm.close()
    }


    @JvmStatic
    fun queryNonWxOutFilesAsync(listener: OutFileListCallback, list: Array<Int?>? = null) {
        val realm = RealmTransactionHelper.getInstance().getRealm()
        realm.executeTransactionAsync { tr ->
            val query = tr.where(RealmOutFileBean::class.java)
            list?.let {
                if(it.isNotEmpty())query.`in`("fileType",it)
            }
            // Mirrors queryWxOutFilesAsync but keeps only records whose fromWx equals 0.
            query.equalTo("fromWx", "0".toInt())
            val all = query.sort("updateTime", Sort.DESCENDING).findAll()
            val files = tr.copyFromRealm(all)
            listener.onOutFilesLoaded(files)
        }
        realm.close()
    }
}
