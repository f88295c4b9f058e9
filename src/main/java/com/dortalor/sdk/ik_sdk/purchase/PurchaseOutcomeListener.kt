package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Hears the outcome of a purchase query or flow; implementers use either pair of names.
 */
interface PurchaseOutcomeListener {
    fun onSuccess(purchaseInfo: PurchaseInfo?) {}

    fun onFailure(errorCode: IKSdkBillingErrorCode) {}

    fun onPurchaseSuccess(info: PurchaseInfo) {}

    fun onPurchaseError(error: IKSdkBillingErrorCode) {}
}
