package com.dortalor.android.sdk.utils

import com.dortalor.sdk.ik_sdk.purchase.BillingFacade

/** The SDK's utilities: whether any of the given products is owned. */
object IKUtils {
    suspend fun isProductIAPAsync(productIds: List<String>): Boolean =
        productIds.any { BillingFacade.instance.purchaseManager?.cache?.hasPurchase(it) == true }
}
