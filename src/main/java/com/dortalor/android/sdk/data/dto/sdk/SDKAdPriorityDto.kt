package com.dortalor.android.sdk.data.dto.sdk

/**
 * One network's place in a format's ranking.
 */
data class SDKAdPriorityDto(
    var adNetwork: String? = null,
    var adPriority: Int = 0,
    var showPriority: Int = 0,
)
