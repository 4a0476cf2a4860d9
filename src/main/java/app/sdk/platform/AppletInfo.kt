/*
 * Marker type for the applet data taken by AppletHandler implementations.
 */
package app.sdk.platform

interface AppletInfo
