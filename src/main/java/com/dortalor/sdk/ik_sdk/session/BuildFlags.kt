package com.dortalor.sdk.ik_sdk.session

/** Build-time switches of the SDK. */
object BuildFlags {
    // The FCM ad group is only for builds that ship it.
    fun isFcmEnabled(): Boolean = false

    @Volatile
    private var flag = false

    // Set while the process is up; cleared when it stops or its owner is destroyed.
    fun setFlag(value: Boolean) {
        flag = value
    }

    fun onAppStopped() = setFlag(false)
}
