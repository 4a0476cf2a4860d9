package callback

/** Progress of a scan-to-PDF task: onStart before the work, onSuccess with the result file. */
interface ScanCallback {
    fun onStart()
    fun onSuccess(status: Boolean, path: String)
}
