package com.dortalor.sdk.ik_sdk.session

/**
 * Switches of this SDK build and run: useAltRevenueEvent sends revenue under the alternative event
 * name; the FCM flag marks a start from a push notification until the app stops; defaultClass is
 * the side-lock screen's fallback target.
 */
object BuildFlags {
    @JvmField
    var useAltRevenueEvent: Boolean = false

    @JvmField
    var defaultClass: Class<*>? = null

    @Volatile
    private var fcmFlag: Boolean = false

    @JvmStatic
    fun isFcmEnabled(): Boolean = fcmFlag

    @JvmStatic
    fun setFlag(value: Boolean) {
        fcmFlag = value
    }

    @JvmStatic
    fun onAppStopped() {
        fcmFlag = false
    }
}
