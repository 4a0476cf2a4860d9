package ext

import app.lifecycle.ElseBranch
import app.lifecycle.EmptyBranch

/** The branch result after the first block ran: its otherwise block never runs. */
typealias WithData = EmptyBranch

/** The branch result when the first block was skipped: its otherwise block runs. */
typealias Otherwise = ElseBranch
