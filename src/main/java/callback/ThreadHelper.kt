package callback

/** The HD image task's listener; see [common.ThreadHelper]. */
typealias ThreadHelper = common.ThreadHelper
