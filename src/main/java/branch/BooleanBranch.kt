package branch

import app.lifecycle.ConditionalBranch
import app.lifecycle.whenTrue

/** Runs [block] when this is true; the returned branch's otherwise runs only when it is false. */
fun Boolean.isTrue(block: (Boolean) -> Unit): ConditionalBranch = whenTrue(this, block)
