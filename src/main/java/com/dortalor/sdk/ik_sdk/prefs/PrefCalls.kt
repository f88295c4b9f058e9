package com.dortalor.sdk.ik_sdk.prefs

/** The boolean preference reads and writes in the suspend-function form Kotlin callers use. */
suspend fun readBoolPref(key: String, defaultValue: Boolean): Boolean = ReadBoolPref(key, defaultValue)()

suspend fun writeBoolPref(key: String, value: Boolean) {
    WriteBoolPref(key, value)()
}
