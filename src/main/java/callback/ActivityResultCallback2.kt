package callback

import android.content.Intent

/** The result of a screen started for a result: its result code and returned data. */
fun interface ActivityResultCallback2 {
    fun onActivityResult(resultCode: Int, data: Intent?)
}
