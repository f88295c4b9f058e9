package com.dortalor.sdk.ik_sdk.session

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The SDK's log: messages are built lazily and written to the debug log.
 */
object AdLogger {
    @JvmField
    val job: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmStatic
    fun formatMessage(tag: String, message: String): String = "$tag: $message"

    @JvmStatic
    fun log(tag: String, message: () -> String) {
        Log.d("IKSdk", formatMessage(tag, message()))
    }

    @JvmStatic
    fun logD(tag: String, message: () -> String) = log(tag, message)

    @JvmStatic
    fun logNamed(tag: String, message: () -> String) = log(tag, message)

    @JvmStatic
    fun logLater(tag: String, message: () -> String) {
        job.launch { log(tag, message) }
    }
}
