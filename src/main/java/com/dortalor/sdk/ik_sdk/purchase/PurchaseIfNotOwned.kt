package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import com.dortalor.sdk.ik_sdk.purchase.BillingListener
import app.ui.util.OwnedPurchaseListener
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Purchases a product only if not already owned.
 */
internal class PurchaseIfNotOwned(
    private val productId: String,
    private val listener: BillingListener?,
    private val activity: Activity,
    private val sub: String,
) {
    suspend fun run() {
        val manager = ServiceHolder.instance.billingManager
        // Ownership is judged only against the manager's subscription cache. A null manager counts
        // as not owned.
        val isOwned = manager?.subsCache?.isOwned(productId) ?: false

        if (isOwned) {
            // The cast throws if a non-null listener does not implement OwnedPurchaseListener.
            listener?.let { (it as OwnedPurchaseListener).onAlreadyOwned(productId) }
        } else {
            val scope = ServiceHolder.instance.scope
            // The arguments are passed crosswise: sub goes in as productId and productId goes in
            // as currentSubId.
            val launcher = PurchaseFlowLauncher(activity, sub, productId, listener)
            // The launch is fire-and-forget, so run() returns before the purchase flow starts.
            scope.launch(SupervisorJob()) { launcher.start() }
        }
    }
}
