/*
 * Receives the out-file records loaded by OutFileRepository's asynchronous queries.
 */
package app.document.data

import com.elvivan.module.common.bean.RealmOutFileBean

interface OutFileListCallback {
    fun onOutFilesLoaded(files: MutableList<RealmOutFileBean>)
}
