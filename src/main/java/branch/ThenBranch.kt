package branch

/** The branch returned once the first block ran: its otherwise block never runs. */
typealias ThenBranch = app.lifecycle.EmptyBranch
