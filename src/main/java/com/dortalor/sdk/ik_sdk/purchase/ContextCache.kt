package com.dortalor.sdk.ik_sdk.purchase

import android.content.Context

/** Base of the saved-purchase caches: the app context and the stamp of the last save. */
open class ContextCache(val context: Context) {
    /** Save time stamp ("0" before the first save). */
    @set:JvmName("putUserId")
    var userId: String = "0"

    fun setUserId(value: String) {
        userId = value
    }

    fun storagePrefix() = context.packageName + "."
}
