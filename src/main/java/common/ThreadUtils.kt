package common

/** Thread helpers of the pages. */
object ThreadUtils {
    /** Pauses the calling thread for [millis] ms; an interrupt ends the pause early. */
    @JvmStatic
    fun sleep(millis: Long) {
        try {
            Thread.sleep(millis)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }
}
