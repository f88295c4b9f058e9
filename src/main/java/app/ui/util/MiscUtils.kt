/*
 * Small free-standing helpers for the ad and UI code: string concatenation wrappers, logging
 * shortcuts, functions that throw ClassCastException, layout and arithmetic helpers, and builders
 * of supervisor coroutine contexts. None of them keeps state between calls; each works only on its
 * arguments and the objects it is handed.
 */
package app.ui.util

import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.bytedance.sdk.component.adexpress.dynamic.jqz.bHD
import com.bytedance.sdk.openadsdk.no.tcp.HY
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import java.util.Collections
import java.util.HashMap

/**
 * Always throws ClassCastException, whatever iterator is passed.
 */
fun failIteratorCast(iterator: Iterator<Any?>) {
    throw ClassCastException()
}

fun failObjectCast(any: Any?) {
    throw ClassCastException()
}

fun appendClassName(clazz: Class<*>, sb: StringBuilder, suffix: String) {
    sb.append(clazz.name)
    sb.append(suffix)
}

/**
 * Joins message and index with no separator, so "retry" and 3 give "retry3".
 */
fun logDebugWithIndex(message: String, index: Int, tag: String) {
    com.mbridge.msdk.foundation.tools.af.a(tag, "$message$index")
}

/**
 * Compares with TextUtils.equals, so the check is by content, not by reference.
 */
fun isTcpEqual(node: bHD, str: String) : Boolean {
    return TextUtils.equals(node.xA().tcp(), str)
}

/**
 * Computes outMax + inMax * (value - inMin); for value 5, inMin 2, inMax 3, outMax 10 that is 10 +
 * 3 * 3 = 19.
 */
fun mapFloatRange(value: Float, inMin: Float, inMax: Float, outMax: Float) : Float {
    val shifted = value - inMin
    val scaled = inMax * shifted
    val result = outMax + scaled
    return result
}

/**
 * Integer division truncates before scaling: value 7, inMax 2, outMax 5, offset 1 gives 7 / 2 = 3,
 * then 15, then 16; inMax 0 throws ArithmeticException.
 */
fun scaleIntOffset(value: Int, inMax: Int, outMax: Int, offset: Int) : Int {
    val quotient = value / inMax
    val scaled = outMax * quotient
    val result = offset + scaled
    return result
}

/**
 * Throws only for a non-null value; null returns normally.
 */
fun failIfNotNull(value: Parcelable?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun logWarning(message: String, code: Int, tag: String) {
    Log.w(tag, "$message$code")
}

fun newTcpConfig(s: String): HY {
    val hy = HY()
    hy.tcp(s)
    return hy
}

fun concatWithLong(s: String, v: Long): String {
    return s + v
}

fun buildReportRecord(s: String): com.mbridge.msdk.foundation.same.report.k {
    val create = com.mbridge.msdk.foundation.same.report.k.a(s)
    return create.a()
}

fun newBuilderFromFive(s: String, t: String, u: String, v: String, w: String): StringBuilder {
    return StringBuilder(s + t + u + v + w)
}

/**
 * Each call returns a new map whose single operations are synchronized; iterating over it still
 * needs a synchronized block on the map.
 */
fun newSyncMap(): MutableMap<Any?, Any?> {
    return Collections.synchronizedMap(HashMap<Any?, Any?>())
}

fun logErrorMessage(prefix: String, message: String, tag: String) {
    com.mbridge.msdk.foundation.tools.af.b(tag, "$prefix$message")
}

/**
 * Appends in place, so sb keeps the added text; true and 'x' add "truex".
 */
fun appendFlagAndChar(sb: StringBuilder, flag: Boolean, ch: Char): String {
    sb.append(flag)
    sb.append(ch)
    return sb.toString()
}

/**
 * The rule's anchor id is the hash of the suffix from startIndex, so "view_7" with 5 uses
 * "7".hashCode(); a startIndex past the end throws.
 */
fun addHashRule(s: String, startIndex: Int, params: RelativeLayout.LayoutParams, rule: Int) {
    params.addRule(rule, s.substring(startIndex).hashCode())
}

fun logAdapterMessage(sb: StringBuilder, msg: String, adapter: GoogleMediationAdapter) {
    sb.append(msg)
    adapter.log(sb.toString())
}

/**
 * Uses the runtime class, so 3 with ":" gives "java.lang.Integer:".
 */
fun classNameWith(value: Number, suffix: String): String {
    return (value::class.java).name + suffix
}

fun logListenerEvent(sb: StringBuilder, listener: MaxAdListener, value: com.applovin.impl.sdk.n, mark: String) {
    sb.append(listener)
    value.a(mark, sb.toString())
}

fun concatWithFragment(s: String, f: Fragment, e: String): String {
    return s + f + e
}

/**
 * A null u is appended as the text "null".
 */
fun concatWithObject(s: String, t: String, u: Any?): String {
    return s + t + u
}

fun concatFive(s: String, t: String, u: String, v: String, w: String): String {
    return s + t + u + v + w
}

fun concatFour(s: String, t: String, u: String, v: String): String {
    return s + t + u + v
}

fun concatTwo(s: String, t: String): String {
    return s + t
}

// The int is only the builder's initial capacity, not part of the text
fun concatThree(capacity: Int, s: String, e: String): String {
    return StringBuilder(capacity).append(s).append(e).toString()
}

/**
 * Declared Nothing, so callers may treat a call as never returning normally.
 */
fun throwNoImpl(): Nothing {
    noImpl()
}

/**
 * Requires scope and dispatcher to be non-null, using their name strings in the failure message,
 * then combines a SupervisorJob with the given dispatcher. With defaultMask 1 the job has no
 * parent; with 0 it is a child of parent.
 */
fun createSupervisorScope(
    scope: CoroutineScope?,
    scopeName: String,
    dispatcher: CoroutineDispatcher?,
    dispatcherName: String,
    parent: Job?,
    defaultMask: Int,
    marker: Any?,
    context: CoroutineDispatcher
): CoroutineContext {
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(dispatcher, dispatcherName)
    // Bit 0 of the mask means the parent job is left at its default (none)
    return SupervisorJob(if ((defaultMask and 1) != 0) null else parent).plus(context)
}

/**
 * Like createSupervisorScope but takes no scope and checks only dispatcher before combining the
 * SupervisorJob with the main dispatcher.
 */
fun createMainSupervisorScope(
    dispatcher: MainCoroutineDispatcher?,
    dispatcherName: String,
    parent: Job?,
    defaultMask: Int,
    marker: Any?,
    context: MainCoroutineDispatcher
): CoroutineContext {
    Intrinsics.checkNotNullParameter(dispatcher, dispatcherName)
    // Bit 0 of the mask means the parent job is left at its default (none)
    return SupervisorJob(if ((defaultMask and 1) != 0) null else parent).plus(context)
}
