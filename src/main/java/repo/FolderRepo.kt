package repo

import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import io.reactivex.Observable
import io.realm.Realm

/**
 * The folder store the folder preview reads by a Long id: the documents' Realm folds, whose one
 * Long key is their creation time (their ids are UUID strings).
 */
object FolderRepo {

    /** A folder's title and pages. */
    class Folder(val title: String?, val files: List<RealmFileBean>?)

    /** The folder made at [id], or nothing when there is none. */
    @JvmStatic
    fun getFolderById(id: Long): Observable<Folder> = Observable.create { emitter ->
        val realm = Realm.getDefaultInstance()
        try {
            realm.where(RealmFoldBean::class.java).equalTo("createTime", id).findFirst()?.let {
                val fold = realm.copyFromRealm(it)
                emitter.onNext(Folder(fold.title, fold.images))
            }
            emitter.onComplete()
        } finally {
            realm.close()
        }
    }

    /** Deletes the folder made at [id] with its pages: 1, or -1 when there is none. */
    @JvmStatic
    fun deleteFolderById(id: Long): Observable<Int> = Observable.fromCallable {
        val realm = Realm.getDefaultInstance()
        var result = -1
        try {
            realm.executeTransaction { tr ->
                tr.where(RealmFoldBean::class.java).equalTo("createTime", id).findFirst()?.let {
                    it.images.deleteAllFromRealm()
                    it.deleteFromRealm()
                    result = 1
                }
            }
        } finally {
            realm.close()
        }
        result
    }
}
