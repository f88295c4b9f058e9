package com.dortalor.android.sdk.data.dto.pub

/**
 * The cached purchase-history product (ik_temp_cache_purchase_history).
 */
data class SdkTempIapPackageDto(
    var productId: String? = null,
    var productType: String? = null,
    var time: Long = 0L,
)
