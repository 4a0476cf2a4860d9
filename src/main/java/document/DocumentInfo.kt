package document

/** Where a document task's answer goes: its result (a made file's path or address, or text). */
fun interface DocumentInfo {
    fun onResult(result: String)
}
