package com.dortalor.android.sdk.billing.dto

/**
 * A product's price as the SDK hands it to the app.
 */
data class SdkProductDetails(
    val productId: String?,
    val priceText: String?,
    val priceValue: Double,
    val currency: String?,
)
