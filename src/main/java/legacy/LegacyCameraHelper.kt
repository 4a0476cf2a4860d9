package legacy

/** The camera on the legacy preview view (LegacyCameraView), under the name the one-card screen uses. */
typealias LegacyCameraHelper = app.jaltabex.JaltaBexController
