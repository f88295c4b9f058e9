package com.dortalor.sdk.ik_sdk.util

import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * The user's retention: whole days since the app was installed.
 */
object RetentionUtils {
    @JvmStatic
    fun getRetention(context: Context): Long {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installed)
    }
}
