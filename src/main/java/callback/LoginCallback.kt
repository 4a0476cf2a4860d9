package callback

/**
 * The result of a platform SDK's login (app.sdk.platform.LoginHandler).
 */
interface LoginCallback
