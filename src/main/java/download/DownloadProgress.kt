package download

/**
 * How far a download has come: [progress] in percent (0..100), bytes so far and in total
 * (total is -1 when the server sends no length).
 */
class DownloadProgress(val progress: Int, val currentSize: Long, val totalSize: Long)
