package contract

import app.scan.LinkCallbacks

/** The watermark-removal page's side of the link-parsing contract. */
class RemoveLogoContract {
    interface ScanView : LinkCallbacks.View
}
