package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Hears the outcome of a purchase query or flow; implementers use either pair of names (the first
 * pair hands on to the second: no purchase found counts as an error).
 */
interface PurchaseOutcomeListener {
    fun onSuccess(purchaseInfo: PurchaseInfo?) {
        if (purchaseInfo != null) onPurchaseSuccess(purchaseInfo) else onPurchaseError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR)
    }

    fun onFailure(errorCode: IKSdkBillingErrorCode) = onPurchaseError(errorCode)

    fun onPurchaseSuccess(info: PurchaseInfo) {}

    fun onPurchaseError(error: IKSdkBillingErrorCode) {}
}
