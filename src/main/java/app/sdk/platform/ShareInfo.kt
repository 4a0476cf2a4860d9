/*
 * Marker type for the share data taken by ShareHandler implementations.
 */
package app.sdk.platform

interface ShareInfo
