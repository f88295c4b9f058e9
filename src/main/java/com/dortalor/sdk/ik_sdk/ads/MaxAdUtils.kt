package com.dortalor.sdk.ik_sdk.ads

/** The AppLovin MAX SDK's state for the SDK's MAX loaders. */
object MaxAdUtils {
    /** MAX is built into this app. */
    @JvmStatic
    fun isEnabled(): Boolean = true

    /**
     * Whether the MAX SDK's start-up is over, so its loaders load at once (adPollingCoroutine waits
     * up to 3 s for it). MAX needs no start-up here.
     */
    @JvmStatic
    val isStopped: Boolean
        get() = isEnabled()

    /** isEnabled under the name the collapse controllers call. */
    @JvmStatic
    fun isAvailable(): Boolean = isEnabled()
}
