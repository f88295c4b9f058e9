package com.dortalor.android.sdk.data.dto.pub

/**
 * A product the billing side asks for: its id and type ("inapp" or "subscription").
 */
data class SdkIapPackageDto(
    var productId: String? = null,
    var type: String? = null,
)
