package callback

import popup.SimplePopupCallback

/** A popup callback that does nothing unless overridden (onShow, onDismiss, ...). */
open class PopupCallback : SimplePopupCallback()
