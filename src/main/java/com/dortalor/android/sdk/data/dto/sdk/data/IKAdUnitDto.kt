package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One ad unit of an adapter.
 */
data class IKAdUnitDto(
    var adUnitId: String? = null,
    var adPriority: Int? = 0,
    var showPriority: Int? = 0,
    var cacheSize: Int? = 1,
    var label: String? = null,
    var condition: Boolean? = null,
)
