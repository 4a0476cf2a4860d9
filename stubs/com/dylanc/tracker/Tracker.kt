// Stand-in for DylanCai Tracker (com.dylanc.tracker), the in-app analytics library, called under
// the renamed names the code uses. Nothing is recorded remotely: page parameters and track nodes
// are kept in memory for the page that set them (so node-update blocks run on the node the page
// set), and events are dropped.
package com.dylanc.tracker

import android.content.Intent
import java.util.WeakHashMap

object Tracker {

    private class PageRecord {
        val params = TrackParams()
        val nodes = ArrayList<Any>()
    }

    private val records = WeakHashMap<Any, PageRecord>()

    private fun record(owner: Any): PageRecord = synchronized(records) {
        records.getOrPut(owner) { PageRecord() }
    }

    /** The parameters a page carries: the given map, then what the filler adds. */
    @JvmStatic
    fun IIiI1i1Iiii(owner: Any, params: Map<String, String>?, filler: ParamsFiller?) {
        val record = record(owner)
        record.params.putAll(params)
        filler?.fill(record.params)
    }

    @JvmStatic
    fun addParams(owner: Any, params: Map<String, String>?, filler: ParamsFiller?) =
        IIiI1i1Iiii(owner, params, filler)

    /** Sets the page's own track node. */
    @JvmStatic
    fun Ill1l1IIi1IlIIl(owner: Any, node: Any?) = addNode(owner, node)

    @JvmStatic
    fun agjPlJanuuc3Ml0g3P0C(owner: Any, node: Any?) = addNode(owner, node)

    /** Adds a further track node to the page. */
    @JvmStatic
    fun liiliiliI1ilill1(owner: Any, node: Any?) = addNode(owner, node)

    @JvmStatic
    fun VH3FQnaCQQPVyieciJjL(owner: Any, node: Any?) = addNode(owner, node)

    private fun addNode(owner: Any, node: Any?) {
        if (node == null) return
        val record = record(owner)
        synchronized(record) {
            record.nodes.removeAll { it.javaClass == node.javaClass }
            record.nodes.add(node)
        }
    }

    /** The page's node of the given class, or null when the page set none. */
    @JvmStatic
    fun <T> findNode(owner: Any, clazz: Class<T>): T? {
        val record = synchronized(records) { records[owner] } ?: return null
        return synchronized(record) { record.nodes.firstOrNull { clazz.isInstance(it) } }?.let(clazz::cast)
    }

    /** Runs the block on the page's node of that class, if the page set one. */
    @JvmStatic
    fun <T> llIl1l1i1illi1i1(owner: Any, clazz: Class<T>, block: T.() -> Unit) {
        findNode(owner, clazz)?.block()
    }

    @JvmStatic
    fun <T> iililIlI1IiII(owner: Any, clazz: Class<T>, callback: TrackerConsumer<T>) {
        findNode(owner, clazz)?.let { callback.accept(it) }
    }

    /** An event of the page (activity); nothing is sent. */
    @JvmStatic
    fun Ill1il1I1l1l1l(owner: Any, eventName: String, vararg nodeClasses: Class<*>) {
    }

    /** An event of the page (fragment); nothing is sent. */
    @JvmStatic
    fun IllllIlil1l(owner: Any, eventName: String, vararg nodeClasses: Class<*>) {
    }

    @JvmStatic
    fun qQiggPCegLYeBHB3ccYF(owner: Any, eventName: String, vararg nodeClasses: Class<*>) {
    }

    /** The intent that opens the next page, marked with the page that opens it. */
    @JvmStatic
    fun IiI11iill1ili1(intent: Intent, referrer: Any?): Intent = intent

    /** A page node built from the page's parameters and the given pairs. */
    @JvmStatic
    fun H0iuvLgaQLjHV9q3Eguu(owner: Any, params: Any?, vararg pairs: Pair<String, String>): TrackParams {
        val node = TrackParams()
        if (params is TrackParams) node.putAll(params.toMap())
        pairs.forEach { (k, v) -> node.put(k, v) }
        return node
    }
}

object HklIiuMM3MQQiuv3cge3_2 {
    @JvmStatic
    fun H0iuvLgaQLjHV9q3Eguu(owner: Any, params: Any?, vararg pairs: Pair<String, String>): TrackParams =
        Tracker.H0iuvLgaQLjHV9q3Eguu(owner, params, *pairs)
}
