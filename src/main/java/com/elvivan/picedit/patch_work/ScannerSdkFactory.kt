/*
 * Supplier that builds a new ScannerSDK instance on every call.
 */
package com.elvivan.picedit.patch_work

import com.intsig.scanner.ScannerSDK

object ScannerSdkFactory : Function0<ScannerSDK> {
    override fun invoke(): ScannerSDK {
        return ScannerSDK()
    }
}
