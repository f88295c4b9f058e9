package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One ad network entry of a format config: its priority and the ad units it serves.
 */
data class IKAdapterDto(
    var adNetwork: String? = null,
    var showPriority: Int = 0,
    var adPriority: Int = 0,
    var enable: Boolean = true,
    var enablePreload: Boolean = false,
    var cacheSize: Int = 1,
    var adData: List<IKAdUnitDto>? = null,
    var appKey: String? = null,
    var label: String? = null,
    var disableLoadAndShow: Boolean? = null,
    /** Which collapse controller an adapter of the custom collapsible config serves ("banner", "inline", "native"). */
    var customTag: String? = null,
)
