/*
 * Every write ends in log(tag, message), which builds the text only at call time and writes "tag:
 * message" under the IKSdk debug tag; the other functions alias that call, gate it or defer it.
 */
package com.dortalor.sdk.ik_sdk.session

import android.util.Log
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The SDK's log: messages are built lazily and written to the debug log.
 */
object AdLogger {
    @JvmField
    val job: CompletableJob = SupervisorJob()

    private val scope: CoroutineScope = CoroutineScope(job + Dispatchers.Default)

    @JvmStatic
    fun formatMessage(tag: String, message: String): String = "$tag: $message"

    @JvmStatic
    fun formatMessage(category: String, level: String, message: String): String = "[$category][$level] $message"

    @JvmStatic
    fun log(tag: String, message: () -> String) {
        Log.d("IKSdk", formatMessage(tag, message()))
    }

    @JvmStatic
    fun log(level: Int, tag: String, name: String, enabled: Boolean, message: () -> String) {
        // Writes only when enabled, so a disabled call never builds its message; tag and name join
        // with no separator, e.g. "Ads" and "Load" give the tag "AdsLoad".
        if (enabled) log(tag + name, message)
    }

    @JvmStatic
    fun logD(tag: String, message: () -> String) = log(tag, message)

    @JvmStatic
    fun logNamed(tag: String, message: () -> String) = log(tag, message)

    @JvmStatic
    fun logLater(tag: String, message: () -> String) {
        // The lambda runs later on a Default-dispatcher coroutine; under the SupervisorJob, one
        // failing write does not cancel the others.
        scope.launch { log(tag, message) }
    }
}
