package popupcallback

/** A popup callback that does nothing unless overridden. */
typealias SimplePopupCallback = popup.SimplePopupCallback
