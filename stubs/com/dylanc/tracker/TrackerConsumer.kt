// Stand-in for DylanCai Tracker's node-update callback (com.dylanc.tracker), as the callers name it:
// the block run on a page's node of the asked-for class.
package com.dylanc.tracker

fun interface TrackerConsumer<T> {
    fun accept(node: T)
}
