package app.state

/** What the effect page shows once an age or gender effect is made: the effect answer. */
typealias ScanState = photostyle.PhotoStyleResultBean
