package app.common

import android.app.Application
import android.content.Context
import java.io.File

/**
 * The app's storage roots. Internal ones live under the app's data folder; external ones under
 * the app's folder on shared storage, falling back to internal storage when that is missing.
 */
object StoragePathProvider {

    // The running application, as the platform's ActivityThread reports it
    internal fun appContext(): Context {
        val thread = Class.forName("android.app.ActivityThread")
        return thread.getMethod("currentApplication").invoke(null) as Application
    }

    // The app's internal data folder, e.g. /data/user/0/<package>
    @JvmStatic
    fun getAppDataPath(): String = appContext().applicationInfo.dataDir

    // The app's internal files folder
    @JvmStatic
    fun getFilesPath(): String = appContext().filesDir.absolutePath

    // The app's folder on shared storage, e.g. /storage/emulated/0/Android/data/<package>
    @JvmStatic
    fun getExternalDataPath(): String {
        val externalFiles: File? = appContext().getExternalFilesDir(null)
        return externalFiles?.parentFile?.absolutePath ?: getAppDataPath()
    }
}
