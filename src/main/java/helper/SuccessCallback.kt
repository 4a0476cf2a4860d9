package helper

/** Hears that a document was made (the single-page editor's PDF, Word and Excel exports). */
abstract class SuccessCallback {
    abstract fun onSuccess()
}
