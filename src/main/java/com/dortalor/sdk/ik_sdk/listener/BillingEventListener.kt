package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Hears billing events the app registers for, such as a restored purchase history.
 */
interface BillingEventListener {
    fun onPurchaseHistoryRestored()

    fun onBillingError(errorCode: IKSdkBillingErrorCode, error: Throwable?) {}

    /** A purchase completed (after the purchase tracker handled it). */
    fun onPurchased(productId: String, info: PurchaseInfo) {}
}
