// Stand-in for DylanCai Tracker's top-level functions (com.dylanc.tracker), under the renamed names
// the code imports; each hands on to the in-memory Tracker stand-in.
package com.dylanc.tracker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

fun Activity.IIiI1i1Iiii(params: Map<String, String>?, filler: ParamsFiller) =
    Tracker.IIiI1i1Iiii(this, params, filler)

fun Activity.Ill1il1I1l1l1l(eventName: String, vararg nodeClasses: Class<*>) =
    Tracker.Ill1il1I1l1l1l(this, eventName, *nodeClasses)

fun Activity.Ill1l1IIi1IlIIl(node: Any?) = Tracker.Ill1l1IIi1IlIIl(this, node)

fun Activity.liiliiliI1ilill1(node: Any?) = Tracker.liiliiliI1ilill1(this, node)

fun <T> Activity.llIl1l1i1illi1i1(clazz: Class<T>, block: T.() -> Unit) =
    Tracker.llIl1l1i1illi1i1(this, clazz, block)

fun <T> Fragment.cPngyl9E3ie9ElgHE9Ml(clazz: Class<T>, block: T.() -> Unit) =
    Tracker.llIl1l1i1illi1i1(this, clazz, block)

fun agjPlJanuuc3Ml0g3P0C(owner: Any, node: Any?) = Tracker.agjPlJanuuc3Ml0g3P0C(owner, node)

fun H0iuvLgaQLjHV9q3Eguu(owner: Any, params: Any?, vararg pairs: Pair<String, String>): TrackParams =
    Tracker.H0iuvLgaQLjHV9q3Eguu(owner, params, *pairs)

fun qQiggPCegLYeBHB3ccYF(owner: Any, eventName: String, vararg nodeClasses: Class<*>) =
    Tracker.qQiggPCegLYeBHB3ccYF(owner, eventName, *nodeClasses)

fun VH3FQnaCQQPVyieciJjL(owner: Any, node: Any?) = Tracker.VH3FQnaCQQPVyieciJjL(owner, node)

fun <T> lJLCCEBXelMljv3Y9Bj3(owner: Any, clazz: Class<T>, block: (T) -> Unit) =
    Tracker.llIl1l1i1illi1i1(owner, clazz) { block(this) }

fun Intent.IiI11iill1ili1(referrer: Any?): Intent = Tracker.IiI11iill1ili1(this, referrer)

/**
 * This stub returns the intent unchanged, unlike Tracker's putReferrerTrackNode, which puts the
 * referrer's track node into the intent's extras for the page it opens.
 */
fun Intent.putReferrerTrackNode(referrer: Any?): Intent = Tracker.IiI11iill1ili1(this, referrer)
