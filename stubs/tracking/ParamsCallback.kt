// Stand-in for DylanCai Tracker's node-update callback under the renamed package the callers import.
package tracking

fun interface ParamsCallback<T> {
    fun accept(node: T)
}
