package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Hears how one purchase ends: already owned, bought, or failed.
 */
interface BillingListener {
    fun onProductAlreadyPurchased(productId: String)

    fun onProductPurchased(productId: String)

    fun onPurchaseError(productId: String, error: IKBillingError)
}
