/*
 * Exposes a possibly absent TreeNode, so callers must handle a null node.
 */
package app.node

interface NodeProvider {
    val node: TreeNode?
}
