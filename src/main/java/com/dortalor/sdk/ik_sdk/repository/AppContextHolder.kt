package com.dortalor.sdk.ik_sdk.repository

import android.annotation.SuppressLint
import android.content.Context
import app.ui.util.RemoteConfigHolder
import com.dortalor.sdk.ik_sdk.config.SdkGlobals

/**
 * Keeps the application context the SDK was started with, and the remote config holder the
 * start-up fills.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    @JvmField
    @Volatile
    var context: Context? = null

    @JvmField
    val remoteConfigHolder: RemoteConfigHolder = RemoteConfigHolder()

    // Stores the application context once and starts the remote config fetch.
    @JvmStatic
    fun start() {
        val ctx = context ?: return
        SdkGlobals.init(ctx)
    }
}
