/*
 * Turns billing outcomes for one product into background work. A success launches a ResumeJob and
 * an error launches a ReconnectJob. Each is built from the same store, product ID and listener and
 * is run through AdEventDispatcher.AdErrorReporter.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener
import com.dortalor.sdk.ik_sdk.session.AdEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class PurchaseCallbackHandler(
    private val scope: CoroutineScope,
    private val store: PurchaseManager,
    private val productId: String,
    private val callback: PurchaseListener
) : PurchaseOutcomeListener {

    override fun onPurchaseSuccess(info: PurchaseInfo) {
        val job = ResumeJob(store, productId, callback)
        // A fresh SupervisorJob replaces the scope's job as parent, so a failure here does not
        // cancel the scope, and cancelling the scope does not cancel this work.
        scope.launch(SupervisorJob()) {
            AdEventDispatcher.AdErrorReporter(job)()
        }
    }

    override fun onPurchaseError(error: IKSdkBillingErrorCode) {
        val job = ReconnectJob(store, productId, callback)
        scope.launch(SupervisorJob()) {
            AdEventDispatcher.AdErrorReporter(job)()
        }
    }
}
