package app.lifecycle

// Result of whenTrue/whenFalse; runs the else block only if the first block was skipped.
interface ConditionalBranch {
    /**
     * The block receives the originally tested value, not a fresh condition.
     */
    fun otherwise(elseBlock: (Boolean) -> Unit)
}
