/*
 * Wraps one consume call as a suspendable job: invoking it passes the stored request and
 * forceRefresh flag to BillingController.consumePurchase.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.sdk.ik_sdk.purchase.PurchaseRequest
import com.dortalor.android.sdk.billing.dto.PurchaseInfo

internal class ConsumePurchaseJob(
    private val billing: BillingController,
    private val purchaseInfo: PurchaseInfo,
    private val request: PurchaseRequest,
    private val forceRefresh: Boolean
) {

    suspend operator fun invoke() {
        billing.consumePurchase(request, forceRefresh)
    }

}
