/*
 * Suspendable job that passes its request and forceRefresh flag to BillingController.restoreState
 * when invoked.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.sdk.ik_sdk.purchase.PurchaseRequest

internal class RestoreStateJob(
    private val billing: BillingController,
    private val request: PurchaseRequest,
    private val forceRefresh: Boolean
) {

    suspend operator fun invoke() {
        billing.restoreState(request, forceRefresh)
    }

}
