package callback

/**
 * The result of a platform SDK's share (app.sdk.platform.ShareHandler).
 */
interface ShareCallback
