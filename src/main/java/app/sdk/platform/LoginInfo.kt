/*
 * Marker type for the login data taken by LoginHandler implementations.
 */
package app.sdk.platform

interface LoginInfo
