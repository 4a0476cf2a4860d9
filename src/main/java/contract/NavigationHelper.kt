package contract

/**
 * The Mine page's requests (CSBaseMineApiManager): the answers come back as their JSON text, each
 * through its own callback.
 */
interface NavigationHelper {
    interface ClassMarker : view.BaseView2 {
        /** The normal subscription's status (null: none). */
        fun onProgress(element: String?)

        /** The newest version. */
        fun onResult(result: String)

        /** The user's info (null: none). */
        fun onWarning(msg: String?)

        /** The ring-back tone subscription. */
        fun onFailure(result: String)

        /** The account was cancelled. */
        fun onFinished()
    }
}
