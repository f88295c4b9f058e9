package com.dortalor.sdk.ik_sdk.purchase

import com.android.billingclient.api.ProductDetails
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

/**
 * Turns the store's product details into [SdkProductDetails] for a [ProductDetailsCallback].
 */
class QueryResultCallback(private val callback: ProductDetailsCallback) {
    fun onResult(details: List<ProductDetails>) {
        callback.onProductDetails(details.map {
            val offer = it.oneTimePurchaseOfferDetails
            SdkProductDetails(it.productId, offer?.formattedPrice, (offer?.priceAmountMicros ?: 0L) / 1_000_000.0, offer?.priceCurrencyCode)
        })
    }
}
