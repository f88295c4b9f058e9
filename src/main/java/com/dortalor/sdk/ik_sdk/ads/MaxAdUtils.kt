package com.dortalor.sdk.ik_sdk.ads

/** The AppLovin MAX SDK's state for the SDK's MAX loaders. */
object MaxAdUtils {
    /** MAX is built into this app. */
    @JvmStatic
    fun isEnabled(): Boolean = true

    /** isEnabled under the name the collapse controllers call. */
    @JvmStatic
    fun isAvailable(): Boolean = isEnabled()
}
