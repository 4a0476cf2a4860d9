/*
 * Each function runs its block only when the Boolean matches, and returns a branch whose otherwise
 * runs only if the block was skipped.
 */
package app.lifecycle

fun whenFalse(value: Boolean, falseBlock: (Boolean) -> Unit): ConditionalBranch {
    if (value) {
        return ElseBranch(value)
    }
    falseBlock(value)
    return EmptyBranch(value)
}

fun whenTrue(value: Boolean, trueBlock: (Boolean) -> Unit): ConditionalBranch {
    if (value) {
        trueBlock(value)
        return EmptyBranch(value)
    }
    return ElseBranch(value)
}
