/*
 * Base tree node whose subclasses supply a nullable list of child nodes.
 */
package app.node

abstract class TreeNode {
    abstract val children: List<TreeNode>?
}
