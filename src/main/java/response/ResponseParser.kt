package response

/**
 * The response-envelope parser under the name VipUpgradePresenter imports.
 */
typealias ResponseParser<T> = app.network.ResponseParser<T>
