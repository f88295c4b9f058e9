package com.dortalor.sdk.ik_sdk.session

/** Build-time switches of the SDK. */
object BuildFlags {
    // The FCM ad group is only for builds that ship it.
    fun isFcmEnabled(): Boolean = false
}
