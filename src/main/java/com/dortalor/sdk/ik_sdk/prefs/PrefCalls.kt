package com.dortalor.sdk.ik_sdk.prefs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The string reads and writes of the bill store in the suspend-function form Kotlin callers use. */
suspend fun readBillStringPref(key: String, defaultValue: String): String = ReadBillStringPref(key, defaultValue).run()

suspend fun writeBillStringPref(key: String, value: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { BillPrefsAsync.writeBillStringPref(key, value, it) }
}

/** The boolean preference reads and writes in the suspend-function form Kotlin callers use. */
suspend fun readBoolPref(key: String, defaultValue: Boolean): Boolean = ReadBoolPref(key, defaultValue)()

suspend fun writeBoolPref(key: String, value: Boolean) {
    WriteBoolPref(key, value)()
}
