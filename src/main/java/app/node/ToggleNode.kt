/*
 * TreeNode with a mutable enabled flag starting true; children remain abstract.
 */
package app.node

abstract class ToggleNode : TreeNode() {
    var enabled: Boolean = true
}
