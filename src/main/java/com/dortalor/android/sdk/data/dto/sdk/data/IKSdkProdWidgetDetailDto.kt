package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The widget (banner/native) setting of one screen.
 */
data class IKSdkProdWidgetDetailDto(
    var screenName: String? = null,
    var adFormat: String? = null,
    var enable: Boolean = true,
    var adType: String? = null,
    var adSize: IKAdSizeDto? = null,
    var width: Int? = null,
    var height: Int? = null,
)
