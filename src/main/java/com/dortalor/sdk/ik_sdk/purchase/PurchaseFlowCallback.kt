package com.dortalor.sdk.ik_sdk.purchase

import com.android.billingclient.api.ProductDetails
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

/** One product's details as the details cache keeps them, and when they came. */
class ProductDetailsEntry(val timestamp: Long, val details: List<SdkProductDetails>?)

/**
 * Turns the store's details of [productId] into [SdkProductDetails], keeps them in [cache] and
 * hands them to [listener].
 */
class PurchaseFlowCallback(
    private val listener: ProductDetailsListener,
    private val cache: IapCacheStore,
    private val productId: String,
    private val store: PurchaseManager
) {
    fun onResult(details: List<ProductDetails>) {
        val list = details.map {
            val offer = it.oneTimePurchaseOfferDetails
            SdkProductDetails(it.productId, offer?.formattedPrice, (offer?.priceAmountMicros ?: 0L) / 1_000_000.0, offer?.priceCurrencyCode)
        }
        cache.pending[productId] = ProductDetailsEntry(System.currentTimeMillis(), list)
        listener.onDetails(list)
    }
}
