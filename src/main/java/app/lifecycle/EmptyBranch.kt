/*
 * Returned after the first block has run, so otherwise ignores its block.
 */
package app.lifecycle

class EmptyBranch(@JvmField val value: Boolean) : ConditionalBranch {
    override fun otherwise(elseBlock: (Boolean) -> Unit) = Unit
}
