package com.dortalor.sdk.ik_sdk.controller

/** SDK-wide ad switches. */
object AdSdkConfig {
    @JvmField
    var enableResumeAd = true

    // The user-condition ad group runs only when enabled.
    fun isEnabled(): Boolean = false
}
