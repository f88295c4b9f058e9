/*
 * Starts a subscription purchase for one product unless the subscription cache already shows it as
 * owned; in that case it logs and reports the owned product to the listener. Otherwise it logs the
 * start and runs StartPurchaseJob with type "subs" on the Default dispatcher, with the listener
 * wrapped in PurchaseCallbackWrapper.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import com.dortalor.sdk.ik_sdk.purchase.BillingListener
import app.ui.util.BillingSuccessListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubscribeFlowJob(
    private val productId: String,
    private val listener: BillingListener?,
    private val activity: Activity
) {

    suspend operator fun invoke() {
        // A missing manager or cache counts as not owned, so the purchase path is tried.
        val alreadyOwned = BillingController.manager?.subsCache?.isOwned(productId) ?: false
        if (alreadyOwned) {
            BillingController.log("subscribe") { logAlreadyPurchased() }
            (listener as BillingSuccessListener?)?.onAlreadyOwned(productId)
            return
        }

        BillingController.log("subscribe") { logStartProcess() }

        // With no manager the job ends after logging the start, without notifying the listener.
        val store = BillingController.manager ?: return
        withContext(Dispatchers.Default) {
            StartPurchaseJob(store, productId, "subs", PurchaseCallbackWrapper(listener), activity)()
        }
    }

    companion object {

        private fun logStartProcess(): String = "start process"

        private fun logAlreadyPurchased(): String = " onProductAlreadyPurchased"
    }
}
