package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The interstitial setting of one screen.
 */
data class IKSdkProdInterDetailDto(
    var screenName: String? = null,
    var adFormat: String? = null,
    var enable: Boolean = true,
)
