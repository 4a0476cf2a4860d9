package condition

/**
 * The outcome of a yes/no branch in the other version's adapters: `if (c) { ...; ItemClickListener(true) }
 * else { ItemCheckListener(false) }.setCallback { ... }` runs the block only on the ItemCheckListener side.
 */
sealed class BranchOutcome(val value: Boolean) {
    abstract fun setCallback(block: () -> Unit)
}

/** The branch that is done: its callback does not run. */
class ItemClickListener(value: Boolean) : BranchOutcome(value) {
    override fun setCallback(block: () -> Unit) {}
}

/** The branch that goes on: its callback runs. */
class ItemCheckListener(value: Boolean) : BranchOutcome(value) {
    override fun setCallback(block: () -> Unit) = block()
}
