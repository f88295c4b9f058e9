package com.dortalor.sdk.ik_sdk.session

/**
 * Switches of this SDK build; useAltRevenueEvent sends revenue under the alternative event name.
 */
object BuildFlags {
    @JvmField
    var useAltRevenueEvent: Boolean = false
}
