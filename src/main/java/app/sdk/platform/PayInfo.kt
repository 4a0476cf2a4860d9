/*
 * Marker type for the payment data taken by PayHandler implementations.
 */
package app.sdk.platform

interface PayInfo
