// Stand-in for DylanCai Tracker's node-update callback under the renamed package the callers import.
package tracking

fun interface TrackerConsumer<T> {
    fun accept(node: T)
}
