package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The open-ad setting of one screen.
 */
data class IKSdkProdOpenDetailDto(
    var screenName: String? = null,
    var adFormat: String? = null,
    var enable: Boolean = true,
)
