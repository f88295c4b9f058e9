package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * The billing manager's listener for the result of one purchase.
 */
interface PurchaseListener {
    fun onPurchaseSuccess(purchaseInfo: PurchaseInfo?, productId: String)

    fun onPurchaseFailure(productId: String, error: IKSdkBillingErrorCode)

    /** [onPurchaseSuccess] as the purchase callback task names it. */
    fun onPurchaseResult(purchaseInfo: PurchaseInfo?, productId: String) = onPurchaseSuccess(purchaseInfo, productId)

    /** [onPurchaseFailure] as the upgrade flow names it. */
    fun onFailed(productId: String, error: IKSdkBillingErrorCode) = onPurchaseFailure(productId, error)
}
