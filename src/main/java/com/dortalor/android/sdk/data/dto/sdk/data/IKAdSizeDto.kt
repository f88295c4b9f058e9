package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The banner size kind of a widget placement ("normal", "normal_cl", "adaptive" ...).
 */
data class IKAdSizeDto(
    var adType: String? = null,
    var width: Int? = null,
    var height: Int? = null,
)
