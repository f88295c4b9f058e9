package com.dortalor.android.sdk.data.dto.sdk

/**
 * Extra data a loaded ad carries: its priority (p), unit, timeout and flags.
 */
data class IKCustomEventData(
    var p: Int = 0,
    var unitId: String? = null,
    var timeOut: Long = 0L,
    var isBackup: Boolean = false,
    var format: Int = 0,
    var extra: String? = null,
) {
    // The name FairBid's adapter reads the unit under.
    val unitValue: String?
        get() = unitId
}
