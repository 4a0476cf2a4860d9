/*
 * Passes the stored value to the else block each time otherwise is called.
 */
package app.lifecycle

class ElseBranch(@JvmField val value: Boolean) : ConditionalBranch {
    override fun otherwise(elseBlock: (Boolean) -> Unit) {
        elseBlock(value)
    }
}
